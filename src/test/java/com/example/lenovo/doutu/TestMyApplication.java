package com.example.lenovo.doutu;

import java.io.File;

/**
 * Robolectric's host for MyApplication: it leaves nativeLibraryDir null, which no device does and
 * Fresco's SoLoader needs.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        super.onCreate();
    }
}
