package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.next.lovey.R;

public final class FrameLayoutBinding extends ViewBindingBase {
    public long dirtyFlags;

    public FrameLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Starts at -1 (all bits set), then is narrowed to 1 under the lock before requestRebind() runs.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) mapBindings(null, root, 1, null, null)[0];
        frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; executeBindings clears every bit.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
