/*
 * Data-binding base that passes the component and root view to OZ with 0 as the third argument. It
 * keeps the single compose view that its subclass finds in the layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.OZ;

import com.next.base.ui.compose.UnifiedDensityComposeView;

public abstract class BindingBase extends OZ {

    public final UnifiedDensityComposeView composeView;

    public BindingBase(Object component, View root, UnifiedDensityComposeView composeView) {

        super(component, root, 0);

        this.composeView = composeView;
    }


    public static final int STATIC_FLAG = 0;
}
