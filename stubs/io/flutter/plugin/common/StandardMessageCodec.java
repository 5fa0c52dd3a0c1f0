// Stand-in for the Flutter engine, which no registry here serves: only what this project and its Dart side call.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
