// Stand-in: the view binding that the build would generate for R.layout.layout_event_float_window.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.next.lovey.R;

/**
 * View binding of R.layout.layout_event_float_window: its root and the views the screen uses.
 */
public final class LayoutEventFloatWindowBinding implements ViewBinding {

    /**
     * bind casts the inflated view itself to this type, so the layout's top element must be a
     * UnifiedDensityComposeView.
     */
    public final com.next.base.ui.compose.UnifiedDensityComposeView root;
    /**
     * Found by R.id.composeView; findViewById checks the root first, so if the root carries that
     * id both fields hold the same view.
     */
    public final com.next.base.ui.compose.UnifiedDensityComposeView composeView;

    public LayoutEventFloatWindowBinding(com.next.base.ui.compose.UnifiedDensityComposeView root, com.next.base.ui.compose.UnifiedDensityComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public com.next.base.ui.compose.UnifiedDensityComposeView getRoot() {
        return root;
    }

    /**
     * Always passes false, so the view comes back detached.
     */
    public static LayoutEventFloatWindowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static LayoutEventFloatWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the view is not yet added to it.
        View view = inflater.inflate(R.layout.layout_event_float_window, parent, false);
        // When attaching, parent must be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutEventFloatWindowBinding bind(View view) {
        // A root of another type throws ClassCastException, and a missing id leaves composeView
        // null.
        return new LayoutEventFloatWindowBinding((com.next.base.ui.compose.UnifiedDensityComposeView) view, (com.next.base.ui.compose.UnifiedDensityComposeView) view.findViewById(R.id.composeView));
    }
}
