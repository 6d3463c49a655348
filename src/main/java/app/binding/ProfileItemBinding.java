/*
 * Binds a profile item row. Nine slots are mapped by id, with slot 0 as the ConstraintLayout root,
 * and four of the views go to ViewBindingBase's six-argument constructor. The constructor sets
 * dirtyFlags to 1 and calls requestRebind; executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.next.base.ui.image.NImageView;
import com.next.lovey.R;

public final class ProfileItemBinding extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot numbers index the array from mapBindings. Slot 0 is left out here and read below as the
        // ConstraintLayout.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.portrait, 2);
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.buy, 5);
        sViewsWithIds.put(R.id.smallIcon, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.icon, 8);
    }

    public ProfileItemBinding(DataBindingComponent component, View root) {
        // The count 9 is slot 0 plus the eight ids registered above.
        this(component, root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private ProfileItemBinding(DataBindingComponent component, View root, Object[] views) {
        // Only content (slot 7), icon (8), name (4) and portrait (2) are passed, in that order;
        // bg, nameLayout, buy and smallIcon are mapped but not handed on.
        super(component, root, (TextView) views[7], (NImageView) views[8], (TextView) views[4], (NImageView) views[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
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
