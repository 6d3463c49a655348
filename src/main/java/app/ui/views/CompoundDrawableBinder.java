/*
 * Resolves an icon size, up to four drawables, a tint and padding from a params object, then
 * applies them to a TextView in one pass. Each value is taken from a direct field first and from a
 * resource id second. Each drawable goes through DrawableUtils.rasterize at the shared size and is
 * then tinted. Start and end swap sides when the params report a right-to-left layout.
 */
package app.ui.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import res.DrawableResources;
import app.veldato.VeldaToViewParams;

/**
 * Binds the icons, padding and content description from VeldaToViewParams onto a TextView.
 */
public final class CompoundDrawableBinder {
    /**
     * Applies compound drawables to a TextView based on VeldaToViewParams.
     */
    public static final void applyCompoundDrawables(TextView view, VeldaToViewParams params) {
        // The square size is a fallback for both axes and is read only when neither the explicit
        // pixel value nor that axis's own resource is set.
        Number squareSizeRes = params.getSquareSizeRes();
        Integer iconWidth = params.getIconWidth();
        // Width is chosen in this order: explicit pixels, then the width resource, then the square
        // resource; if all three are null the width stays null. Example: width null, widthRes
        // null, and squareSizeRes at 24dp on a density-2 screen gives 48 px.
        if (iconWidth == null) {
            Number widthRes = params.getWidthRes();
            iconWidth = widthRes != null ? Integer.valueOf(view.getContext().getResources().getDimensionPixelSize(widthRes.intValue())) : null;
            if (iconWidth == null && squareSizeRes != null) {
                iconWidth = Integer.valueOf(view.getContext().getResources().getDimensionPixelSize(squareSizeRes.intValue()));
            }
        }
        // Height uses the same three-step order as width, so a square resource on its own yields
        // equal sides.
        Integer iconHeight = params.getIconHeight();
        if (iconHeight == null) {
            Number heightRes = params.getHeightRes();
            iconHeight = heightRes != null ? Integer.valueOf(view.getContext().getResources().getDimensionPixelSize(heightRes.intValue())) : null;
            if (iconHeight == null && squareSizeRes != null) {
                iconHeight = Integer.valueOf(view.getContext().getResources().getDimensionPixelSize(squareSizeRes.intValue()));
            }
        }
        // A Drawable object wins over a drawable resource id; with neither, the start slot stays
        // empty.
        Drawable startDrawable = params.getDrawableStart();
        if (startDrawable == null) {
            Number startRes = params.getDrawableStartRes();
            startDrawable = startRes != null ? DrawableResources.getDrawable(view.getContext(), startRes.intValue()) : null;
        }
        // One tint is shared by all four slots; a null tint leaves each drawable with its own
        // colours.
        Integer tintColor = params.getTintColor();
        // If either size is null, rasterize returns the drawable itself, so the tint below then
        // acts on the caller's drawable instance rather than on a new bitmap drawable.
        Drawable rasterizedStart = startDrawable != null
                ? DrawableUtils.rasterize(startDrawable, view.getContext(), iconHeight, iconWidth)
                : null;
        if (rasterizedStart != null) {
            DrawableUtils.tintDrawable(rasterizedStart, tintColor);
        }
        // End, bottom and top repeat the start slot's steps: object first, then resource, then
        // rasterize, then tint.
        Drawable endDrawable = params.getDrawableEnd();
        if (endDrawable == null) {
            Number endRes = params.getDrawableEndRes();
            endDrawable = endRes != null ? DrawableResources.getDrawable(view.getContext(), endRes.intValue()) : null;
        }
        Drawable rasterizedEnd = endDrawable != null
                ? DrawableUtils.rasterize(endDrawable, view.getContext(), iconHeight, iconWidth)
                : null;
        if (rasterizedEnd != null) {
            DrawableUtils.tintDrawable(rasterizedEnd, tintColor);
        }
        Drawable bottomDrawable = params.getDrawableBottom();
        if (bottomDrawable == null) {
            Number bottomRes = params.getDrawableBottomRes();
            bottomDrawable = bottomRes != null ? DrawableResources.getDrawable(view.getContext(), bottomRes.intValue()) : null;
        }
        Drawable rasterizedBottom = bottomDrawable != null
                ? DrawableUtils.rasterize(bottomDrawable, view.getContext(), iconHeight, iconWidth)
                : null;
        if (rasterizedBottom != null) {
            DrawableUtils.tintDrawable(rasterizedBottom, tintColor);
        }
        Drawable topDrawable = params.getDrawableTop();
        if (topDrawable == null) {
            Number topRes = params.getDrawableTopRes();
            topDrawable = topRes != null ? DrawableResources.getDrawable(view.getContext(), topRes.intValue()) : null;
        }
        Drawable rasterizedTop = topDrawable != null
                ? DrawableUtils.rasterize(topDrawable, view.getContext(), iconHeight, iconWidth)
                : null;
        if (rasterizedTop != null) {
            DrawableUtils.tintDrawable(rasterizedTop, tintColor);
        }
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right and bottom
        // slots, so in RTL the start drawable goes on the right and the end drawable on the left.
        if (params.isRtlLayout()) {
            view.setCompoundDrawablesWithIntrinsicBounds(rasterizedEnd, rasterizedTop, rasterizedStart, rasterizedBottom);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(rasterizedStart, rasterizedTop, rasterizedEnd, rasterizedBottom);
        }
        // Explicit padding in pixels wins over the padding resource; when both are null, the view
        // keeps its current padding.
        Number padding = params.getCompoundDrawablePadding();
        if (padding != null) {
            view.setCompoundDrawablePadding(padding.intValue());
        } else {
            Number paddingRes = params.getCompoundDrawablePaddingRes();
            if (paddingRes != null) {
                view.setCompoundDrawablePadding(view.getContext().getResources().getDimensionPixelSize(paddingRes.intValue()));
            }
        }
        // This is set unconditionally, so a null description clears any earlier one.
        view.setContentDescription(params.getContentDescription());
    }
}
