// Missing helper, written from its caller (TabPosition.toString): the start of a "Name(a=.., b=.., c=" text.
package app.text;

public final class StringConcat {

    private StringConcat() {
    }

    /** A builder holding the five parts in order, for the caller to finish. */
    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
