// Stand-in: kotlin.text char-sequence helpers under the outlined name callers use (contains, indexOf, lastIndex, split, trim).
package kotlin.text;

import java.util.List;

public final class Q5 {
    private Q5() {
    }

    /** contains(other, ignoreCase). */
    public static boolean cCO(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(char, startIndex, ignoreCase); the mask marks the defaults the caller left out. */
    public static int cOX(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndex. */
    public static int cLg(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** split(delimiters, ignoreCase = false, limit); the mask marks the defaults the caller left out. */
    public static List<String> dUx(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** trim. */
    public static CharSequence ecO(CharSequence text) {
        return StringsKt.trim(text);
    }
}
