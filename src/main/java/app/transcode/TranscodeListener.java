/*
 * Callbacks for one transcoding run: start, progress, completion, cancellation and error.
 */
package app.transcode;

public interface TranscodeListener {
    void onStarted();

    void onProgress(float progress);

    void onCompleted();

    void onCancelled();

    void onError(Throwable throwable);
}
