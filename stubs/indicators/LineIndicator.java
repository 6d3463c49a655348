// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import navigatorapi.PagerIndicator;

/** Draws a rounded line under the selected title, sliding between titles while the pager scrolls. */
public class LineIndicator extends View implements PagerIndicator {
    /** 0: line as wide as the title; 2: fixed lineWidth, centred under the title. */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private float xOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<View> titles = new ArrayList<>();

    public LineIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) { this.mode = mode; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
    public void setStartInterpolator(Interpolator i) { this.startInterpolator = i != null ? i : new LinearInterpolator(); }
    public void setEndInterpolator(Interpolator i) { this.endInterpolator = i != null ? i : new LinearInterpolator(); }

    /** The first color is used. */
    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
    }

    private float left(View v) {
        return mode == MODE_EXACTLY ? v.getLeft() + (v.getWidth() - lineWidth) / 2f : v.getLeft() + xOffset;
    }

    private float right(View v) {
        return mode == MODE_EXACTLY ? v.getLeft() + (v.getWidth() + lineWidth) / 2f : v.getRight() - xOffset;
    }

    @Override
    public void onPageScrolled(float positionOffset, int position, int positionOffsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        View cur = titles.get(Math.max(0, Math.min(position, titles.size() - 1)));
        View next = titles.get(Math.max(0, Math.min(position + 1, titles.size() - 1)));
        float l = left(cur) + (left(next) - left(cur)) * startInterpolator.getInterpolation(positionOffset);
        float r = right(cur) + (right(next) - right(cur)) * endInterpolator.getInterpolation(positionOffset);
        float bottom = getHeight() - yOffset;
        lineRect.set(l, bottom - lineHeight, r, bottom);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
