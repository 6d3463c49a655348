// Written for the build (data binding's generated class; the build runs no annotation processor): the binding of
// layout layout_about_special_gift, which declares no variables and binds no expression.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.lovey.R;

public final class LayoutAboutSpecialGiftBindingImpl extends ViewDataBinding {

    public LayoutAboutSpecialGiftBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
