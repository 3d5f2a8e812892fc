/*
 * Robolectric tests of the face and pack tabs against the server named by MyApplication.server.
 * Lists that fill later are awaited with idleUntil, and then their row counts and texts are
 * checked. The tests also tap rows and read the imgUrl and frompage extras of the started intent,
 * and they filter the second pack list through the search box. The last test points the server at
 * a closed port to reach the failure path.
 */
package com.example.lenovo.doutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The face and pack tabs, with the server stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppTest {

    @Test
    public void expressionTabShowsTheServersFacesAndOpensOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity.expression);
        RecyclerView text = activity.findViewById(R.id.expression_text_rv);
        RecyclerView face = activity.findViewById(R.id.expression_face_rv);
        // Only the face list is awaited; the text list is read right after, so it must be full by
        // then too.
        idleUntil("the face list", () -> face.getAdapter().getItemCount() == 3);
        assertEquals(3, text.getAdapter().getItemCount());
        ImageView first = (ImageView) row(text, 0);
        // The wait ends once an image has been set on the first text row.
        idleUntil("t1.png from the stand-in", () -> first.getDrawable() != null);

        // Rows count from zero, so row 1 is the second face, f2.png, under /jjface/face/.
        Intent intent = opened(activity, row(face, 1));
        assertEquals(MyApplication.server + "/jjface/face/f2.png", intent.getStringExtra("imgUrl"));
        assertEquals(null, intent.getStringExtra("frompage"));
        ExpressionPage page = Robolectric.buildActivity(ExpressionPage.class, intent).setup().get();
        // Opened from the face tab, with no frompage extra, ExpressionPage keeps rvTwo gone.
        assertEquals("no random list without frompage", View.GONE, page.rvTwo.getVisibility());
        intent = opened(activity, row(text, 2));
        // Row 2 of the text list is its third item, t3.png, whose path is under /jjface/img/
        // rather than /jjface/face/.
        assertEquals(MyApplication.server + "/jjface/img/t3.png", intent.getStringExtra("imgUrl"));
    }

    @Test
    public void packTabShowsPacksBannerAndNewFacesAndOpensOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The pack tab is the starting tab, so its fragment is fetched by tag without a tap.
        ExpressionPack pack = (ExpressionPack) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.EXPRESSION_PACK);
        // one_Rv is counted at once while two_rv below is awaited, so the first pack list must
        // already be filled when setup returns.
        assertEquals(3, pack.one_Rv.getAdapter().getItemCount());
        assertEquals("猫咪", ((TextView) row(pack.one_Rv, 0).findViewById(R.id.expression_pack_item_tv)).getText());
        // The banner's URL is found in the text of its controller's toString.
        assertTrue(pack.simpleDraweeView.getController().toString().contains(MyApplication.server + "/jjface/img/banner.png"));
        idleUntil("the newFace list", () -> pack.two_rv.getAdapter().getItemCount() == 3);
        assertEquals("睡觉的狗", ((TextView) row(pack.two_rv, 2).findViewById(R.id.expression_pack_item_tv_two)).getText());

        Intent intent = opened(activity, row(pack.one_Rv, 1));
        assertEquals(MyApplication.server + "/jjface/img/pack2.png", intent.getStringExtra("imgUrl"));
        // Rows from both pack lists pass frompage "yes", unlike the face tab.
        assertEquals("yes", intent.getStringExtra("frompage"));
        intent = opened(activity, row(pack.two_rv, 0));
        assertEquals(MyApplication.server + "/jjface/img/n1.png", intent.getStringExtra("imgUrl"));
        assertEquals("yes", intent.getStringExtra("frompage"));
    }

    @Test
    public void searchFiltersTheSecondPackList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ExpressionPack pack = (ExpressionPack) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.EXPRESSION_PACK);
        // The adapter is fetched once and read after each search, so filtering must change this
        // adapter's data rather than set a new adapter.
        RecyclerView.Adapter<?> list = pack.two_rv.getAdapter();
        idleUntil("the newFace list", () -> list.getItemCount() == 3);
        // The words pair with the counts: "猫" matches 2 of the 3 names, "鸟" matches none, and an
        // empty word brings back all 3.
        String[] words = {"猫", "鸟", ""};
        int[] counts = {2, 0, 3};
        for (int i = 0; i < words.length; i++) {
            pack.Edsearch.setText(words[i]);
            tap(pack.searchPic);
            assertEquals(words[i], counts[i], list.getItemCount());
        }
        // After the empty search restores the list, row 1 is "生气的猫" again.
        assertEquals("生气的猫", ((TextView) row(pack.two_rv, 1).findViewById(R.id.expression_pack_item_tv_two)).getText());
    }

    @Test
    public void failedLoadLeavesTheGridsEmptyAndSaysSo() throws Exception {
        // Binding port 0 yields a free port, and closing it at once leaves nothing listening
        // there, so requests to it fail. The server is changed before the activity starts, so its
        // first loads already use it.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        MyApplication.server = "http://127.0.0.1:" + socket.getLocalPort();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity.expression);
        // Toasts are counted from the start of the test. The wait ends at the second toast, and
        // the latest one must carry the failure text.
        idleUntil("the failure toast", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        // After the failure, both grids still have adapters, each with no rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.expression_text_rv)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.expression_face_rv)).getAdapter().getItemCount());
    }
}
