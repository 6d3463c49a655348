/*
 * Click listener whose onClick takes no action on the view.
 */
package com.next.feature.gift.ui.dialog;

import android.view.View;

public final class GiftDialogClickLogger implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = GiftDialog.DEFAULT_VALUE;
    }
}
