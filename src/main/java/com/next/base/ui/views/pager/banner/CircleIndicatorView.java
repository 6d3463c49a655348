// Written from its callers (BannerBinding, BannerViewPager2): one dot per banner page, the current page drawn longer
// and in the selected colour.
package com.next.base.ui.views.pager.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws pageCount rounded bars in a row, the current one indicatorSelectedLength long and the rest
 * indicatorLength. Scroll progress moves currentPosition, size setters ask for a new layout, and
 * colour setters only redraw.
 */
public final class CircleIndicatorView extends View implements PageScrollListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unselectedColor = 0x66FFFFFF;
    private int selectedColor = 0xCCFFFFFF;
    /** Dot size in px. */
    private int indicatorLength = 8;
    /** Length of the current page's dot in px. */
    private int indicatorSelectedLength = 12;
    /** Gap between dots in px. */
    private int indicatorSpace = 10;
    private int pageCount;
    private int currentPosition;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorLength(int length) {
        indicatorLength = length;
        requestLayout();
    }

    public void setIndicatorSelectedLength(int length) {
        indicatorSelectedLength = length;
        requestLayout();
    }

    public void setIndicatorSpace(int space) {
        indicatorSpace = space;
        requestLayout();
    }

    public void setPageCount(int count) {
        pageCount = count;
        // A position past the new end falls back to the first dot: position 4 with a count of 3
        // becomes 0.
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults and 4 pages: 3 * (8 + 10) + 12 = 66 px plus padding. The height is
        // indicatorLength, the bars' height.
        int width = pageCount <= 0 ? 0
                : (pageCount - 1) * (indicatorLength + indicatorSpace) + indicatorSelectedLength;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(indicatorLength + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the bar height rounds the ends fully, so a bar of length
        // indicatorLength is a circle.
        float radius = indicatorLength / 2f;
        float top = getPaddingTop();
        float x = getPaddingLeft();
        for (int i = 0; i < pageCount; i++) {
            boolean selected = i == currentPosition;
            float length = selected ? indicatorSelectedLength : indicatorLength;
            paint.setColor(selected ? selectedColor : unselectedColor);
            canvas.drawRoundRect(x, top, x + length, top + indicatorLength, radius, radius, paint);
            // x advances past the bar just drawn, so bars after the current one shift by its extra
            // length.
            x += length + indicatorSpace;
        }
    }

    @Override
    public void onScrollStart() {
    }

    @Override
    public void onScrolled(float offset, int position) {
        // The dot moves on once the next page shows more than half.
        int shown = offset > 0.5f ? position + 1 : position;
        // Position 2 with offset 0.6 and 3 pages shows 3, and 3 % 3 = 0 keeps the dot in range;
        // with no pages it stays at 0.
        int target = pageCount > 0 ? shown % pageCount : 0;
        // Redraws only when the dot changes, not on every scroll frame.
        if (target != currentPosition) {
            currentPosition = target;
            invalidate();
        }
    }

    @Override
    public void onScrollEnd() {
    }

    @Override
    public void onScrollStateChanged(int state) {
    }
}
