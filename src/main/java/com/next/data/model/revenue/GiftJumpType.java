/*
 * Gift jump target: code 0 for none, 1 for an H5 page.
 */
package com.next.data.model.revenue;

public enum GiftJumpType {
    GIFT_JUMP_TYPE_NONE(0),
    GIFT_JUMP_TYPE_H5(1),
    ;

    public final int code;

    GiftJumpType(int code) {
        this.code = code;
    }
}
