/*
 * Shows one expression image whose address comes from the starting intent, and lets the user send
 * it to WeChat or QQ or save it to the gallery. Each action downloads the image again with
 * returnBitMap on a new thread. Save results come back through handler, which turns the boolean
 * result into a toast on the main thread. Storage permission is requested at creation and again by
 * the save button; a grant for the save request code, or a return from the settings screen,
 * restarts the save. When the frompage extra is "yes", a grid of 11 images picked at random from a
 * fixed list is shown.
 */
package com.example.lenovo.doutu;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ExpressionPage extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag used by the permission callbacks.
     */
    private static final String TAG = "MainActivity";
    @BindView(R.id.headName)
    TextView headName;
    @BindView(R.id.expression_back)
    ImageView expressionBack;
    @BindView(R.id.expression_page_pic)
    ImageView picture;
    @BindView(R.id.expression_page_wx)
    LinearLayout wxshare;
    @BindView(R.id.expression_page_qq)
    LinearLayout qqshare;
    @BindView(R.id.expression_page_downLoad)
    LinearLayout downLoad;
    @BindView(R.id.expression_page_downNum)
    TextView downNum;
    @BindView(R.id.title_bar)
    Toolbar toolbar;
    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    private Unbinder bind;
    /**
     * Read from the intent's "imgUrl" extra; every share and save action downloads from this
     * address, not from whatever picture currently shows.
     */
    private String imgUrl;
    private IWXAPI api;
    /**
     * The only request code that onPermissionsGranted acts on, so only a grant asked for by
     * savePhone starts a save.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Created in onCreate on the main thread, so handleMessage runs there; worker threads send
     * what = 1 messages carrying the save result as a Boolean.
     */
    private Handler handler;
    Bitmap bitmap_QQ;
    private static final int REQUEST_CODE_SAVE_QQIMG = 10;
    /**
     * Used for the permission request made at creation.
     */
    private static final int REQUEST_CODE_STORAGE = 11;
    Bitmap bitmap_WX;
    private Tencent mTencent;
    private String pic;
    private Bundle params;
    /**
     * Handed to Tencent.handleResultData in onActivityResult, so QQ share results routed back to
     * this activity end up as toasts.
     */
    MyIUiListener mIUiListener = new MyIUiListener();
    /**
     * QQ包名
     */
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";
    /**
     * 微信包名
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    /**
     * Only the value "yes" turns on the random image grid.
     */
    private String frompage;

    /**
     * Read and write storage are checked and requested together, so hasPermissions is true only
     * when both are granted.
     */
    String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this comes ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expression_page);
        // Fills the @BindView fields; every view access below depends on this call having run
        // first.
        bind = ButterKnife.bind(this);
        headName.setText("爱宠大作战");
        expressionBack.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).titleBar(R.id.title_bar).init();
        /***简单的获取网络图片，展示的方式*****************************/
        imgUrl = getIntent().getStringExtra("imgUrl");
        // A missing extra leaves frompage null, which ObjectUtils.equals does not match to "yes",
        // so the grid is hidden.
        frompage = getIntent().getStringExtra("frompage");
        GlideUtils.getInstance().shop(imgUrl, picture, this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());


        /**
         * 逻辑：判断增加相应的表情
         * */

        if (ObjectUtils.equals(frompage, "yes")) {
            // Holds 28 addresses, and one of them appears twice, so that image has a 2 in 28
            // chance on each draw.
            List<String> one = new ArrayList<>();
            one.add("http://img7.dl.ltimg.net/emoji/dandan/59bd2c7d9a1aa35dbdcbf154?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/dandan/5dab19989a1aa34c7aa4e5a0?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/dandan/5aaa9b932549593bf5b9bb52?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5da5c7582549591071bda95f?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/595f43a32549590e2f25b0db?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/589af83e2549590f713c3596?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5a5ef0772549590eb07184b2?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/59cdc3f42549590e3edf0c42?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/594c92222549590e2f25afd4?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5b8d071825495943d5a86d74?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5b23699d2549591268545ce3?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/wxcha/56fca27d0a57629d13e634f5?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/dandan/5b4c35912549590a8074b135?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/587de9302549590f3d7ae9f4?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5cc577732549594d3385b0a0?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5995736f2549590ea0cbd16d?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/57fb76792549590f713c2c5c?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/57071c5669401b65cbf8c581?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5c27209e2549591dd8630957?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/59cb52352549590e3edf0bd5?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/duowan/570bdafe0a576283ce1ccd38?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5bd2d577254959436ca68a35?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/59cb4e1e2549590ea0cbd307?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/59cb52352549590e3edf0bd5?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/dandan/5afd922a9a1aa35bbdcbb6be?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/dandan/58f57e3d25495954b3869282?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/5d79b08c2549591091156998?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");
            one.add("http://img7.dl.ltimg.net/emoji/egg/59507aa02549590e5dac0ab7?imageView2/1/w/300/h/300/imageMogr/v2/format/jpg");


            /****随机在生成里挑选****/
            List<String> two = new ArrayList<>();
            Random random = new Random();
            // Draws 11 times with replacement, so the same image can fill several cells;
            // nextInt(one.size()) returns 0 to 27 here.
            for (int i = 0; i < 11; i++) {
                int index = random.nextInt(one.size());
                two.add(one.get(index));
            }
            /***随机先关*****/
            rvTwo.setVisibility(View.VISIBLE);
            // Four columns, so the 11 picks fill rows of 4, 4 and 3.
            rvTwo.setLayoutManager(new GridLayoutManager(this, 4));
            rvTwo.setHasFixedSize(true);
            rvTwo.setNestedScrollingEnabled(false);
            NewAdapter adapter = new NewAdapter(R.layout.expression_item, two);
            rvTwo.setAdapter(adapter);
            // The callback receives an index into two, the list the adapter was built from.
            adapter.setExpressionOnClick(new NewAdapter.NewExpressionOnClick() {
                @Override
                public void onClick(int position) {
                    // Only the displayed picture changes; imgUrl keeps the intent's value, so
                    // sharing and saving still use the first image.
                    GlideUtils.getInstance().shop(two.get(position), picture, ExpressionPage.this);
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the empty grid takes no space.
            rvTwo.setVisibility(View.GONE);
        }

        handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what = 1 is handled, and other messages are ignored.
                if (msg.what == 1){
                    // Anything other than a Boolean false, including a null obj, counts as success
                    // and shows the success toast.
                    if (Boolean.FALSE.equals(msg.obj)){
                        ToastUtils.showShort("图片保存失败");
                    }else {
                        ToastUtils.showShort("图片保存成功");
                    }
                }
            }
        };

        // 申请权限，在清单文件里添加读取sd卡的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(this, mPermissionList)) {
                // Its own code, so granting it here saves nothing until the save button is tapped.
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_STORAGE, mPermissionList);
            }
        }

        //在使用弹窗
        new AdvertDialog(this, R.style.dialog, new AdvertDialog.AdvertClick() {
            @Override
            public void advert(Dialog dialog, String tag) {
                // "image" closes the dialog and opens RewardVideoActivity, "close" only closes it,
                // and any other tag leaves the dialog open.
                switch (tag) {
                    case "image":
                        dialog.dismiss();
                        startActivity(new Intent(ExpressionPage.this,RewardVideoActivity.class));
                        break;
                    case "close":
                        dialog.dismiss();
                        break;
                }
            }
        }).show();



    }




    /**
     * One handler serves the four clickable views, and the back arrow just finishes the activity.
     */
    @OnClick({R.id.expression_page_wx, R.id.expression_page_qq, R.id.expression_page_downLoad, R.id.expression_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.expression_page_wx:
                // The download runs on a new thread because network access is not allowed on the
                // main thread. The bitmap is written to a file by ShareToolUtil and that file is
                // passed to shareWechatFriend.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmap_WX = returnBitMap(imgUrl);
                        File file = ShareToolUtil.saveSharePic(ExpressionPage.this, bitmap_WX);
                        shareWechatFriend(ExpressionPage.this, "", file);
                    }
                }).start();
                break;
            case R.id.expression_page_qq:
                saveQQ();
                break;
            case R.id.expression_page_downLoad:
                savePhone();
                break;
            case R.id.expression_back:
                finish();
                break;
        }
    }

    /**
     * 分享图片到微信
     */
    public static void shareWechatFriend(Context context, String content, File picFile) {
        // Names WeChat's image-share activity explicitly, so the intent resolves only when that
        // package is installed.
        Intent intent = new Intent();
        ComponentName cop = new ComponentName(PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(cop);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The image is attached only when picFile is an existing regular file; otherwise the
        // chooser opens with no EXTRA_STREAM.
        if (picFile != null && picFile.isFile() && picFile.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.example.lenovo.doutu.fileprovider", picFile);
            } else {
                uri = Uri.fromFile(picFile);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        // NEW_TASK lets this static method start the chooser from any Context, not only from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(
                Intent.createChooser(intent, "Share"));

    }

    /**
     * Downloads imgUrl, adds the bitmap to the system image store and passes the returned content
     * Uri to QQ's JumpActivity through a chooser, all on a worker thread.
     */
    private void saveQQ() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap_QQ = returnBitMap(imgUrl);

                try {
                    // insertImage returns null when the insert fails; Uri.parse then throws and
                    // the catch ends the attempt with a failure toast.
                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap_QQ, null, null);
                    Uri uri = Uri.parse(url);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("image/*");
                    // The explicit component limits the share to QQ's JumpActivity.
                    ComponentName componentName = new ComponentName(PACKAGE_MOBILE_QQ, "com.tencent.mobileqq.activity.JumpActivity");
                    shareIntent.setComponent(componentName);
                    startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Exception e) {
                    ToastUtils.showShort("分享失败");
                }
            }
        }).start();

    }



    /**
     * Below API 23 storage access is granted at install, so the save starts at once, on a worker
     * thread like the others.
     */
    private void savePhone() {
        // From API 23 a missing permission starts a request and returns; if the user grants it,
        // onPermissionsGranted performs the save because this call uses REQUEST_CODE_SAVE_IMG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(this, mPermissionList)) {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, mPermissionList);
                return;
            }else {
                // A null or empty imgUrl does nothing and shows no toast.
                if (ObjectUtils.isNotEmpty(imgUrl)){
                    // 开启子线程去处理网络
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = returnBitMap(imgUrl);
                            LogUtils.a(bitmap);
                            boolean isSucessful = SaveToGallery.saveImageToGallery(ExpressionPage.this,bitmap);
                            LogUtils.a(isSucessful);
                            // The result is autoboxed into msg.obj and reported through handler,
                            // so the toast appears on the main thread.
                            Message msg = new Message();
                            msg.obj = isSucessful;
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }
                    }).start();
                }
                return;
            }
        }else {
            if (ObjectUtils.isNotEmpty(imgUrl)){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // This branch shows its own toast texts directly from the worker thread
                        // instead of going through handler.
                        boolean isSucessful = SaveToGallery.saveImageToGallery(ExpressionPage.this,returnBitMap(imgUrl));
                        if (isSucessful){
                            ToastUtils.showShort("保存成功~~");
                        }else {
                            ToastUtils.showShort("保存失败~~");
                        }
                    }
                }).start();
            }
        }


    }




    private void shareToQQ(String imageUrl) {
        // A new Bundle is built on each call, and the listener gets its result through the QQ SDK.
        params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imageUrl);
        mTencent.shareToQQ(this, params, new MyIUiListener());
    }

    /**
     * 微信端处理图片数据
     */
    private void changeBitmap(String imgUrl) {
        URL imageurl = null;
        try {
            imageurl = new URL(imgUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            // Blocking network I/O, so this method has to run off the main thread.
            HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap mBitmap = BitmapFactory.decodeStream(is);
            is.close();
            // Only a bitmap that decoded and is not empty goes on to wxFridendShare.
            if (ObjectUtils.isNotEmpty(mBitmap)) {
                wxFridendShare(true, mBitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void wxFridendShare(boolean isShareFriend, Bitmap bitmap) {
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;
        // The thumbnail is a separate 100 by 400 copy, which is why the source can be recycled
        // right away; bmpToByteArray then recycles the copy after compressing it.
        Bitmap mBp = Bitmap.createScaledBitmap(bitmap, 100, 400, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(mBp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//不能为空
        req.message = msg;
        // true sends to a chat session and false to the timeline; changeBitmap always passes true.
        req.scene = isShareFriend ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        // 通过appId得到IWXAPI这个对象
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);

    }

    private String buildTransaction(String type) {
        // With type "img" and a clock reading of 12345 this gives "img12345"; a null type gives
        // the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // toByteArray reads only the stream, so taking the bytes after recycling the bitmap is
        // fine.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /***
     * 处理网络图片
     ***/
    public Bitmap returnBitMap(final String url) {
        // Returns null when the URL is bad, the connection fails, memory runs out or the data is
        // not a decodable image. Callers pass that null on without checking it.
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            // A null url makes the URL constructor throw MalformedURLException, which is an
            // IOException and ends up as a null result.
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            if (bitmap != null){
                LogUtils.a(1);
            }else {
                LogUtils.a(2);
            }
            is.close();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = null;
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            // Closes the stream and the connection also when decoding throws.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results to this activity and calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Only a grant asked for by the save button starts a download and save of the current imgUrl.
        Log.i(TAG, "onPermissionsGranted:" + requestCode + ":" + list.size());
        if (requestCode != REQUEST_CODE_SAVE_IMG) {
            return;
        }
        // Unlike savePhone, imgUrl is not checked here; a null or bad address reaches returnBitMap
        // and gives a null bitmap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = returnBitMap(imgUrl);
                boolean isSucessful = SaveToGallery.saveImageToGallery(ExpressionPage.this,bitmap);
                Message msg = new Message();
                msg.obj = isSucessful;
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // The settings dialog appears only when the user has chosen not to be asked again, for
        // either request code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Returning from the settings screen arrives in onActivityResult with
            // DEFAULT_SETTINGS_REQ_CODE, where a save is started.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    // 分享回调
    class MyIUiListener implements IUiListener {

        /**
         * Turns the QQ SDK share callbacks into toasts, both for shareToQQ and for results
         * forwarded from onActivityResult.
         */
        @Override
        public void onComplete(Object o) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            // The SDK's error text is shown exactly as it arrives.
            ToastUtils.showShort(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort("取消分享");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The save runs on return from settings whichever request opened the dialog, and the
        // permissions are not checked again first.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // 从应用设置页返回后保存图片
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = returnBitMap(imgUrl);
                    boolean isSucessful = SaveToGallery.saveImageToGallery(ExpressionPage.this,bitmap);
                    Message msg = new Message();
                    msg.obj = isSucessful;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }).start();
        }else   if (requestCode == 10100) {
            // QQ分享结果
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate; threads still downloading report through handler,
        // which shows only toasts and touches no bound view.
        bind.unbind();
    }


}
