// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Showing plays the whole video at once; the reward carries the slot's user id and media extra.
 * The server verifies a reward only for a user id.
 */
public class TTRewardVideoAd {

    private static final int USER_ID_EMPTY = 60007;

    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        TTAdSdk.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            boolean verified = !TextUtils.isEmpty(adSlot.userId);
            listener.onRewardVerify(verified, verified ? 1 : 0, sceneName, verified ? 0 : USER_ID_EMPTY, verified ? "" : "user id is empty");
            Bundle extraInfo = new Bundle();
            extraInfo.putString("userId", adSlot.userId);
            extraInfo.putString("mediaExtra", adSlot.mediaExtra);
            listener.onRewardArrived(verified, 0, extraInfo);
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
