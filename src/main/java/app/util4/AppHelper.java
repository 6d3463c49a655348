// App state and helpers that callers reach as app.util4.AppHelper (the main thread, the last database-error report,
// the image server's thumbnail url).
package app.util4;

public final class AppHelper {
    private AppHelper() {
    }

    /** The main thread, once a caller has looked it up. */
    public static Thread runnerThread;

    /** When the last database-error report went out. */
    public static long elapsedMillis;

    /** The url asking the image server for a width x height thumbnail (size query parameters appended). */
    public static String appendThumbnailParams(int width, int height, String url) {
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + "w=" + width + "&h=" + height;
    }
}
