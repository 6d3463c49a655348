/*
 * Shows an Integer count as text in the count view. setCount stores the value, sets bit 1 and
 * requests a rebind, and the constructor sets bit 4 for the first pass. executeBindings takes and
 * clears the bits, and when either one is present it rewrites the text. No LiveData is registered,
 * and onFieldChange always returns false.
 */
package app.gift.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.next.lovey.R;

public final class GiftCountBindingImpl extends GiftCountBinding {

    /**
     * Slot 2 of the mapped views, the icon, is found through its layout id edit.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.edit, 2);
    }

    public long dirtyFlags = -1L;

    public GiftCountBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout once.
    private GiftCountBindingImpl(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView,
                (RelativeLayout) views[0],
                (TextView) views[1],
                (ImageView) views[2]);
        this.container.setTag(null);
        this.countText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the first full pass; mask 5 = 4 + 1 covers both this pass and setCount.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = null;
        Integer value = this.count;
        // A null count shows as 0. For example, setCount(null) followed by a rebind writes "0",
        // and setCount(12) writes "12".
        if ((flags & 5L) != 0) {
            int countValue;
            if (value != null) {
                countValue = value.intValue();
            } else {
                countValue = 0;
            }
            text = String.valueOf(countValue);
        }
        if ((flags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.countText, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setCount(Integer countValue) {
        this.count = countValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void clearCount() {
    }
}
