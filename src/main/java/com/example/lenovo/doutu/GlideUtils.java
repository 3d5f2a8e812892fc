package com.example.lenovo.doutu;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One shared loader that puts a network image into an ImageView with Glide.
 */
public class GlideUtils {
    private static GlideUtils instance;

    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    public void shop(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }
}
