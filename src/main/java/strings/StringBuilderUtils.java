// Missing outlined helper: appends a value and a suffix to a builder and returns the text (toString bodies).
package strings;

public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
