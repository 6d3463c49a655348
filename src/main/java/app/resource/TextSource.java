// Stand-in: what a picked file's type gives: its text (the MIME type).
package app.resource;

public interface TextSource {
    String getText();
}
