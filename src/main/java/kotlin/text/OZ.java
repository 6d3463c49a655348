// Stand-in: kotlin.text string helpers under the outlined name callers use (isBlank, startsWith, endsWith, replace, equals).
package kotlin.text;

public final class OZ {
    private OZ() {
    }

    /** isNullOrBlank. */
    public static boolean caO(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean cmX(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean bUX(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String cjg(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other, ignoreCase). */
    public static boolean b5g(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
