// Stand-in: outlined helpers that Java callers reach as androidx.compose.foundation.Ux_2 (a message builder and a
// data-class hash step).
package androidx.compose.foundation;

public final class Ux_2 {

    private Ux_2() {
    }

    /** A builder holding prefix, value and suffix, for the caller to append to. */
    public static StringBuilder wO(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** One hash step: the hash so far plus the hash of value (a packed colour), times the multiplier. */
    public static int dA(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
