/*
 * Gives bindings a shared base with two constructors. The second accepts four item views but
 * stores none, so both pass only the component and root upward.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.OZ;

import com.next.base.ui.image.NImageView;

public abstract class ViewBindingBase extends OZ {
    public ViewBindingBase(Object obj, View root) {
        super(obj, root, 0);
    }

    public ViewBindingBase(Object obj, View root, TextView contentTV, NImageView iconIV, TextView nameTV, NImageView portraitIV) {
        super(obj, root, 0);
    }
}
