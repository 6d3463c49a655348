/*
 * Gives each thread its own value, starting as a boxed 0L.
 */
package dynamite.loader;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
