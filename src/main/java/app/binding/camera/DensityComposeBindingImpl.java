package app.binding.camera;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.lovey.R;

public final class DensityComposeBindingImpl extends DensityComposeBinding {
    public long mDirtyFlags;

    public DensityComposeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 0 of the returned array is the root view, cast here to the compose view.
        super(bindingComponent, view, (UnifiedDensityComposeView) mapBindings(null, view, 1, null, null)[0]);
        // All flag bits start set; the locked block below narrows them to the single bit this
        // binding uses.
        this.mDirtyFlags = -1L;
        this.composeView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the same monitor that hasPendingBindings and executeBindings use, so those reads and clears see
            // this value.
            this.mDirtyFlags = 1L;
        }
        // Called only after the flags are nonzero, so hasPendingBindings reports pending work until executeBindings clears
        // them.
        requestRebind();
    }

    // Reports whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // No observed fields, so no change is ever handled.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
