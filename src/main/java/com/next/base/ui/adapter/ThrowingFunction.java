/*
 * Reads its argument as an int, so a non-Number throws ClassCastException, and then always throws
 * NullPointerException through throw null.
 */
package com.next.base.ui.adapter;

import functions.UnaryFunction;

public final class ThrowingFunction implements UnaryFunction {
    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        throw null;
    }
}
