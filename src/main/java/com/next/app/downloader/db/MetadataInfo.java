/*
 * Holds a task's metadata row: its key, redirect URL, content length and type, and a map of extra
 * strings.
 */
package com.next.app.downloader.db;

import java.util.Map;

public final class MetadataInfo {
    public long contentLength;
    public String contentType;
    public Map<String, String> ext;

    public final String taskKey;
    public String redirectUrl;

    /**
     * Arguments arrive as key, redirect URL, content type, length and map, with the type before
     * the length.
     */
    public MetadataInfo(String str, String str2, String str3, long j, Map map) {
        this.taskKey = str;
        this.redirectUrl = str2;
        this.contentLength = j;
        this.contentType = str3;
        this.ext = map;
    }
}
