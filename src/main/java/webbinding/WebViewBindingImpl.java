/*
 * Binding for a layout whose root view is the WebViewEx itself. mapBindings is asked for one slot
 * with no id map, and slot 0, the root, becomes webView. With no variables, its dirty flag is set
 * on creation and by invalidateAll, then cleared by executeBindings.
 */
package webbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.feature.web.WebViewEx;
import com.next.lovey.R;

public final class WebViewBindingImpl extends WebViewBinding {
   public long mDirtyFlags;

   public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, (WebViewEx) mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.mDirtyFlags = -1L;
      // Clears the root's layout tag, then stores this binding under R.id.dataBinding so the
      // binding can be fetched from the view.
      this.webView.setTag(null);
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
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Returns true from construction or invalidateAll until the next executeBindings.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
