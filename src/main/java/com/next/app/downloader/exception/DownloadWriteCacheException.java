/*
 * Cache-write failure holding the file; describe uses String.valueOf, so a null file gives the
 * text null instead of throwing.
 */
package com.next.app.downloader.exception;

import java.io.File;

public final class DownloadWriteCacheException extends DownloadException {
    public final File file;

    public DownloadWriteCacheException(File file, Throwable cause) {
        super(cause);
        this.file = file;
    }

    @Override
    public String describe() {
        return String.valueOf(file);
    }
}
