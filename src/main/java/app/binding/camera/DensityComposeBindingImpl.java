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
        super(bindingComponent, view, (UnifiedDensityComposeView) Gx(view, 1, null)[0]);
        // All flag bits start set; the locked block below narrows them to the single bit this
        // binding uses.
        this.mDirtyFlags = -1L;
        this.composeView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the same monitor that gX and iO use, so those reads and clears see
            // this value.
            this.mDirtyFlags = 1L;
        }
        // Called only after the flags are nonzero, so gX reports pending work until iO clears
        // them.
        KO();
    }

    // Reports whether any bindings are still pending.
    @Override
    public final boolean gX() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Clears the dirty flags.
    @Override
    public final void iO() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // No observed fields, so no change is ever handled.
    @Override
    public final boolean uX(Object obj, int i, int i2) {
        return false;
    }
}
