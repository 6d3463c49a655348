package app.gift.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingBase;

import com.next.lovey.R;

/**
 * Loading binding with no variables and no observed fields, so executeBindings only clears the dirty flags.
 */
public final class GiftLoadingBindingImpl extends ViewBindingBase {

    public long dirtyFlags = -1L;

    public GiftLoadingBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(null, rootView, 1, null, null));
    }

    // Takes the views mapped from the layout once.
    private GiftLoadingBindingImpl(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView);
        ((LinearLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass. hasPendingBindings reports pending work until executeBindings clears it.
            this.dirtyFlags = 1L;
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
