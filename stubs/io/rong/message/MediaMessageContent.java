// Stand-in for the Rong Cloud IM SDK (no server can be had): a body whose file is uploaded before sending.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/** localPath is the file on the sending device; mediaUrl is where the upload put it. */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
