/*
 * Replacement for AndroidUtilCode's LogUtils (the served 1.30.7 needs AndroidX): logs at ASSERT level.
 */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {

    public static void a(Object... contents) {
        Log.println(Log.ASSERT, "LogUtils", contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents));
    }
}
