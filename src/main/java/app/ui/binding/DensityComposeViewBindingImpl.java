/*
 * Concrete binding for a layout with one compose view and no bound variables. The constructor maps
 * the view, tags the root with this binding and schedules one rebind, and executeBindings only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.lovey.R;

public final class DensityComposeViewBindingImpl extends ComposeViewBinding {
  /**
   * Starts with all bits set, and the constructor narrows it to 0x1; any nonzero value counts as
   * pending.
   */
  public long dirtyFlags = -1L;

  public DensityComposeViewBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
    // mapBindings scans the root for one binding slot, and element 0 of the result is the compose
    // view.
    super(_bindingComponent, _root, ((UnifiedDensityComposeView) mapBindings(null, _root, 1, null, null)[0]));
    this.composeView.setTag(null);
    // Tagging the root lets this binding be found again later from its view.
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Reports whether any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Marks everything clean; hasPendingBindings then reports false until flags are set again.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object data,
      final int fieldId) {
    // No observable fields are bound, so a field change never requests a rebind.
    return false;
  }
}
