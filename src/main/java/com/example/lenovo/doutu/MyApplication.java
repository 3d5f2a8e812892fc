package com.example.lenovo.doutu;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The start: reads the image server's address and sets up Fresco and the utilities.
 */
public class MyApplication extends Application {

    // Base address of the image server, from the system property doutu.server.
    static String server;

    @Override
    public void onCreate() {
        super.onCreate();
        server = System.getProperty("doutu.server", "http://203.0.113.10:1094");
        Utils.init(this);
        Fresco.initialize(this);
    }
}
