package com.next.feature.gift.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

import androidx.databinding.OZ;
import androidx.fragment.app.bO5;

/**
 * 锚定在某个视图上显示的弹窗
 */
public abstract class AnchoredPopupWindow extends PopupWindow {
    /**
     * dependPosition, anchorRect and offset are filled in by PopupPositioner just before the popup
     * is shown.
     */
    public Depend dependPosition;
    public final int width;
    public final int height;
    public final Context context;
    public Rect anchorRect;
    public OZ binding;
    public Point offset;

    public AnchoredPopupWindow(int width, int height, Context context) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * Call before showing. Subclasses supply the layout through createBinding. A null data binds
     * nothing.
     */
    public final void setup(bO5 data) {
        binding = createBinding();

        if (data != null) {
            binding.Ux(data);
        }

        setContentView(binding.akX);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a background for outside touches to dismiss it on older platform
        // levels. A transparent one keeps it invisible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(0);
        // Lets the popup extend past screen edges, as the negative offsets in PopupPositioner may
        // require.
        setClippingEnabled(false);
    }

    public abstract OZ createBinding();
}
