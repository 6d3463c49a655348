/*
 * Direction of a gift record: unset, sent or received.
 */
package com.next.data.model.revenue;

public enum GiftKind {
    GIFT_KIND_NONE,
    GIFT_KIND_SEND,
    GIFT_KIND_RECEIVE,
}
