/*
 * Holds a long colour and, on each getValue call, returns bcx_2.Gx applied to it as an Integer.
 */
package com.next.feature.design.compose;

import androidx.compose.ui.graphics.bcx_2;

import providers.ValueProvider;

public final class ColorIntProvider<T> implements ValueProvider {
    public final long color;
    public ColorIntProvider(long color) {
        this.color = color;
    }
    @Override
    public final Integer getValue() {
        return bcx_2.Gx(this.color);
    }
}
