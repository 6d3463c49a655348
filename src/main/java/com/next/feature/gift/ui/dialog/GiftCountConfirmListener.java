/*
 * Click handler that checks the typed gift count and, if it is valid, saves it and closes the edit
 * dialog; otherwise it asks the gift dialog listener to refresh gifts.
 */
package com.next.feature.gift.ui.dialog;

import android.view.View;

import com.next.feature.gift.GiftDialogManager;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;

public final class GiftCountConfirmListener implements View.OnClickListener {
    public final EditGiftCountDialog dialog;

    public GiftCountConfirmListener(EditGiftCountDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int count;
        // Empty or non-numeric text throws in parseInt. That case and any value outside
        // 1..maxCount, e.g. 0 or maxCount + 1, call refreshGifts and leave the dialog open.
        try {
            String countText = dialog.binding.inputView.getText().toString();
            count = Integer.parseInt(countText);
            if (count < 1 || count > dialog.maxCount) {
                GiftDialogManager.INSTANCE.getListener().refreshGifts();
                return;
            }
        } catch (Exception e) {
            GiftDialogManager.INSTANCE.getListener().refreshGifts();
            return;
        }
        try {
            GiftDialogViewModel viewModel = (GiftDialogViewModel) dialog.viewModelLazy.getValue();
            viewModel.savedGiftCount = count;
            // The count is written to preferences under edit_gift_count before quantity is set.
            // After that the keyboard is hidden and the dialog is dismissed.
            viewModel.repository.cache.prefsEditor.putInt("edit_gift_count", count).apply();
            ((GiftDialogViewModel) dialog.viewModelLazy.getValue()).quantity.setValue(count);
            BaseDialogFragment.Companion.hideKeyboard(dialog.requireActivity(), dialog.binding.inputView);
            dialog.dismiss();
            return;
        } catch (Exception e) {
            // 出错时按输入无效处理
        }
        // Reached only when saving, hiding the keyboard or dismissing threw.
        GiftDialogManager.INSTANCE.getListener().refreshGifts();
    }
}
