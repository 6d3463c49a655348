// Stand-in: Compose Dp's value helpers under the outlined name callers use (equality, text).
package c6Q;

public final class ti {
    private ti() {
    }

    /** Whether two Dp values are equal. */
    public static boolean dA(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** The Dp value as Compose writes it. */
    public static String iO(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
