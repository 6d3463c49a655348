/*
 * Popup base whose content view comes from a data binding made by the subclass in createBinding.
 * Callers construct it with a size, which may be WRAP_CONTENT, and call bindLifecycleOwner before
 * showing it. PopupPositioner later fills in dependPosition, anchorRect and offset and then shows
 * the popup.
 */
package com.next.feature.gift.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

import androidx.databinding.OZ;
import androidx.lifecycle.LifecycleOwner;

/**
 * 锚定在某个视图上显示的弹窗
 */
public abstract class AnchoredPopupWindow extends PopupWindow {
    public Depend dependPosition;
    public final int width;
    public final int height;
    public final Context context;
    public Rect anchorRect;
    public androidx.databinding.ViewDataBinding binding;
    public Point offset;

    public AnchoredPopupWindow(int width, int height, Context context) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * Creates a new binding on every call and makes its root the content view. A null owner is
     * allowed and leaves the binding without a lifecycle owner.
     */
    public final void bindLifecycleOwner(LifecycleOwner data) {
        binding = createBinding();

        if (data != null) {
            binding.setLifecycleOwner(data);
        }

        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(0);
        setClippingEnabled(false);
    }

    public abstract androidx.databinding.ViewDataBinding createBinding();
}
