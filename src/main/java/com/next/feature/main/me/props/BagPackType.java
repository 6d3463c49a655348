/*
 * Five backpack categories, each holding an int value from 0 to 4 in declaration order.
 */
package com.next.feature.main.me.props;

public enum BagPackType {
    Liems(0),
    GiftBox(1),
    AvatarFrame(2),
    ChatBubble(3),
    CardFrame(4);

    public final int value;

    BagPackType(int value) {
        this.value = value;
    }
}
