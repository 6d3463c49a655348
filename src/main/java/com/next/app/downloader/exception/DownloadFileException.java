/*
 * Download failure tied to a file; describe reports only the file path.
 */
package com.next.app.downloader.exception;

import java.io.File;
import java.io.IOException;

public final class DownloadFileException extends DownloadException {
    public final File file;

    public DownloadFileException(File file, String msg, IOException cause) {
        super(msg, cause);
        this.file = file;
    }

    public DownloadFileException(File file, String msg) {
        super(msg);
        this.file = file;
    }

    public DownloadFileException(File file, IOException cause) {
        super(cause);
        this.file = file;
    }

    @Override
    public String describe() {
        // Calls toString on the file directly, so file must be non-null here or describe throws
        // NullPointerException.
        return file.toString();
    }
}
