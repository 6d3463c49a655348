package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.lovey.R;

public final class DensityComposeViewBindingImpl extends ComposeViewBinding {
  /**
   * Starts with every bit set; the constructor narrows it to the single initial bit.
   */
  public long dirtyFlags = -1L;

  public DensityComposeViewBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
    super(_bindingComponent, _root, ((UnifiedDensityComposeView) Gx(_root, 1, null)[0]));
    // Clears the view's tag before the binding stores itself on the root.
    this.composeView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // One dirty bit marks the initial pass as pending until the flags are cleared.
      dirtyFlags = 0x1L;
    }
    KO();
  }

  // Reports whether any binding is still dirty.
  @Override
  public final boolean gX() {
    synchronized(this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void iO() {
    synchronized(this) {
      // Marks everything clean; gX then reports false until flags are set again.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean uX(final Object data, final int localFieldId,
      final int fieldId) {
    return false;
  }
}
