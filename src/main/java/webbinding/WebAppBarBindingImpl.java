/*
 * Concrete app bar binding that finds its views by resource id through mapBindings and hands them
 * to the base class. It has no variables or observed fields, so mDirtyFlags is its only state.
 * Construction and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package webbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.lovey.R;

public final class WebAppBarBindingImpl extends WebAppBarBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the layout root,
    * which needs no id here.
    */
   public static final SparseIntArray idToViewIndex = new SparseIntArray();
   public long mDirtyFlags;

   static {
      idToViewIndex.put(R.id.common_web_app_bar, 1);
      idToViewIndex.put(R.id.common_web_view_top_bar, 2);
      idToViewIndex.put(R.id.common_web_ic_back, 3);
      idToViewIndex.put(R.id.common_web_close, 4);
      idToViewIndex.put(R.id.common_web_title, 5);
      idToViewIndex.put(R.id.common_web_fl, 6);
   }

   public WebAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array has 7 slots: the root plus the six ids mapped in idToViewIndex.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToViewIndex));
   }

   private WebAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order, so slot 4 (close) comes before slot 3
      // (back) and slot 2 (top bar) comes last.
      super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (View) bindings[2]);
      // The flag is set to -1, then to 1 before requestRebind. Any nonzero value makes
      // hasPendingBindings return true.
      this.mDirtyFlags = -1L;
      ((LinearLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // The layout declares no binding variables, so every id is reported as not handled.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing to bind, clearing the flags is the whole binding pass.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change ever asks for a rebind.
      return false;
   }
}
