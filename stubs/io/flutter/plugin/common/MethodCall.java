// Stand-in for the Flutter engine, which no registry here serves: only what this project and its Dart side call.
package io.flutter.plugin.common;

import java.util.Map;

public class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // JSONObject arguments fail this cast, while Flutter reads keys from them too.
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
