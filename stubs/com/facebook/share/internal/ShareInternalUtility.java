// Stand-in for the Facebook SDK (no Facebook service here): attachment helpers for shared photos (ShareInternalUtility).
package com.facebook.share.internal;

import com.facebook.share.model.SharePhotoContent;

import java.util.List;
import java.util.UUID;

public final class ShareInternalUtility {
    /** No attachment store here, so there are none. */
    public static List<String> getPhotoUrls(SharePhotoContent content, UUID callId) {
        return null;
    }
}
