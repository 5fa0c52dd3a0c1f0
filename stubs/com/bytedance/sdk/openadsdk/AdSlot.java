// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.bytedance.sdk.openadsdk;

/** The stand-in shows no deep links, loads every ad at once and plays in one orientation, so it keeps only what it uses. */
public class AdSlot {

    String codeId;
    int adCount;
    float width;
    float height;
    String userId;
    String mediaExtra;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
