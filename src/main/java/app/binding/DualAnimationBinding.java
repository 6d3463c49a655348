/*
 * Pairs two AnimationView instances as a ViewBinding whose root is the primary animation; the
 * secondary one is reachable only through its field.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.next.base.ui.views.AnimationView;

public final class DualAnimationBinding implements ViewBinding {
    public final AnimationView primaryAnimation;
    public final AnimationView secondaryAnimation;

    public DualAnimationBinding(AnimationView primaryAnimation, AnimationView secondaryAnimation) {
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
    }

    @Override
    public final View getRoot() {
        return primaryAnimation;
    }
}
