/*
 * View model typed on Placeholder intents and WheelPickerBase values; handleIntent does nothing
 * with any intent it receives.
 */
package com.next.feature.design.dialog.wheelpicker;

import com.next.base.ui.framework.BaseViewModel;
import com.next.base.ui.framework.Placeholder;

public final class WheelPickerViewModel extends BaseViewModel<Placeholder, WheelPickerBase> {

    @Override
    public final void handleIntent(Placeholder intent) {
    }

}
