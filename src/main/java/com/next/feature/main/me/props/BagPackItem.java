/*
 * Pairs an item id with its BagPackType; both fields are fixed at construction.
 */
package com.next.feature.main.me.props;

public final class BagPackItem {
    public final int itemId;
    public final BagPackType type;

    public BagPackItem(int id, BagPackType type) {
        this.itemId = id;
        this.type = type;
    }
}
