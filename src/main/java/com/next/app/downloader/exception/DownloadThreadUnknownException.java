/*
 * Failure carrying both a URL and a file; describe reports them as url=...,file=..., printing null
 * for a missing one.
 */
package com.next.app.downloader.exception;

import java.io.File;
import java.io.IOException;

public final class DownloadThreadUnknownException extends DownloadException {
    public final File file;
    public final String url;

    public DownloadThreadUnknownException(String url, File file, String msg, IOException cause) {
        super(msg, cause);
        this.file = file;
        this.url = url;
    }

    @Override
    public String describe() {
        return "url=" + url + ",file=" + file;
    }
}
