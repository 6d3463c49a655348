/*
 * Layout listener that places an AnchoredPopupWindow next to an anchor view once that view has
 * been laid out. On the first global layout pass it unregisters itself and records on the popup
 * the anchor's screen rectangle, the chosen Depend position and the offset. It then works out the
 * popup's size and shows it as a drop-down, with offsets chosen per position and mirrored for
 * right-to-left layouts. A null or unhandled position shows it right below the anchor with no
 * offset.
 */
package com.next.feature.gift.ui.dialog;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class PopupPositioner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int xOffset;
    public final int yOffset;
    public final View anchorView;
    public final Depend position;
    public final AnchoredPopupWindow popup;

    public PopupPositioner(View view, AnchoredPopupWindow popup, Depend position, int xOffset, int yOffset) {
        super();
        this.anchorView = view;
        this.popup = popup;
        this.position = position;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final void onGlobalLayout() {
        boolean isLTR;
        final int xOff;
        final int yOff;
        final int popupWidth;
        final int popupHeight;

        // Removed first, because global layout fires again on later layout passes and the popup
        // must be shown only once.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        final int anchorWidth = anchorView.getMeasuredWidth();
        final int anchorHeight = anchorView.getMeasuredHeight();

        popup.dependPosition = position;
        popup.offset = new Point(xOffset, yOffset);
        popup.anchorRect = new Rect(
                location[0],
                location[1],
                location[0] + anchorWidth,
                location[1] + anchorHeight);
        popupWidth = popup.width;
        popupHeight = popup.height;

        // WRAP_CONTENT is a negative flag, not a size, so the content is measured unconstrained.
        // Only the wrapped dimension uses the measured value: e.g. width 200 with WRAP_CONTENT
        // height keeps xOff = 200 and takes yOff from the measured height. xOff and yOff hold the
        // popup's size, not offsets.
        if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT || popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);
            popup.getContentView().measure(widthSpec, heightSpec);
            xOff = popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? popup.getContentView().getMeasuredWidth() : popupWidth;
            yOff = popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? popup.getContentView().getMeasuredHeight() : popupHeight;
        } else {
            xOff = popupWidth;
            yOff = popupHeight;
        }

        // In RTL each case mirrors x and negates offset.x, so a positive offset moves the popup
        // the mirrored way.
        isLTR = anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        if (popup.dependPosition == null) {
            popup.showAsDropDown(anchorView, 0, 0);
            return;
        }
        switch (popup.dependPosition) {
            // Drop-down y starts at the anchor's bottom, so subtracting the anchor height and the
            // popup height puts the popup above the anchor. E.g. with anchor 100x40, popup 150x60
            // and offset (0,0), y = -100. In RTL, x = -150 + 100 = -50, which lines up the popup's
            // right edge with the anchor's right edge.
            case T_BASIC_L:
                popup.showAsDropDown(anchorView,
                        isLTR ? popup.offset.x : -xOff + popup.anchorRect.width() - popup.offset.x,
                        -popup.anchorRect.height() - yOff + popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            // Below the anchor with right edges aligned in LTR: x = anchor width - popup width +
            // offset.x, e.g. 100 - 150 = -50.
            case B_BASIC_R:
                popup.showAsDropDown(anchorView,
                        isLTR ? -xOff + popup.anchorRect.width() + popup.offset.x : -popup.offset.x,
                        popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            // Above the anchor and entirely to its left in LTR (x = -popup width + offset.x). In
            // RTL it starts at the anchor's right edge instead.
            case TL:
                popup.showAsDropDown(anchorView,
                        isLTR ? -xOff + popup.offset.x : popup.anchorRect.width() - popup.offset.x,
                        -popup.anchorRect.height() - yOff + popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            // The mirror image of TL.
            case TR:
                popup.showAsDropDown(anchorView,
                        isLTR ? popup.anchorRect.width() + popup.offset.x : -xOff - popup.offset.x,
                        -popup.anchorRect.height() - yOff + popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            // Same horizontal rule as TL, but y is offset.y alone, so the popup hangs below the
            // anchor rather than above it.
            case BL:
                popup.showAsDropDown(anchorView,
                        isLTR ? -xOff + popup.offset.x : popup.anchorRect.width() - popup.offset.x,
                        popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            // Same horizontal rule as TR, placed below the anchor.
            case BR:
                popup.showAsDropDown(anchorView,
                        isLTR ? popup.anchorRect.width() + popup.offset.x : -xOff - popup.offset.x,
                        popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            // Passes Gravity.CENTER_HORIZONTAL as the drop-down gravity. The offsets are just
            // offset.x, negated in RTL, and offset.y.
            case BC:
                popup.showAsDropDown(anchorView,
                        isLTR ? popup.offset.x : -popup.offset.x,
                        popup.offset.y,
                        Gravity.CENTER_HORIZONTAL);
                break;
            // x matches B_BASIC_R, but y adds the anchor height again. E.g. with anchor height 40
            // and offset.y 0, the popup's top sits 40 px below the anchor's bottom.
            case BASE_BR:
                popup.showAsDropDown(anchorView,
                        isLTR ? popup.anchorRect.width() - xOff + popup.offset.x : -popup.offset.x,
                        popup.anchorRect.height() + popup.offset.y,
                        Gravity.TOP | Gravity.LEFT);
                break;
            default:
                popup.showAsDropDown(anchorView, 0, 0);
                break;
        }
    }
}
