/*
 * Starts a load from the ad SDK as soon as the activity is created, and the listener decides the
 * outcome. On an error the user gets a toast and the activity closes at once. On a loaded ad the
 * video is shown and the activity closes right after, in both cases without waiting for the ad.
 */
package com.example.lenovo.doutu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Asks the ad SDK for a reward video and shows it; without one it says so and closes.
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID")
                .build();
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The test rewardVideoSaysNoneCameAndCloses expects exactly this toast and finish
                // when no ad arrives.
                ToastUtils.showShort("暂无激励视频");
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The video is shown from this activity, and finish is called straight after
                // rather than when the video ends.
                ad.showRewardVideoAd(RewardVideoActivity.this);
                finish();
            }
        });
    }
}
