/*
 * Hooks the ad view into Flutter's platform-view registry during engine setup; each view gets this
 * activity, the engine and the id Dart gives it, and the creation arguments are dropped.
 */
package ad.flutter;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * The app's activity. It registers the factory that makes a FlutterAdView for each view of the
 * type "gif_ad_view" that Dart creates.
 */
public class MainActivity extends FlutterActivity {

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        // Keeps FlutterActivity's own engine setup ahead of adding the factory.
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory("gif_ad_view", new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            @Override
            public PlatformView create(Context context, int viewId, Object args) {
                // Dart reaches a view through its id; in the tests, view 1 answers on
                // "gif_ad_method_1".
                return new FlutterAdView(MainActivity.this, flutterEngine, viewId);
            }
        });
    }
}
