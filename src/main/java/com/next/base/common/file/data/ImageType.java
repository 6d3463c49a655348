package com.next.base.common.file.data;

import app.resource.TextSource;

/**
 * Image formats, each with a MIME type and an extension. getText yields the MIME type, so WEBP and
 * WEBP_A give the same text, and PNG and APNG share ".png".
 */
public enum ImageType implements TextSource {
    JPEG("image/jpeg", ".jpg"),
    PNG("image/png", ".png"),
    WEBP("image/webp", ".webp"),
    APNG("image/apng", ".png"),
    WEBP_A("image/webp", ".webp"),
    GIF("image/gif", ".gif");
    /**
     * The types ImagePickConfig allows when it is built with its defaults.
     */
    public static final ImageType[] defaultTypes = {JPEG, PNG, WEBP};
    public final String extension;
    public final String mimeType;

    ImageType(String mimeType, String extension) {
        this.mimeType = mimeType;
        this.extension = extension;
    }

    @Override
    public String getText() {
        return mimeType;
    }
}
