/*
 * Stand-in for the ad SDK's manager (not served): asks for no permission, has no pending install
 * and hands out an ad loader that has no ads.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    public boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener) {
        return false;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
