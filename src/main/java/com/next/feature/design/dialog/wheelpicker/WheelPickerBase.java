/*
 * Abstract UiMarker root for wheel picker values. The int constructor argument is ignored, and
 * WheelPickerBaseDefault is the concrete base that subclasses extend.
 */
package com.next.feature.design.dialog.wheelpicker;

import com.next.base.ui.framework.UiMarker;

public abstract class WheelPickerBase extends UiMarker {

    public WheelPickerBase(int i) {
    }

    public static class WheelPickerBaseDefault extends WheelPickerBase {

        public WheelPickerBaseDefault() {
            super(0);
        }

    }

}
