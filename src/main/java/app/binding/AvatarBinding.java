/*
 * Binds a root view whose single mapped view, slot 0, is an NImageView handed to BaseAvatarBinding
 * as avatarView. The constructor tags the root with this binding, sets dirtyFlags to 1 and calls
 * requestRebind; executeBindings only clears the flags, so afterwards hasPendingBindings is false
 * and no view content has changed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.next.base.ui.image.NImageView;
import com.next.lovey.R;

public final class AvatarBinding extends BaseAvatarBinding {
    public long dirtyFlags;

    public AvatarBinding(DataBindingComponent component, View root) {
        super(component, root, (NImageView) mapBindings(null, root, 1, null, null)[0]);
        // Starts at -1 (all bits set), then is narrowed to 1 under the lock before requestRebind() runs.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
