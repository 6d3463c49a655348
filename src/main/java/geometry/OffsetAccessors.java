// Missing helper, written from its caller (AppCallbacks.dispatchPointerEvent): the x and y of a packed Compose Offset.
package geometry;

public final class OffsetAccessors {

    private OffsetAccessors() {
    }

    /** x is the float in the high 32 bits. */
    public static float x(long packedOffset) {
        return Float.intBitsToFloat((int) (packedOffset >> 32));
    }

    /** y is the float in the low 32 bits. */
    public static float y(long packedOffset) {
        return Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
    }
}
