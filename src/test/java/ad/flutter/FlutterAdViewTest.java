/*
 * Checks the ad view by playing Dart through AdViewExample against the stubbed ad SDKs. Each test
 * sends call lines, then compares the new events by prefix, the result, and the container's
 * children and visibility. Because send drains the main looper, every answer to a line is in
 * before the next assertion. checked counts the events already compared, so assertEvents sees only
 * later ones; tests that ignore some events move it forward by hand.
 */
package ad.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.flutter.plugin.common.MethodCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FlutterAdViewTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with a new example and
     * an empty event list.
     */
    private final AdViewExample dart = new AdViewExample();
    /**
     * Index into dart.events up to which events have been compared.
     */
    private int checked;

    @Before
    public void start() {
        dart.start();
    }

    /** The events since the last check, each starting with the given text, in this order. */
    private void assertEvents(String... starts) {
        // Only prefixes are compared, so counts, ids and error details after them may vary; on
        // failure the message lists all the new events.
        List<Object> got = dart.events.subList(checked, dart.events.size());
        assertEquals(got.toString(), starts.length, got.size());
        for (int i = 0; i < starts.length; i++) {
            assertTrue(got.toString(), got.get(i).toString().startsWith(starts[i]));
        }
        checked = dart.events.size();
    }

    @Test
    public void closeUnknownMethodAndDispose() {
        dart.send("load channel=csj type=feed posId=feed_1 width=360.0 height=0.0 count=1");
        View ad = dart.container().getChildAt(0);
        // The loading events are not under test here, so they are skipped.
        checked = dart.events.size();

        // close answers "ok" and the view removes its ad.
        dart.send("close");
        assertEquals("ok", dart.result);
        assertEquals(0, dart.container().getChildCount());

        // A method the view does not handle answers notImplemented.
        dart.send("refresh");
        assertEquals("notImplemented", dart.result);

        // The only event after close is the dispose notice, so neither close, refresh nor the late
        // click on the removed ad raises one.
        dart.send("dispose");
        ad.performClick();
        assertEvents("in android side ad dispose");
    }

    @Test
    public void csjFeed() {
        // Two ads load, but the expected events show one render and one show, and exactly one
        // child is added.
        dart.send("load channel=csj type=feed posId=feed_1 width=360.0 height=0.0 count=2");
        assertEvents("showCsjFeeds, posId:feed_1", "csj纯图广告加载成功，数量：2", "csj纯图广告渲染成功", "success:csj纯图广告展示成功,");
        assertEquals(1, dart.container().getChildCount());

        dart.send("tap");
        assertEvents("click:csj纯图广告被点击");
        // The tapped ad has the browser type, since its posId does not contain "download", so no
        // download begins.
        assertFalse(dart.view.downloading);

        // Before Dart listens the sink is null; the ad still shows.
        dart.view.eventSink = null;
        // close empties the container first, so the single child after this load is the new ad
        // even though no events reach Dart.
        dart.send("close");
        dart.send("load channel=csj type=feed posId=feed_1 width=360.0 height=0.0 count=1");
        assertEquals(1, dart.container().getChildCount());
    }

    @Test
    public void csjReward() {
        // With a user id, the stub verifies the reward, so a reward event comes between the end of
        // play and the close.
        dart.send("load channel=csj type=reward posId=reward_1 userId=user_1");
        assertEvents("csj激励视频素材加载完毕", "csj激励视频资源已缓存到本地", "show:csj激励视频广告已展示", "csj激励视频广告播放完成",
                "reward:csj激励视频广告服务端回调完成", "csj激励视频广告播放完毕", "close:csj激励视频广告点击关闭");

        // With no user id the server's verification fails: no reward goes to Dart.
        dart.send("load channel=csj type=reward posId=reward_1 userId=");
        // The error event carries the verify message followed by the stub's error text.
        assertEvents("csj激励视频素材加载完毕", "csj激励视频资源已缓存到本地", "show:csj激励视频广告已展示", "csj激励视频广告播放完成",
                "error:csj激励视频广告服务端回调完成user id is empty", "csj激励视频广告播放完毕", "close:csj激励视频广告点击关闭");
    }

    @Test
    public void csjErrorsAndDownload() {
        // "posId=" parses to an empty String, which the stub refuses at load time.
        dart.send("load channel=csj type=feed posId= width=360.0 height=0.0 count=1");
        assertEvents("showCsjFeeds", "error:csj纯图广告加载失败: ");

        // count=0 loads an empty list, which the view reports as a load failure.
        dart.send("load channel=csj type=feed posId=feed_1 width=360.0 height=0.0 count=0");
        assertEvents("showCsjFeeds", "error:csj纯图广告加载失败, ads == null || ads.size() == 0");

        // A zero accepted width loads but fails to render, so nothing is added.
        dart.send("load channel=csj type=feed posId=feed_1 width=0.0 height=0.0 count=1");
        assertEvents("showCsjFeeds", "csj纯图广告加载成功", "error:csj纯图广告渲染失败：");
        assertEquals(0, dart.container().getChildCount());

        // An empty id fails the reward request before any load event.
        dart.send("load channel=csj type=reward posId= userId=user_1");
        assertEvents("error:csj激励视频请求广告失败: ");

        // A posId containing "download" makes the ad a download type; a tap then runs the download
        // callbacks, and the test expects that to set downloading.
        dart.send("load channel=csj type=feed posId=download_1 width=360.0 height=0.0 count=1");
        dart.send("tap");
        assertTrue(dart.view.downloading);
    }

    @Test
    public void gdtFeed() {
        // Every loaded ad is rendered and added. The exposures precede the render events because
        // the stub reports exposure on attach, before its posted render answers run.
        dart.send("load channel=gdt type=feed posId=feed_1 width=360.0 height=0.0 count=2");
        assertEvents("showGdtFeeds, posId: feed_1", "gdt原生广告加载成功，数量：2", "success:gdt原生广告曝光成功", "success:gdt原生广告曝光成功",
                "gdt原生广告渲染成功", "gdt原生广告渲染成功");
        assertEquals(2, dart.container().getChildCount());

        // A click also reports leaving the app, and the test expects the view to remove all its
        // ads then.
        dart.send("tap");
        assertEvents("click:gdt原生广告被点击", "gdt原生广告离开应用");
        assertEquals(0, dart.container().getChildCount());
    }

    @Test
    public void gdtReward() {
        dart.send("load channel=gdt type=reward posId=reward_1 userId=user_1");
        assertEvents("gdt激励视频广告加载成功", "gdt激励视频广告缓存成功", "gdt激励视频广告页面展示", "show:gdt激励视频广告曝光",
                "gdt激励视频广告播放完毕", "reward:gdt激励视频服务端验证回调", "close:gdt激励视频广告被关闭");
        // The user id set as a verification option reaches Dart inside the reward event's map.
        assertTrue(dart.events.toString().contains("userId=user_1"));

        // A second load before the first has loaded: each ad is shown.
        dart.view.onMethodCall(new MethodCall("load", Map.of("channel", "gdt", "type", "reward", "posId", "reward_2", "userId", "user_1")), null);
        dart.send("load channel=gdt type=reward posId=reward_3 userId=user_1");
        // checked was not moved, so this counts the events of both loads.
        List<Object> both = dart.events.subList(checked, dart.events.size());
        assertEquals(both.toString(), 2, Collections.frequency(both, "gdt激励视频广告页面展示"));

        // Before Dart listens the sink is null; the ad still shows.
        dart.view.eventSink = null;
        // With no sink, the ad still runs to its close, and the test expects the view to drop its
        // reference afterwards.
        dart.send("load channel=gdt type=reward posId=reward_4 userId=user_1");
        assertNull(dart.view.gdtRewardAd);
    }

    @Test
    public void gdtVideoDismissAndErrors() {
        // A posId containing "video" makes the ad a video, which adds the media events ahead of
        // exposure.
        dart.send("load channel=gdt type=feed posId=video_1 width=360.0 height=0.0 count=1");
        assertEvents("showGdtFeeds", "gdt原生广告加载成功，数量：1", "gdt原生广告返回第1个视频", "gdt视频播放 View 初始化完成", "gdt视频下载中",
                "gdt视频播放器初始化完成，准备播放，长度: ", "gdt视频广告下载成功", "success:gdt原生广告曝光成功", "gdt原生广告渲染成功");
        assertEquals(1, dart.container().getChildCount());

        // Pressing the close control should hide the whole container, not just empty it.
        dart.send("dismiss");
        assertEvents("gdt原生广告被关闭");
        assertEquals(View.GONE, dart.container().getVisibility());

        // A new load must make the container visible again.
        dart.send("load channel=gdt type=feed posId=feed_1 width=360.0 height=0.0 count=1");
        assertEquals(View.VISIBLE, dart.container().getVisibility());
        assertEquals(1, dart.container().getChildCount());
        checked = dart.events.size();

        // An empty posId gives the stub's no-ad error.
        dart.send("load channel=gdt type=feed posId= width=360.0 height=0.0 count=1");
        assertEvents("showGdtFeeds", "error:gdt:原生广告，加载失败，无广告，错误码: ");

        // An empty id fails the reward flow with a single error event.
        dart.send("load channel=gdt type=reward posId= userId=user_1");
        assertEvents("error:gdt激励视频广告流程出错");
    }
}
