package app.nativecrash;

/**
 * Represents a native crash reporting session.
 */
public interface NativeSession {
}
