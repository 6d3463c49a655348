/*
 * Wraps an inflated black_list layout: a LinearLayout root, a UnifiedDensityComposeView found by
 * R.id.composeView, and a FrameLayout content slot found by R.id.content. inflate creates the view
 * and passes it to bind, while bind on its own wraps a view already in the hierarchy.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.next.lovey.R;

/**
 * View binding of R.layout.black_list: its root and the views the screen uses.
 */
public final class BlackListBinding implements ViewBinding {

    public final android.widget.LinearLayout root;
    public final com.next.base.ui.compose.UnifiedDensityComposeView composeView;
    public final android.widget.FrameLayout content;

    public BlackListBinding(android.widget.LinearLayout root, com.next.base.ui.compose.UnifiedDensityComposeView composeView, android.widget.FrameLayout content) {
        this.root = root;
        this.composeView = composeView;
        this.content = content;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * This form never attaches the view to parent.
     */
    public static BlackListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static BlackListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the view that parent's layout params without adding it;
        // adding happens next, and only if attachToParent is true.
        View view = inflater.inflate(R.layout.black_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BlackListBinding bind(View view) {
        // Each lookup is cast to its field type, so a mismatched view type throws
        // ClassCastException, and a missing id stores null.
        return new BlackListBinding((android.widget.LinearLayout) view, (com.next.base.ui.compose.UnifiedDensityComposeView) view.findViewById(R.id.composeView), (android.widget.FrameLayout) view.findViewById(R.id.content));
    }
}
