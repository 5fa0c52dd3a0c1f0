// Stand-in for the GDT ad SDK, an ad service that is not rebuilt here: only what FlutterAdView calls,
// with answers worked out from the request and posted to the main Looper as a server's would arrive.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    private static final int NO_AD = 5004;

    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    /** The stand-in's videos make no sound, so every option is already met. */
    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId) || count < 1) {
                listener.onNoAD(new AdError(NO_AD, "no ad for pos id '" + posId + "', count " + count));
                return;
            }
            List<NativeExpressADView> adList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                adList.add(new NativeExpressADView(context, adSize, posId, listener));
            }
            listener.onADLoaded(adList);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> adList);

        void onRenderFail(NativeExpressADView adView);

        void onRenderSuccess(NativeExpressADView adView);

        void onADExposure(NativeExpressADView adView);

        void onADClicked(NativeExpressADView adView);

        void onADLeftApplication(NativeExpressADView adView);

        void onADClosed(NativeExpressADView adView);

        void onNoAD(AdError adError);
    }
}
