/*
 * HTTP download failure carrying the URL, a failure type and a status code; describe packs all
 * three into one string.
 */
package com.next.app.downloader.exception;

import java.io.IOException;

public final class DownloadHttpException extends DownloadException {
    public final String url;
    public final String type;
    /**
     * Status code, or -1 when the failure came without one.
     */
    public final int httpCode;

    public DownloadHttpException(String url, String msg, IOException cause) {
        super(msg, cause);
        this.url = url;
        this.type = "http_open";
        this.httpCode = -1;
    }

    public DownloadHttpException(String type, String url, IOException cause, int flags) {
        super(cause);
        this.url = url;
        this.type = type;
        this.httpCode = -1;
    }

    /**
     * Only constructor that records a status. For example, code 404 with URL u makes describe
     * return url=u,type=http_open,httpCode=404.
     */
    public DownloadHttpException(int httpCode, String url, String msg) {
        super(msg);
        this.url = url;
        this.type = "http_open";
        this.httpCode = httpCode;
    }

    @Override
    public String describe() {
        return "url=" + url + ",type=" + type + ",httpCode=" + httpCode;
    }
}
