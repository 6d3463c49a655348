// Stand-in: ViewDataBinding as the hand-written bindings extend it, with its members under the outlined names they use
// (gX hasPendingBindings, iO executeBindings, uX onFieldChange, KO requestRebind, Gx mapBindings, rg inflate, d notifyPropertyChanged,
// IX updateLiveDataRegistration).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OZ extends ViewDataBinding {

    protected OZ(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings: the views of the layout, by binding slot. */
    public static Object[] Gx(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, null, viewsWithIds);
    }

    /** Inflates the layout and binds it. */
    public static ViewDataBinding rg(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
                                     Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    public abstract boolean gX();

    public abstract void iO();

    public abstract boolean uX(Object object, int localFieldId, int fieldId);

    /** notifyPropertyChanged: tells observers that the field changed. */
    public final void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration: observes the live data in the given local field slot. */
    public final boolean IX(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** requestRebind. */
    public final void KO() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return gX();
    }

    @Override
    protected final void executeBindings() {
        iO();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return uX(object, localFieldId, fieldId);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
