/*
 * Abstract binding that holds a single UnifiedDensityComposeView and passes the binding component
 * and root view to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.base.ui.compose.UnifiedDensityComposeView;

public abstract class ComposeViewBinding extends androidx.databinding.OZ {
  public static final int stability;

  public final UnifiedDensityComposeView composeView;

  static {
    stability = 0;
  }

  public ComposeViewBinding(final Object _bindingComponent, final View _root,
      final UnifiedDensityComposeView composeView) {
    super(_bindingComponent, _root, 0  );
    this.composeView = composeView;
  }
}
