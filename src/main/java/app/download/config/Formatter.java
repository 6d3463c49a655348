/*
 * Single-method interface that renders a DownloadUrl entry as a string.
 */
package app.download.config;

public interface Formatter {

    String format(DownloadUrl entry);
}
