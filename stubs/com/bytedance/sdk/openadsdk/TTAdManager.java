// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
