// Stand-in for the Flutter engine, which no registry here serves: only what this project and its Dart side call.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    /**
     * No error method here, while Flutter's Result also has error(code, message, details).
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
