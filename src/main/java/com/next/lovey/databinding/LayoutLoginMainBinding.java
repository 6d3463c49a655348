// View binding of R.layout.layout_login_main, written by hand (no data-binding compiler here); used by LoginActivity.
package com.next.lovey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.lovey.R;

public final class LayoutLoginMainBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final UnifiedDensityComposeView contentView;

    private LayoutLoginMainBinding(FrameLayout rootView, UnifiedDensityComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutLoginMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller adds the root itself. If
        // the layout's root isn't a FrameLayout, the cast below throws ClassCastException.
        View root = inflater.inflate(R.layout.layout_login_main, null, false);
        // contentView is looked up by R.id.contentView. It comes back null if the layout has no
        // view with that id.
        return new LayoutLoginMainBinding((FrameLayout) root, root.findViewById(R.id.contentView));
    }
}
