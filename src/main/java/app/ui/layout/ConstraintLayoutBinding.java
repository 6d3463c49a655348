/*
 * View binding whose root is a ConstraintLayout, which getRoot returns unchanged.
 */
package app.ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.next.base.ui.compose.UnifiedDensityComposeView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {

  /**
   * Set once in the constructor; getRoot always returns this same instance.
   */
  public final ConstraintLayout root;

  @Override
  public final View getRoot() {
    return root;
  }

  public ConstraintLayoutBinding(final ConstraintLayout root,
      final UnifiedDensityComposeView composeView) {
    this.root=root;
  }

}
