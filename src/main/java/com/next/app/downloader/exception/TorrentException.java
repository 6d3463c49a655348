/*
 * DownloadException with a null message; the protected constructor limits creation to subclasses
 * and this package.
 */
package com.next.app.downloader.exception;

public class TorrentException extends DownloadException {
    protected TorrentException() {
        super((String) null);
    }
}
