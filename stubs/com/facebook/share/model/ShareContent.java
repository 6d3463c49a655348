// Stand-in for the Facebook SDK (no Facebook service here): content to share.
package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/**
 * Copies builder fields; unlike the real Builder, only the hashtag gets a setter here; the content
 * URL is a public field.
 */
public abstract class ShareContent<P extends ShareContent<P, E>, E extends ShareContent.Builder<P, E>> {
    final Uri contentUrl;
    final String placeId;
    final String ref;
    final List<String> peopleIds;
    final ShareHashtag hashtag;

    protected ShareContent(Builder<P, E> builder) {
        this.contentUrl = builder.d;
        this.placeId = builder.placeId;
        this.ref = builder.ref;
        this.peopleIds = builder.peopleIds;
        this.hashtag = builder.hashtag;
    }

    /** getContentUrl(). */
    public Uri d() {
        return contentUrl;
    }

    /** getPlaceId(). */
    public String gX() {
        return placeId;
    }

    /** getRef(). */
    public String rg() {
        return ref;
    }

    /** getPeopleIds(). */
    public List<String> sx() {
        return peopleIds;
    }

    public abstract static class Builder<P extends ShareContent<P, E>, E extends Builder<P, E>> {
        /** The content URL. */
        public Uri d;
        String placeId;
        String ref;
        List<String> peopleIds;
        ShareHashtag hashtag;

        @SuppressWarnings("unchecked")
        public E setShareHashtag(ShareHashtag hashtag) {
            this.hashtag = hashtag;
            return (E) this;
        }

        public abstract P build();
    }
}
