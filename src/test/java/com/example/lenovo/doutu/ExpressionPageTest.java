/*
 * Drives ExpressionPage as a user would. Each test starts MainActivity, taps the first pack in the
 * pack tab and starts the page with the intent that tap produced, sometimes with imgUrl swapped.
 * It then checks the picture and its list, the advert dialog, saving, the storage-permission paths
 * and both shares. Helpers wait on the main looper, because loading, saving and sharing finish on
 * other threads.
 */
package com.example.lenovo.doutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * ExpressionPage opened as the pack tab opens it, with the server stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionPageTest extends AppTest {
    /**
     * The two permissions that open grants up front and that the permission-result calls below
     * pass back.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Opens the page from the pack tab's first pack, or with another picture where imgUrl is given.
    private static ExpressionPage open(boolean granted, String imgUrl) {
        // Granted before the activity starts, so the page sees the permissions from its first
        // check.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The pack tab's fragment is looked up by the tag MainActivity gives it, so its list field
        // can be read directly.
        ExpressionPack pack = (ExpressionPack) main.getSupportFragmentManager().findFragmentByTag(MainActivity.EXPRESSION_PACK);
        Intent intent = opened(main, row(pack.one_Rv, 0));
        // Only the address changes; frompage stays "yes" from the pack tab.
        if (imgUrl != null) {
            intent.putExtra("imgUrl", imgUrl);
        }
        return Robolectric.buildActivity(ExpressionPage.class, intent).setup().get();
    }

    private static Object model(View imageView) {
        // Reads the field named model from the object in the view's tag, which the tests compare
        // as the address an ImageView was loaded with.
        return ReflectionHelpers.getField(imageView.getTag(), "model");
    }

    private static void toasted(String text) {
        // Waits until the newest toast has this text, since toasts from worker threads show up
        // late.
        idleUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent chosen(Activity activity) {
        idleUntil("a chooser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent is what
        // the tests check.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsThePictureAndTheRandomListSwapsIt() {
        ExpressionPage page = open(true, null);
        // The first pack's cover, as ExpressionPack builds it, is the page's picture.
        assertEquals(MyApplication.server + "/jjface/img/pack1.png", model(page.picture));
        idleUntil("the picture", () -> page.picture.getDrawable() != null);
        assertEquals(View.VISIBLE, page.rvTwo.getVisibility());
        // With frompage "yes" the second list is visible and holds 11 items.
        assertEquals(11, page.rvTwo.getAdapter().getItemCount());
        View item = row(page.rvTwo, 3);
        tap(item);
        // Tapping row 3 loads that row's address into the main picture.
        assertEquals(model(item), model(page.picture));
    }

    @Test
    public void advertClosesOrOpensTheRewardVideo() {
        ExpressionPage page = open(true, null);
        Dialog advert = ShadowDialog.getLatestDialog();
        // The advert dialog is already showing once setup is done.
        assertTrue(advert instanceof AdvertDialog && advert.isShowing());
        tap(advert.findViewById(R.id.advert_close));
        assertFalse(advert.isShowing());
        // Close only hides the dialog and starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());

        page = open(true, null);
        advert = ShadowDialog.getLatestDialog();
        tap(advert.findViewById(R.id.advert_image));
        assertFalse(advert.isShowing());
        // A tap on the image hides the dialog as well, and also starts RewardVideoActivity.
        assertEquals(RewardVideoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardVideoSaysNoneCameAndCloses() {
        ExpressionPage page = open(true, null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.advert_image));
        Intent intent = shadowOf(page).getNextStartedActivity();
        Activity video = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        // With no ad available, the activity shows this toast and finishes during setup.
        assertEquals("暂无激励视频", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void downloadSavesToTheGalleryOrSaysItFailed() {
        ExpressionPage page = open(true, null);
        tap(page.downLoad);
        toasted("图片保存成功");
        // A successful save leaves exactly one file in Pictures.
        String[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        assertEquals(1, saved.length);

        // An address that fails to load makes the save fail and show the failure toast.
        page = open(true, MyApplication.server + "/jjface/img/missing.png");
        tap(page.downLoad);
        toasted("图片保存失败");

        ShadowToast.reset();
        int sdk = Build.VERSION.SDK_INT;
        // Below API 23 the click itself shows no toast, and the failure text "保存失败~~" arrives
        // later from another thread.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertTrue(page.downLoad.performClick());
            assertEquals("below API 23 the download leaves the UI thread too", 0, ShadowToast.shownToastCount());
            toasted("保存失败~~");
        } finally {
            // Restored in finally so later tests see the real SDK level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void storagePermissionBranches() {
        ExpressionPage page = open(false, null);
        // Without the permissions, opening asks for them with request code 11.
        assertEquals(11, shadowOf(page).getLastRequestedPermission().requestCode);

        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        page.onRequestPermissionsResult(11, STORAGE, granted);
        tap(page.downLoad);
        // The download asks with request code 10, and granting it then saves.
        assertEquals(10, shadowOf(page).getLastRequestedPermission().requestCode);
        page.onRequestPermissionsResult(10, STORAGE, granted);
        toasted("图片保存成功");

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        Dialog advert = ShadowDialog.getLatestDialog();
        for (String permission : STORAGE) {
            shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        page.onRequestPermissionsResult(10, STORAGE, denied);
        // While a rationale may still be shown for both permissions, a denial opens no new dialog,
        // so the latest dialog is still the advert.
        assertEquals("a denial that can be asked again shows no settings dialog", advert, ShadowDialog.getLatestDialog());

        // Once one permission no longer has a rationale, the same denial shows the settings
        // dialog.
        shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], false);
        page.onRequestPermissionsResult(10, STORAGE, denied);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        tap(settings.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The positive button opens this app's details page in the system settings.
        assertEquals(Uri.parse("package:com.example.lenovo.doutu"), intent.getData());

        ShadowToast.reset();
        // Coming back from settings with RESULT_CANCELED still ends in a successful save.
        shadowOf(page).receiveResult(intent, Activity.RESULT_CANCELED, null);
        toasted("图片保存成功");
    }

    @Test
    public void wechatShareOpensShareImgUiWithAFileProviderUri() {
        ExpressionPage page = open(true, null);
        tap(page.wxshare);
        Intent share = chosen(page);
        // The share goes to the component named here, wrapped in a chooser.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The picture is passed as a content URI from the app's FileProvider, not as a file path.
        assertEquals("com.example.lenovo.doutu.fileprovider", uri.getAuthority());
    }

    @Test
    public void qqShareOpensJumpActivityWithAMediaStoreUri() {
        ExpressionPage page = open(true, null);
        tap(page.qqshare);
        Intent share = chosen(page);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", share.getComponent().getClassName());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(uri);
        // This share passes the picture through a MediaStore URI, whose authority is "media".
        assertEquals("media", uri.getAuthority());

        // A result with request code 10100 and result code 10103 makes the page show the "QQ未安装"
        // toast.
        page.onActivityResult(10100, 10103, new Intent());
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());
    }
}
