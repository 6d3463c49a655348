/*
 * Price setting kinds, each with a fixed int code that does not depend on declaration order; for
 * example, VIDEO has code 2 but ordinal 1.
 */
package com.next.feature.anchor.price;

public enum PriceSettingsType {
    MESSAGE(1),
    VIDEO(2),
    VOICE(3);

    public final int value;

    PriceSettingsType(int value) {
        this.value = value;
    }
}
