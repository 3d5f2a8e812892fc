/*
 * Replacement for AndroidUtilCode's Utils (the served 1.30.7 needs AndroidX): keeps the
 * application for the other utilities. Only what this app calls.
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
