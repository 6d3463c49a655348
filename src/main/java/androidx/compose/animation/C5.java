// Stand-in: the outlined string concatenation that Java callers reach as androidx.compose.animation.C5.sx (the
// binder mappers' "The tag for ... is invalid. Received: " messages).
package androidx.compose.animation;

public final class C5 {

    private C5() {
    }

    /** prefix followed by the value's text. */
    public static String sx(String prefix, Object value) {
        return prefix + value;
    }
}
