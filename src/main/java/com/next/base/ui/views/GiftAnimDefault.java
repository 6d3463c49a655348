/*
 * Gift animation description with every field empty and a fixed priority of 10, above the base
 * class's 0.
 */
package com.next.base.ui.views;

public final class GiftAnimDefault extends GiftAnimInfo {
    @Override
    public final int getPriority() {
        return 10;
    }

    protected GiftAnimDefault() {
        super(null, false, null, null, 0, null);
    }
}
