package app.gift.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingBase;

import com.next.lovey.R;

/**
 * Loading binding with no variables and no observed fields, so iO only clears the dirty flags.
 */
public final class GiftLoadingBindingImpl extends ViewBindingBase {

    public long dirtyFlags = -1L;

    public GiftLoadingBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, Gx(rootView, 1, null));
    }

    // Takes the views mapped from the layout once.
    private GiftLoadingBindingImpl(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView);
        ((LinearLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass. gX reports pending work until iO clears it.
            this.dirtyFlags = 1L;
        }
        KO();
    }

    @Override
    public final boolean gX() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void iO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean uX(Object observable, int localFieldId, int fieldId) {
        return false;
    }
}
