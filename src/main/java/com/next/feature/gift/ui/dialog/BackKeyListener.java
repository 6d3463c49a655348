/*
 * Key listener that returns false for every key, so no key event, back included, is consumed and
 * the dialog's default handling still runs.
 */
package com.next.feature.gift.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 不消费任何按键事件
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener(BaseDialogFragment dialog) {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int defaultFlags = BaseDialogFragment.DEFAULT_FLAGS;
        return false;
    }
}
