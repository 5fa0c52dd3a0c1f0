// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
