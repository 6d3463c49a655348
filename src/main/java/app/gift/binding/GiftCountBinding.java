/*
 * Declares the count layout's binding, holding its container, count text and icon views and a
 * nullable count variable that setCount fills.
 */
package app.gift.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GiftCountBinding extends androidx.databinding.OZ {

    public static final int DEFAULT_ID;

    public final RelativeLayout container;

    public final TextView countText;

    public final ImageView icon;

    public Integer count;

    static {
        DEFAULT_ID = 0;
    }

    public GiftCountBinding(Object view, View root,
            RelativeLayout container, TextView countText,
            ImageView icon) {
        // Passes 0, and GiftCountBindingImpl handles no observed field in onFieldChange.
        super(view, root, 0);
        this.container = container;
        this.countText = countText;
        this.icon = icon;
    }

    /**
     * GiftCountBindingImpl stores the value, marks bit 1 and requests a rebind; a null count is
     * shown as "0".
     */
    public abstract void setCount(Integer countValue);

    public abstract void clearCount();
}
