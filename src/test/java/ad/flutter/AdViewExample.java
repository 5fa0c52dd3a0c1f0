/*
 * Plays Dart's side against the real engine wiring, so start must run before send. It builds the
 * activity, takes the view the factory makes, and keeps the engine's messenger, whose handlers
 * send then calls directly, as Dart's messages would arrive. Each send ends by draining the main
 * looper, so the SDK answers posted there, and the events they raise, are all in events before it
 * returns. run prints each line along with the events it raised, its result, and the container's
 * child count and visibility.
 */
package ad.flutter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does Dart's part: starts MainActivity, creates ad view 1 through the registered factory, listens
 * on "gif_ad_event" and sends the calls of a calls file (-Dcalls, else the one shipped beside it)
 * on "gif_ad_method_1". The tests drive the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewExample {

    /**
     * Every event the view sends to Dart, in order. It is never cleared, so a caller notes its
     * size before a call to see only the new events.
     */
    final List<Object> events = new ArrayList<>();
    /**
     * The last value passed to success, or "notImplemented". It is reset at each send, so it stays
     * null for tap, dismiss, dispose and any call that gets no answer.
     */
    String result;
    FlutterAdView view;
    private BinaryMessenger messenger;

    void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (FlutterAdView) activity.getFlutterEngine().getPlatformViewsController().getRegistry()
                .getFactory("gif_ad_view").create(activity, 1, null);
        // Attaching the view to the activity's window is what lets attach-driven callbacks fire,
        // such as the exposure and show events of the ads.
        activity.setContentView(view.getView());
        // Listening at once sets the view's sink, so events from the first call on are kept. The
        // cast expects the handler under "gif_ad_event" to be a StreamHandler.
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        ((EventChannel.StreamHandler) messenger.getMessageHandler("gif_ad_event")).onListen(null, events::add);
    }

    /** One line of a calls file: a method and its key=value arguments, or tap, dismiss or dispose. */
    void send(String line) {
        String[] words = line.trim().split("\\s+");
        Map<String, Object> arguments = new HashMap<>();
        // A value with a dot becomes a Double and an all-digit value an Integer. So "width=360.0"
        // gives 360.0, "count=2" gives 2, "posId=feed_1" stays a String, and "userId=" gives an
        // empty String.
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            arguments.put(pair[0], pair[1].contains(".") ? (Object) Double.valueOf(pair[1])
                    : pair[1].matches("\\d+") ? (Object) Integer.valueOf(pair[1]) : pair[1]);
        }
        result = null;
        switch (words[0]) {
            case "tap":
                // The ads sit directly under the container, so this clicks the first one.
                container().getChildAt(0).performClick();
                break;
            // Clicks the first child of the first ad, which for a GDT block is its close control.
            case "dismiss":
                ((ViewGroup) container().getChildAt(0)).getChildAt(0).performClick();
                break;
            case "dispose":
                view.dispose();
                break;
            // Any other first word becomes a method call, handed straight to the view's handler
            // together with the parsed arguments.
            default:
                ((MethodChannel.MethodCallHandler) messenger.getMessageHandler("gif_ad_method_1"))
                        .onMethodCall(new MethodCall(words[0], arguments), new MethodChannel.Result() {
                            @Override
                            public void success(Object value) {
                                result = String.valueOf(value);
                            }

                            @Override
                            public void notImplemented() {
                                result = "notImplemented";
                            }
                        });
        }
        // Runs every task on the main looper, including those posted by earlier tasks, so all
        // answers to this line arrive before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ViewGroup that holds the ads; tap, dismiss and the printed counts all go through it.
     */
    ViewGroup container() {
        return (ViewGroup) view.getView();
    }

    @Test
    public void run() throws IOException {
        start();
        // -Dcalls names another file; a relative path resolves against the working directory.
        for (String line : Files.readAllLines(Path.of(System.getProperty("calls", "src/test/resources/calls.txt")))) {
            // Only lines whose very first character is # are skipped, since trimming happens later
            // in send; an indented # line is sent as a method call.
            if (line.isBlank() || line.startsWith("#")) continue;
            // Marks where this line's events begin in the ever-growing list.
            int seen = events.size();
            System.out.println("> " + line);
            send(line);
            events.subList(seen, events.size()).forEach(event -> System.out.println("event: " + event));
            if (result != null) System.out.println("result: " + result);
            System.out.println("views: " + container().getChildCount() + ", visible: " + (container().getVisibility() == View.VISIBLE));
        }
    }
}
