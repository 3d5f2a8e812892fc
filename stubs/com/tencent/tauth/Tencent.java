/*
 * Stand-in for QQ's open SDK (not served): there is no QQ here, and every call says so through
 * the listener's onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static final UiError NOT_INSTALLED = new UiError(-1, "QQ未安装", "no QQ on this device");

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(NOT_INSTALLED);
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        listener.onError(NOT_INSTALLED);
        return false;
    }
}
