package com.example.lenovo.doutu;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Writes the picture to share into the folder that the FileProvider's paths cover.
 */
public class ShareToolUtil {

    public static File saveSharePic(Context context, Bitmap bitmap) {
        File file = new File(new File(context.getExternalFilesDir(null), "share"), "share.jpg");
        return SaveToGallery.writeBitmap(bitmap, file) ? file : null;
    }
}
