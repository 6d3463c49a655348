// Missing helper, written from its callers (the response classes' toString): finishes a "Name(field=" builder.
package util;

public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends the value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
