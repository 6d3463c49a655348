/*
 * Wraps a Birthday in a WheelPickerBase marker so it can be passed as a picker UI value.
 */
package com.next.feature.design.dialog.wheelpicker;

public final class BirthdaySelected extends WheelPickerBase.WheelPickerBaseDefault {
    public final Birthday birthday;

    public BirthdaySelected(Birthday birthday) {
        this.birthday = birthday;
    }
}
