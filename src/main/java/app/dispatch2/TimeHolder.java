package app.dispatch2;

/**
 * Holds a single mutable long that can be read and updated through a shared reference.
 */
public final class TimeHolder {
    public long value;
}
