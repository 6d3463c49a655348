/*
 * Mutable holder of a long colour value that ValueProvider callers read as an Integer, converted
 * through bcx_2.Gx.
 */
package com.next.feature.design.placeholder;

import androidx.compose.ui.graphics.bcx_2;

import provider.ValueProvider;

public final class ColorValue implements ValueProvider {

    public long value;

    /**
     * Leaves value at 0.
     */
    public ColorValue() {
    }

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return bcx_2.Gx(this.value);
    }

}
