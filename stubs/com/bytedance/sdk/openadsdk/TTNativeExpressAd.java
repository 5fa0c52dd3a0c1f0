// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A rendered ad is a plain orange block of the accepted width, half as high when no height is given. */
public class TTNativeExpressAd {

    private static final int INTERACTION_TYPE_BROWSER = 2;
    private static final int RENDER_WIDTH_INVALID = 107;

    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public int getInteractionType() {
        // Here the interaction type follows only whether the code id contains "download", while
        // the real SDK takes it from the ad it serves.
        return adSlot.codeId.contains("download") ? TTAdConstant.INTERACTION_TYPE_DOWNLOAD : INTERACTION_TYPE_BROWSER;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (destroyed) return;
            View view = new View(context);
            if (adSlot.width <= 0) {
                listener.onRenderFail(view, "accepted width must be above 0", RENDER_WIDTH_INVALID);
                return;
            }
            float height = adSlot.height > 0 ? adSlot.height : adSlot.width / 2;
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (adSlot.width * density), (int) (height * density)));
            view.setBackgroundColor(Color.rgb(255, 152, 0));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!destroyed) listener.onAdShow(v, getInteractionType());
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                if (destroyed) return;
                listener.onAdClicked(v, getInteractionType());
                if (getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD && downloadListener != null) {
                    // A click on a download ad reports a fixed 1 MiB download that starts at 0
                    // bytes and finishes at once, with no download of any real file.
                    long totalBytes = 1 << 20;
                    downloadListener.onDownloadActive(totalBytes, 0, adSlot.codeId + ".apk", adSlot.codeId);
                    downloadListener.onDownloadFinished(totalBytes, adSlot.codeId + ".apk", adSlot.codeId);
                }
            });
            listener.onRenderSuccess(view, adSlot.width, height);
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
