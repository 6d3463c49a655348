/*
 * Binding for a layout whose first mapped view is a UnifiedDensityComposeView. It registers itself
 * on the root view, marks its bindings pending and requests a rebind. executeBindings only clears
 * the pending flags, and field changes are never observed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.lovey.R;

public final class ComposeBinding extends BindingBase {

    /**
     * Holds -1 only until the constructor sets 1. Any non-zero value counts as pending.
     */
    public long pendingFlags = -1L;


    public ComposeBinding(DataBindingComponent component, View root) {

        // mapBindings is given a count of one view and no id map. Slot 0 must hold the compose
        // view, or the cast throws ClassCastException.
        super(component, root, (UnifiedDensityComposeView) mapBindings(null, root, 1, null, null)[0]);

        this.composeView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the data-binding library can
        // find it from that view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // Taken under the lock because hasPendingBindings and executeBindings read and clear the same flags.
            this.pendingFlags = 1L;
        }

        // Schedules executeBindings. That call sets pendingFlags to 0, after which
        // hasPendingBindings returns false.
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.pendingFlags == 0L) return false;
        }

        return true;
    }


    @Override
    public final void executeBindings() {

        synchronized (this) {

            this.pendingFlags = 0L;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId,
                                       Object object,
                                       int fieldId) {

        // Returning false means no field change ever marks the binding dirty or triggers a rebind.
        return false;
    }
}
