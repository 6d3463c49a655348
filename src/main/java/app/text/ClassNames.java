// Missing helper, written from its caller (ScreenUtil): a message naming a class.
package app.text;

public final class ClassNames {

    private ClassNames() {
    }

    /** Appends the class's simple name and the suffix to the builder and returns the whole text. */
    public static String build(Class<?> type, StringBuilder builder, String suffix) {
        return text.StringHelpers.appendClassName(type, builder, suffix);
    }
}
