/*
 * Dismisses the popup window held by a GiftCardBinding when a view is clicked. The target must be
 * a GiftCardBinding, and a null dialog field makes the click do nothing.
 */
package popup;

import app.gift.binding.GiftCardBinding;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {

    public final DismissTarget target;

    public PopupDismissListener(DismissTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow dialog = ((GiftCardBinding) this.target).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface DismissTarget {
    }
}
