/*
 * Wraps a number, turning it into a Double unless it is a Long above 2147483647: 5L becomes 5.0,
 * while 3000000000L stays a Long.
 */
package com.next.base.common.extensions;

public final class NumberBox {
    public final Number value;

    public NumberBox(Number number) {
        if (!(number instanceof Long) || number.longValue() <= 2147483647L) {
            number = Double.valueOf(number.doubleValue());
        }
        this.value = number;
    }

}
