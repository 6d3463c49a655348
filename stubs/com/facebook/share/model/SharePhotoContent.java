// Stand-in for the Facebook SDK (no Facebook service here): photos to share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoContent extends ShareContent<SharePhotoContent, SharePhotoContent.Builder> {
    final List<SharePhoto> photos;

    SharePhotoContent(Builder builder) {
        super(builder);
        this.photos = builder.photos;
    }

    public static final class Builder extends ShareContent.Builder<SharePhotoContent, Builder> {
        final List<SharePhoto> photos = new ArrayList<>();
        /** The page URL shared with the photos. */
        public String gX;

        public Builder addPhoto(SharePhoto photo) {
            if (photo != null) photos.add(photo);
            return this;
        }

        @Override
        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
