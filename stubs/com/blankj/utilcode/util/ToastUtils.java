/*
 * Replacement for AndroidUtilCode's ToastUtils (the served 1.30.7 needs AndroidX): a short Toast.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
