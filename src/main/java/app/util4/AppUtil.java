// Missing helper, written from its callers (BlackScreenDetector, MediaPlayerErrorListener): a log line of two labelled numbers.
package app.util4;

public final class AppUtil {

    private AppUtil() {
    }

    /** first, a, second and b joined in order. */
    public static String concat(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
