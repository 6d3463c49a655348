/*
 * Lists payment method kinds, each paired with a fixed integer code.
 */
package com.next.data.model.wallet;

public enum PaymentMethodType {
    NONE(0),
    GOOGLE_PLAY(1);

    /**
     * Set explicitly per constant, so it does not rely on declaration order.
     */
    public final int code;

    PaymentMethodType(int code) {
        this.code = code;
    }
}
