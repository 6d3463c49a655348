/*
 * Callback that receives download progress as a percentage, together with whether the transfer has
 * finished.
 */
package app.download;

public interface ProgressListener {
    void onProgress(int percent, boolean isFinished);
}
