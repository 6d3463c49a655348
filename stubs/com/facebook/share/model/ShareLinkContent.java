// Stand-in for the Facebook SDK (no Facebook service here): a link to share.
package com.facebook.share.model;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {
    final String quote;

    ShareLinkContent(Builder builder) {
        super(builder);
        this.quote = builder.wO;
    }

    public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {
        /** The quote shown with the link. */
        public String wO;

        @Override
        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
