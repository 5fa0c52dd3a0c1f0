// Stand-in for the Flutter engine, which no registry here serves: only what this project and its Dart side call.
package io.flutter.plugin.common;

/** Messages pass as Java objects here, so a codec only names the encoding. */
public interface MessageCodec<T> {
}
