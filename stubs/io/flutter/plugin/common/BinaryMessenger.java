// Stand-in for the Flutter engine, which no registry here serves: only what this project and its Dart side call.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/** Keeps each channel's handler by channel name; a newer handler for a name replaces the older. */
public class BinaryMessenger {

    private final Map<String, Object> handlers = new HashMap<>();

    /**
     * Takes any object here, while Flutter's takes only a BinaryMessageHandler.
     */
    public void setMessageHandler(String channel, Object handler) {
        handlers.put(channel, handler);
    }

    /** The Dart side's way in: the handler that the channel of this name holds now. */
    public Object getMessageHandler(String channel) {
        return handlers.get(channel);
    }
}
