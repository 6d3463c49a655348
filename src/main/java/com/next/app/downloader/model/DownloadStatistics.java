// Missing class, written from its caller (DownloadProgressListener): the byte count and start time of one download thread.
package com.next.app.downloader.model;

public final class DownloadStatistics {
    /** Uptime of the first recorded chunk, 0 until then. */
    public long startTime;

    /** Bytes recorded so far. */
    public long downloadedBytes;
}
