/*
 * Download stop with a fixed message, no cause and no extra fields.
 */
package com.next.app.downloader.exception;

public final class DownloadWifiOnlyException extends DownloadException {
    public DownloadWifiOnlyException() {
        super("Download interrupted！！！");
    }
}
