/*
 * Gift animation formats keyed by string; NONE maps to the empty string and the others to
 * lowercase format names.
 */
package com.next.data.model.revenue;

public enum GiftAnimationType {
    GIFT_ANIMATION_TYPE_NONE(""),
    GIFT_ANIMATION_TYPE_SVGA("svga"),
    GIFT_ANIMATION_TYPE_VIDEO("video"),
    GIFT_ANIMATION_TYPE_FLY_SVGA("fly_svga"),
    ;

    public final String value;

    GiftAnimationType(String value) {
        this.value = value;
    }
}
