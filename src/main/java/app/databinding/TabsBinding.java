/*
 * Data binding for a layout with a tab layout, filter image, view pager and list tab, and no bound
 * expressions. The public constructor maps the views into a five-slot array and checks their types
 * through casts. It then tags the root with this binding and requests one rebind. Dirty flags
 * drive hasPendingBindings, and executeBindings clears them.
 */
package app.databinding;

import app.binding.ViewBindingBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.base.ui.views.CustomViewPager2;
import com.next.base.ui.views.tablayout.CustomTabLayout;
import com.next.lovey.R;

public final class TabsBinding extends ViewBindingBase {


    /**
     * Maps view ids to array slots 1 to 4. The constructor reads slot 0 as the root LinearLayout.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();


    public TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View parent) {
        this(bindingComponent, parent, mapBindings(null, parent, 5, null, sIdMap));
    }

    private TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View parent, Object[] bindings) {
        super(bindingComponent, parent);

        // The casts check that the mapped views have the expected types.
        ImageView ivFilter = (ImageView) bindings[2];
        LinearLayoutCompat llNoRoomListTab = (LinearLayoutCompat) bindings[4];
        CustomViewPager2 recomVp = (CustomViewPager2) bindings[3];
        CustomTabLayout tabLayout = (CustomTabLayout) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
        parent.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Field initializers run before this body, so the all-ones initial value is replaced
            // by 0x2. That keeps hasPendingBindings true until executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        sIdMap.put(R.id.tabLayout, 1);
        sIdMap.put(R.id.iv_filter, 2);
        sIdMap.put(R.id.recomVp, 3);
        sIdMap.put(R.id.ll_no_room_list_tab, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    public long mDirtyFlags = 0xffffffffffffffffL;
}
