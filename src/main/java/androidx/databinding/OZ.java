// Stand-in: ViewDataBinding as the hand-written bindings extend it; they override hasPendingBindings, executeBindings
// and onFieldChange, and invalidateAll/setVariable (abstract in ViewDataBinding) have defaults here.
package androidx.databinding;

import android.view.View;

public abstract class OZ extends ViewDataBinding {

    protected OZ(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
