// Stand-in: outlined string helpers that callers reach as androidx.activity.fi.
package androidx.activity;

public final class fi {
    private fi() {
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String rg(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The three parts joined. */
    public static String sx(String first, String second, String third) {
        return first + second + third;
    }
}
