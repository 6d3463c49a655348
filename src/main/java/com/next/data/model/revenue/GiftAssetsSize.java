/*
 * Gift asset display size: code 0 adapts, code 1 fills the screen.
 */
package com.next.data.model.revenue;

public enum GiftAssetsSize {
    GIFT_ASSETS_SIZE_ADAPTIVE(0),
    GIFT_ASSETS_SIZE_FULLSCREEN(1),
    ;

    public final int code;

    GiftAssetsSize(int code) {
        this.code = code;
    }
}
