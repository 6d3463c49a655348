/*
 * Builds a BagPackFragment whose arguments carry the props type and, when given, the dialog-mode
 * flag.
 */
package com.next.feature.main.me.props;

import android.os.Bundle;

import com.next.data.model.user.OutFitType;

public final class BagPackFragmentFactory {
    public static final BagPackFragment newInstance(OutFitType propsType, Boolean isDialogMode) {
        Bundle args = new Bundle();
        args.putSerializable("props_type", propsType);
        // A null isDialogMode leaves the is_dialog_mode key out of the arguments bundle.
        if (isDialogMode != null) {
            args.putBoolean("is_dialog_mode", isDialogMode.booleanValue());
        }
        BagPackFragment fragment = new BagPackFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
