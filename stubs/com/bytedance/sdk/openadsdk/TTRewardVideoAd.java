/*
 * Stand-in for the ad SDK's reward video (not served); the stand-in never loads one.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void showRewardVideoAd(Activity activity);
}
