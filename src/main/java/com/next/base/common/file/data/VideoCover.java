// Written for the build: the cover picture of a picked video (its first frame, saved as a JPEG file).
package com.next.base.common.file.data;

public final class VideoCover {

    private final String localPath;

    public VideoCover(String localPath) {
        this.localPath = localPath;
    }

    /** The JPEG file's path; "" when no frame could be read. */
    public String getLocalPath() {
        return this.localPath;
    }
}
