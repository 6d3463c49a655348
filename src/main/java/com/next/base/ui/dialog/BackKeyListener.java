/*
 * Dialog key listener that runs the fragment's onBeforeDismiss hook when Back is released, without
 * consuming the event.
 */
package com.next.base.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment dialog;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the hook fires once per press,
        // on release rather than on press.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            this.dialog.onBeforeDismiss();
            // Returning false leaves Back handling to the dialog.
            return false;
        }
        return false;
    }

    public BackKeyListener(BaseDialogFragment baseDialogFragment) {
        this.dialog = baseDialogFragment;
    }
}
