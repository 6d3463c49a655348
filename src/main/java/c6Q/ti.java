// Stand-in: Compose Dp's value helpers under the outlined name callers use (text).
package c6Q;

public final class ti {
    private ti() {
    }

    /** The Dp value as Compose writes it. */
    public static String iO(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
