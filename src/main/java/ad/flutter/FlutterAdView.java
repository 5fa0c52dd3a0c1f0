/*
 * Hosts ads from two SDKs inside a Flutter platform view, choosing gdt when the channel argument
 * is "gdt" and csj otherwise, and placing every native ad in one vertical LinearLayout. Dart
 * drives it over a method channel owned by this view: "load" routes to one of four loaders by
 * channel and type, and "close" empties the container. Each loader starts an asynchronous SDK
 * request, and the SDK callbacks later fill or clear the container and send progress strings on
 * the event sink. Native ads are kept in fields so a later load or dispose can destroy them.
 * Reward videos are shown full screen on the activity as soon as they are ready.
 */
package ad.flutter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.List;
import java.util.Map;

/**
 * Implements PlatformView, whose getView hands Flutter the container, and MethodCallHandler for
 * this view's own method channel; every SDK listener is an inner class that reaches back into
 * these public fields.
 */
public class FlutterAdView implements PlatformView, MethodChannel.MethodCallHandler {

    /**
     * Used to create the csj ad loader and the gdt ads, and to present reward videos full screen.
     */
    public Activity activity;
    /**
     * The csj feed ad currently held; it is destroyed when a newer ad loads and again on dispose.
     */
    public TTNativeExpressAd csjNativeAd;
    /**
     * Set when a csj reward video loads and cleared once it has been shown, so it is non-null only
     * between load and cache.
     */
    public TTRewardVideoAd csjRewardAd;
    public RewardVideoAD gdtRewardAd;
    /**
     * Loop cursor over the gdt batch; after onADLoaded it holds that batch's last ad.
     */
    public NativeExpressADView gdtNativeView;
    /**
     * The whole last gdt batch; every view in it is destroyed before the next batch replaces it,
     * and again on dispose.
     */
    public List<NativeExpressADView> gdtNativeViews;
    public NativeExpressAD gdtNativeAd;
    public TTAdNative csjAdNative;
    /**
     * The only view Flutter sees; every ad view is added to or removed from it.
     */
    public LinearLayout container;
    public MethodChannel methodChannel;
    /**
     * Set by onListen on the shared event channel and checked for null before every send, so
     * events raised before Dart listens are dropped.
     */
    public EventChannel.EventSink eventSink;
    /**
     * Starts true and is only ever set to false, by a non-video ad in a gdt batch; once false it
     * stays false for later batches of this view, which then add every ad at once instead of
     * waiting for its video to cache.
     */
    public boolean showImmediately = true;
    /**
     * Latches on the first active-download callback so the progress line prints once; nothing in
     * this class sets it back.
     */
    public boolean downloading = false;
    /**
     * Counts exposures from both the csj onAdShow and the gdt onADExposure callbacks.
     */
    public int exposureCount = 0;

    public FlutterAdView(Activity activity, FlutterEngine flutterEngine, int viewId) {
        System.out.println("AdActivityForFlutter, id: " + viewId);
        // The channel name carries the view id, so viewId 3 listens on gif_ad_method_3 and each
        // view receives only its own calls.
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "gif_ad_method_" + viewId);
        methodChannel.setMethodCallHandler(this);
        // This name has no view id, so each new view replaces the handler on the same channel; the
        // sink goes to whichever view's handler is registered when Dart starts listening.
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "gif_ad_event");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink eventSink) {
                System.out.println("on listen");
                FlutterAdView.this.eventSink = eventSink;
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });

        this.activity = activity;
        // Made once per view and reused by both csj loaders.
        csjAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * The notice goes out before the views are destroyed, and any exception from destroy is caught
     * and logged so dispose itself does not throw. The method channel, this view's own, lets go of
     * it; the shared event channel keeps its handler, which a newer view may have set.
     */
    @Override
    public void dispose() {
        System.out.println("in android side ad dispose");
        methodChannel.setMethodCallHandler(null);
        if (eventSink != null) {
            eventSink.success("in android side ad dispose");
        }
        try {
            if (gdtNativeViews != null)
                for (NativeExpressADView adView : gdtNativeViews) adView.destroy();
            if (csjNativeAd != null)
                csjNativeAd.destroy();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Returns the same container every time; ad views come and go inside it.
     */
    @Override
    public View getView() {
        return container;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Both arguments are read for every method; for load, any channel other than "gdt" selects
        // csj and any type other than "reward" selects a feed loader, so channel "csj" with type
        // "banner" ends in loadCsjFeeds.
        String type = call.argument("type");
        String channel = call.argument("channel");
        switch (call.method) {
            case "load":
                if (channel.equals("gdt")) {
                    if (type.equals("reward")) {
                        loadGdtRewardVideo(call, result);
                    } else {
                        loadGdtNativeExpress(call, result);
                    }
                } else {
                    if (type.equals("reward")) {
                        loadCsjRewardVideo(call, result);
                    } else {
                        loadCsjFeeds(call, result);
                    }
                }
                break;
            case "close":
                // 移除所有子视图
                try {
                    // Removing the views does not destroy the ads; they stay in their fields until
                    // the next load or dispose, and a failure here is reported on the event sink
                    // rather than through result.
                    container.removeAllViews();
                    result.success("ok");
                } catch (Exception e) {
                    // 发送错误通知到Flutter端
                    if (eventSink != null) {
                        eventSink.success("error:csj");
                    }
                }
                break;
            default:
                result.notImplemented();
        }

    }

    //加载csj信息流广告
    public final void loadCsjFeeds(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // width, height and count are unboxed straight from the arguments, so all three must be
        // present; only width shapes the request.
        String posId = call.argument("posId");
        double width = call.argument("width");
        double height = call.argument("height");
        int count = call.argument("count");
        if (eventSink != null) {
            eventSink.success("showCsjFeeds, posId:" + posId);
        }
        // count asks for that many ads, but only the first one returned is kept and rendered.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize((int) width, 0)//期望模板广告view的size,单位dp,Banner、插屏仅需设置宽度，高度可设为0
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Loading is asynchronous; the listener below runs later and does all the placing.
        csjAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (eventSink != null) {
                    eventSink.success("error:csj纯图广告加载失败: " + code + ", " + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as an error and leaves the current ad and
                // container untouched.
                if (ads == null || ads.size() == 0) {
                    if (eventSink != null) {
                        eventSink.success("error:csj纯图广告加载失败, ads == null || ads.size() == 0");
                    }
                    return;
                }
                if (eventSink != null) {
                    eventSink.success("csj纯图广告加载成功，数量：" + ads.size() + ", " + ads.get(0).hashCode());
                }
                // 清除上一个广告
                if (csjNativeAd != null)
                    csjNativeAd.destroy();
                csjNativeAd = ads.get(0);

                // 展示前注册回调函数，收集广告展示回调数据
                csjNativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (eventSink != null) {
                            eventSink.success("click:csj纯图广告被点击");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Counted before the sink check, so exposures are tallied even when no one
                        // listens.
                        exposureCount++;
                        if (eventSink != null) {
                            eventSink.success("success:csj纯图广告展示成功," + view.hashCode());
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A failed render leaves the container's previous content in place.
                        if (eventSink != null) {
                            eventSink.success("error:csj纯图广告渲染失败：" + message + ", code: " + code);
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (eventSink != null) {
                            eventSink.success("csj纯图广告渲染成功");
                        }
                        // The rendered view replaces whatever the container held, so one csj feed
                        // ad shows at a time.
                        container.removeAllViews();
                        container.addView(view);

                    }
                });
                // Download tracking is attached only to ads whose interaction type is a download.
                if (csjNativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // 设置下载回调
                    csjNativeAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            System.out.println("点击开始下载");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!downloading) {
                                downloading = true;
                                System.out.println("下载中，点击暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            System.out.println("下载暂停，点击继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            System.out.println("下载失败，点击重新下载");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            System.out.println("安装完成，点击图片打开");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            System.out.println("点击安装");
                        }
                    });
                }
                // render is called after both listeners are attached, so the render callbacks
                // reach the listener above.
                csjNativeAd.render();
            }
        });
    }

    public final void loadCsjRewardVideo(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        String posId = call.argument("posId");
        String userId = call.argument("userId");
        // The slot carries the user id and the fixed media extra "android"; width and count play
        // no part in reward requests.
        AdSlot rewardAdSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setUserID(userId)
                .setMediaExtra("android")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        csjAdNative.loadRewardVideoAd(rewardAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Nothing is stored on failure, so csjRewardAd keeps any earlier ad that was
                // loaded but not yet shown.
                if (eventSink != null) {
                    eventSink.success("error:csj激励视频请求广告失败: " + message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (eventSink != null) {
                    eventSink.success("csj激励视频素材加载完毕");
                }
                // Kept only until the no-argument cached callback shows it.
                csjRewardAd = ad;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {
                if (eventSink != null) {
                    eventSink.success("csj激励视频资源已缓存到本地");
                }
                // Returns early when no loaded ad is held, for example on a second cached callback
                // after the ad was already shown and cleared.
                if (csjRewardAd == null) return;

                //展示广告，并传入广告展示的场景
                csjRewardAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                csjRewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (eventSink != null) {
                            eventSink.success("show:csj激励视频广告已展示");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (eventSink != null) {
                            eventSink.success("csj激励视频广告点击下载bar");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (eventSink != null) {
                            eventSink.success("close:csj激励视频广告点击关闭");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (eventSink != null) {
                            eventSink.success("csj激励视频广告播放完成");
                        }
                    }

                    @Override
                    public void onVideoError() {
                        if (eventSink != null) {
                            eventSink.success("error:csj激励视频广告播放出现错误");
                        }
                    }

                    // With rewardVerify true and errorCode 0 the message starts with reward:; true
                    // with errorCode 2, or any false, starts with error: followed by the same text
                    // and errorMsg.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        if (eventSink != null) {
                            // Only a verified reward reaches Dart as one.
                            eventSink.success((rewardVerify && errorCode == 0 ? "reward:" : "error:") + "csj激励视频广告服务端回调完成" + errorMsg);
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if (eventSink != null) {
                            eventSink.success("csj激励视频广告播放完毕");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (eventSink != null) {
                            eventSink.success("csj激励视频广告点击跳过");
                        }
                    }
                });

                // Cleared right after showing, so a later cached callback returns early and each
                // loaded ad is shown at most once.
                csjRewardAd = null;
            }
        });
    }

    // 加载广点通的信息流广告
    public final void loadGdtNativeExpress(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        double width = call.argument("width");
        double height = call.argument("height");
        int count = call.argument("count");
        String posId = call.argument("posId");
        if (eventSink != null) {
            eventSink.success("showGdtFeeds, posId: " + posId);
        }
        // Width fixes the ad size, while ADSize.AUTO_HEIGHT lets the height follow the content.
        gdtNativeAd = new NativeExpressAD(activity, new ADSize((int) width, ADSize.AUTO_HEIGHT), posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {

                if (eventSink != null) {
                    eventSink.success("gdt原生广告加载成功，数量：" + adList.size());
                }

                // Every ad of the previous batch is destroyed.
                if (gdtNativeViews != null) {
                    for (NativeExpressADView adView : gdtNativeViews) adView.destroy();
                }
                // The new batch is kept whole so dispose can destroy every view in it.
                gdtNativeViews = adList;

                // Undoes the GONE set by onADClosed, so a view that was closed shows again on the
                // next load.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }

                // 提前渲染视频，用于预缓存
                for (int i = 0; i < adList.size(); i++) {
                    // Order within the batch matters: for [video, image] the video is preloaded,
                    // the image sets showImmediately false and is added, and when the video later
                    // caches onVideoCached sees false and skips it; for [image, video] both are
                    // added and rendered at once.
                    gdtNativeView = adList.get(i);
                    // 2 表示视频类广告
                    if (gdtNativeView.getBoundData().getAdPatternType() == 2) {
                        if (eventSink != null) {
                            eventSink.success("gdt原生广告返回第" + (i + 1) + "个视频");
                        }
                        // Each video gets its own listener; the adView argument, not the shared
                        // gdtNativeView cursor, is what gets shown.
                        gdtNativeView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView adView) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频播放 View 初始化完成");
                                }
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView adView) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频下载中");
                                }
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView adView, long duration) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频播放器初始化完成，准备播放，长度: " + duration + " ms");
                                }
                            }

                            //视频下载成功后立即展示
                            @Override
                            public void onVideoCached(NativeExpressADView adView) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频广告下载成功");
                                }
                                // Shows the video only if showImmediately is still true at cache
                                // time; the container is cleared first so only this video is on
                                // screen.
                                if (showImmediately && adView != null) {
                                    if (container.getChildCount() > 0) {
                                        container.removeAllViews();
                                    }
                                    container.addView(adView);
                                    adView.render();
                                }
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView adView) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频广告开始播放");
                                }
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView adView) {

                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView adView) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频广告播放结束");
                                }

                            }

                            @Override
                            public void onVideoError(NativeExpressADView adView, AdError adError) {
                                if (eventSink != null) {
                                    eventSink.success("gdt视频广告加载失败");
                                }
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView adView) {

                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView adView) {

                            }
                        });
                        // Preloading is skipped once showImmediately is false, and the check below
                        // then adds the video at once.
                        if (showImmediately)
                            gdtNativeView.preloadVideo();
                    } else {
                        showImmediately = false;
                    }
                    // Runs for every non-video ad and, once the flag is false, for videos too.
                    if (!showImmediately) {
                        container.addView(gdtNativeView);
                        gdtNativeView.render();
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                // Only reported; the failed view stays where it was added.
                if (eventSink != null) {
                    eventSink.success("error:gdt原生广告渲染失败");
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                if (eventSink != null) {
                    eventSink.success("gdt原生广告渲染成功");
                }
            }

            /**
             * 广告曝光时回调
             * @param ad
             */
            @Override
            public void onADExposure(NativeExpressADView ad) {
                // Shares the counter with the csj feed exposures.
                exposureCount++;
                if (eventSink != null) {
                    eventSink.success("success:gdt原生广告曝光成功" + ad.getBoundData());
                }
            }

            /**
             * 广告被点击时回调
             *
             * @param nativeExpressADView
             */
            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

                // A click clears the container but neither hides it nor destroys the ad.
                container.removeAllViews();
                if (eventSink != null) {
                    eventSink.success("click:gdt原生广告被点击");
                }
            }

            /**
             * 广告将要离开应用程序时回调
             *
             * @param nativeExpressADView
             */
            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                if (eventSink != null) {
                    eventSink.success("gdt原生广告离开应用");
                }
            }

            /**
             * 广告关闭时回调，回传值modelView为当前模板广告view
             *
             * @param nativeExpressADView
             */
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

                if (eventSink != null) {
                    eventSink.success("gdt原生广告被关闭");
                }
                // Only a non-empty container is cleared and hidden; the next onADLoaded makes it
                // visible again.
                if (container != null && container.getChildCount() > 0) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }

            }

            /**
             * 请求广告失败
             *
             * @param adError
             */
            @Override
            public void onNoAD(AdError adError) {
                // The previous batch and the container stay as they were.
                if (eventSink != null) {
                    eventSink.success("error:gdt:原生广告，加载失败，无广告，错误码: " + adError.getErrorCode() + adError.getErrorMsg());
                }
            }
        });
        // Set before loadAD is called below; video ads autoplay muted.
        gdtNativeAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build());
        // count is the number of ads requested; all returned views arrive together in onADLoaded.
        gdtNativeAd.loadAD(count);
    }

    public final void loadGdtRewardVideo(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        String posId = call.argument("posId");
        String userId = call.argument("userId");
        // The ad is shown as soon as it loads and is valid, each load its own ad even when a later
        // load has replaced the field. The field is then cleared if it still holds this ad, so
        // each load shows once.
        final RewardVideoAD[] ad = new RewardVideoAD[1];
        // The one-slot array gives the listener a handle on the very ad it belongs to, because the
        // listener is created inside that ad's constructor call.
        gdtRewardAd = ad[0] = new RewardVideoAD(activity, posId, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                if (eventSink != null) {
                    eventSink.success("gdt激励视频广告加载成功");
                }
                // An invalid ad is reported and left in gdtRewardAd until the next load replaces
                // it.
                if (ad[0].isValid()) {
                    ad[0].showAD(activity);
                    if (gdtRewardAd == ad[0]) gdtRewardAd = null;
                } else {
                    if (eventSink != null) {
                        eventSink.success("error:gdt激励视频广告无效");
                    }
                }
            }

            @Override
            public void onVideoCached() {
                if (eventSink != null) {
                    eventSink.success("gdt激励视频广告缓存成功");
                }
            }

            @Override
            public void onADShow() {
                if (eventSink != null) {
                    eventSink.success("gdt激励视频广告页面展示");
                }
            }

            @Override
            public void onADExpose() {
                if (eventSink != null) {
                    eventSink.success("show:gdt激励视频广告曝光");
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (eventSink != null) {
                    // The server-side verification map is sent as text after the reward: prefix.
                    eventSink.success("reward:gdt激励视频服务端验证回调" + map.toString());
                }
            }

            @Override
            public void onADClick() {
                if (eventSink != null) {
                    eventSink.success("gdt激励视频广告被点击");
                }
            }

            @Override
            public void onVideoComplete() {
                if (eventSink != null) {
                    eventSink.success("gdt激励视频广告播放完毕");
                }
            }

            @Override
            public void onADClose() {
                if (eventSink != null) {
                    eventSink.success("close:gdt激励视频广告被关闭");
                }
            }

            @Override
            public void onError(AdError adError) {
                if (eventSink != null) {
                    // Only the message of the AdError is forwarded, not its code.
                    eventSink.success("error:gdt激励视频广告流程出错" + adError.getErrorMsg());
                }
            }
        }, false);
        // 配置服务器端验证参数
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData("android")
                .setUserId(userId)
                .build();
        // The verification options, with the user id and custom data "android", are set before
        // loadAD is called.
        gdtRewardAd.setServerSideVerificationOptions(options);
        gdtRewardAd.loadAD();

    }
}
