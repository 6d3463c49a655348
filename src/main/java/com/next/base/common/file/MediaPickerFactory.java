/*
 * Builds a single-pick activity-result launcher from a new PickerContract and two callback
 * objects: one wraps contract, the other wraps initializer together with block.
 */
package com.next.base.common.file;

import functions.Function0;
import functions.UnaryFunction;

import com.next.app.PhotoPickerActivity;
import com.next.base.common.extensions.SystemCompatActivityResultLauncher;

import contract.PickerContract;

public final class MediaPickerFactory {

    /**
     * singlePickerLauncher and activity are passed through as the launcher's first two arguments,
     * in that order.
     */
    public static SystemCompatActivityResultLauncher createSinglePicker(final PhotoPickerActivity singlePickerLauncher, PhotoPickerActivity activity, Function0 contract, Function0 initializer, UnaryFunction block) {
        PickerContract pickContract = new PickerContract();
        return new SystemCompatActivityResultLauncher(singlePickerLauncher, activity, pickContract, new SystemMediaPicker$singlePickerLauncher$launcher$1(contract), new SystemMediaPicker$singlePickerLauncher$launcher$2(initializer, block));
    }
}
