package com.next.base.common.file.data;

import app.resource.TextSource;

/**
 * Audio formats used as a TextSource whose text is the MIME type, for example "audio/mp3" for MP3.
 */
public enum AudioType implements TextSource {
    MP3("audio/mp3", ".mp3"),
    MP4("audio/mp4", ".mp4"),
    AMR("audio/amr", ".amr");
    public final String mimeType;

    AudioType(String mimeType, String extension) {
        this.mimeType = mimeType;
    }

    @Override
    public String getText() {
        return mimeType;
    }
}
