// Stand-in for the GDT ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain blue block of the asked width, half as high when the height is automatic, with a close control, its first child, in the corner. */
public class NativeExpressADView extends FrameLayout {

    private static final int PATTERN_IMAGE = 1;
    private static final int PATTERN_VIDEO = 2;
    private static final long VIDEO_DURATION = 15000;

    private final ADSize adSize;
    private final AdData boundData;
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize adSize, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adSize = adSize;
        this.listener = listener;
        boundData = new AdData(posId, posId.contains("video") ? PATTERN_VIDEO : PATTERN_IMAGE);
        float density = getResources().getDisplayMetrics().density;
        // AUTO_HEIGHT here fixes the height at half the width, whereas in the GDT SDK an automatic
        // height follows the ad's content.
        int height = adSize.height > 0 ? adSize.height : adSize.width / 2;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.width * density), (int) (height * density)));
        setBackgroundColor(Color.rgb(33, 150, 243));
        setOnClickListener(v -> {
            if (destroyed) return;
            listener.onADClicked(this);
            listener.onADLeftApplication(this);
        });

        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.BLACK));
        states.addState(new int[0], new ColorDrawable(Color.DKGRAY));
        close.setBackground(states);
        close.setOnClickListener(v -> {
            if (!destroyed) listener.onADClosed(this);
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) listener.onADExposure(this);
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void render() {
        answer(() -> {
            if (destroyed) return;
            if (adSize.width <= 0) {
                listener.onRenderFail(this);
            } else {
                listener.onRenderSuccess(this);
            }
        });
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void preloadVideo() {
        answer(() -> {
            if (destroyed) return;
            mediaListener.onVideoInit(this);
            mediaListener.onVideoLoading(this);
            mediaListener.onVideoReady(this, VIDEO_DURATION);
            mediaListener.onVideoCached(this);
        });
    }

    public void destroy() {
        destroyed = true;
    }

    private void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class AdData {

        private final String posId;
        private final int adPatternType;

        AdData(String posId, int adPatternType) {
            this.posId = posId;
            this.adPatternType = adPatternType;
        }

        public int getAdPatternType() {
            return adPatternType;
        }

        @Override
        public String toString() {
            return "AdData{posId=" + posId + ", pattern=" + (adPatternType == PATTERN_VIDEO ? "video" : "image") + "}";
        }
    }
}
