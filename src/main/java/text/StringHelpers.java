// Missing helper, written from its caller (AppCallbacks.trackUpdaterClick): a message naming a class.
package text;

public final class StringHelpers {

    private StringHelpers() {
    }

    /** Appends the class's simple name and the suffix to the builder and returns the whole text. */
    public static String appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }
}
