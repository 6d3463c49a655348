// Stand-in for the Facebook SDK (no Facebook service here): a video to share (the app never builds one).
package com.facebook.share.model;

public final class ShareVideoContent extends ShareContent<ShareVideoContent, ShareVideoContent.Builder> {
    ShareVideoContent(Builder builder) {
        super(builder);
    }

    public static final class Builder extends ShareContent.Builder<ShareVideoContent, Builder> {
        @Override
        public ShareVideoContent build() {
            return new ShareVideoContent(this);
        }
    }
}
