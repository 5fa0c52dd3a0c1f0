// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
