/*
 * Abstract data-binding base holding a single compose view; it passes the root view and zero to
 * the superclass and keeps the given compose view for subclasses.
 */
package app.binding.camera;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.base.ui.compose.UnifiedDensityComposeView;

public abstract class DensityComposeBinding extends androidx.databinding.OZ {
    public static final int DEFAULT_VALUE = 0;

    public final UnifiedDensityComposeView composeView;

    public DensityComposeBinding(Object obj, View view, UnifiedDensityComposeView unifiedDensityComposeView) {
        super(obj, view, 0);
        this.composeView = unifiedDensityComposeView;
    }
}
