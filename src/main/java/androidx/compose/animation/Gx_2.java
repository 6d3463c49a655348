// Stand-in: the outlined three-part string concatenation that callers reach as androidx.compose.animation.Gx_2.wO.
package androidx.compose.animation;

public final class Gx_2 {

    private Gx_2() {
    }

    /** Joins the three parts in order. */
    public static String wO(String first, String second, String third) {
        return first + second + third;
    }
}
