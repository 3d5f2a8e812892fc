/*
 * Stand-in for the ad SDK's ad loader (not served): no reward video ever loads, and the listener
 * is told so.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(20001, "no ad for " + adSlot.getCodeId());
    }
}
