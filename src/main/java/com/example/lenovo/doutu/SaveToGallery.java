/*
 * Writes a bitmap as a JPEG at quality 100, either to Pictures under a millisecond-based name or
 * to a file the caller picks. writeBitmap returns false for a null bitmap, for compress returning
 * false, or for an IOException. saveImageToGallery announces the file to the media scanner only
 * once the write has succeeded. ShareToolUtil reuses writeBitmap with its own folder.
 */
package com.example.lenovo.doutu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture into the public Pictures folder and tells the media scanner about it.
 */
public class SaveToGallery {

    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // The name is the current time in milliseconds, e.g. 12345.jpg, so two saves in the same
        // millisecond would share a file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + ".jpg");
        if (!writeBitmap(bmp, file)) {
            return false;
        }
        // Reached only after a successful write, so the scanner is never told about a missing or
        // empty file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    // False for a null bitmap or a failed write.
    static boolean writeBitmap(Bitmap bmp, File file) {
        if (bmp == null) {
            return false;
        }
        // Creates the folder when it is absent; the result is not checked, and a missing folder
        // instead surfaces as an IOException when the stream opens.
        file.getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Returns compress's own result, so a failed encode gives false even though no
            // exception was thrown.
            boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
