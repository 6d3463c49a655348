/*
 * Base IOException for download failures. Its describe method gives a short context string that
 * subclasses override; by default it returns toString, which is the class name and message.
 */
package com.next.app.downloader.exception;

import java.io.IOException;

public class DownloadException extends IOException {
    public DownloadException(Throwable cause) {
        super(cause);
    }

    public DownloadException(String msg, IOException cause) {
        super(msg, cause);
    }

    public DownloadException(String msg) {
        super(msg);
    }

    public String describe() {
        return this.toString();
    }
}
