/*
 * Buffer base holding a flag bit set. hasFlag requires every bit of the mask, and
 * Integer.MIN_VALUE marks decode-only.
 */
package decoder;

public abstract class FlaggedBuffer {
    public int flags;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final boolean isDecodeOnly() {
        return hasFlag(Integer.MIN_VALUE);
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }
}
