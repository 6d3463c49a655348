/*
 * Binds a gift item row. Eleven views are mapped by id into slots, and slot 0 is the
 * ConstraintLayout root. Ten of the views are passed to GiftItemBindingBase in that constructor's
 * parameter order. The constructor sets dirtyFlags to 1 and calls requestRebind; executeBindings
 * only clears the flags, so no view content is set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.next.base.ui.image.NImageView;
import com.next.feature.design.view.PicNumView;
import com.next.lovey.R;

public final class GiftItemBinding extends GiftItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot numbers index the array from mapBindings. Slot 0 is left out here and read below as the
        // ConstraintLayout.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.portrait, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.smallIcon, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.giftComboLayout, 8);
        sViewsWithIds.put(R.id.xIv, 9);
        sViewsWithIds.put(R.id.giftNum, 10);
    }

    public GiftItemBinding(DataBindingComponent component, View root) {
        // The count 11 covers slot 0 plus the ten ids in sViewsWithIds; adding an id needs a new
        // slot number and a larger count.
        this(component, root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private GiftItemBinding(DataBindingComponent component, View root, Object[] views) {
        // Casts follow the base constructor's parameter order, not slot order: views[5] (content)
        // is the second argument and views[10] (giftNum) the fourth. Using the wrong slot can
        // cause a ClassCastException or pass the wrong view.
        super(component, root, (ImageView) views[1], (TextView) views[5], (LinearLayout) views[8], (PicNumView) views[10], (NImageView) views[6], (TextView) views[3], (TextView) views[7], (NImageView) views[2], (ImageView) views[9]);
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
