// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package titles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A title view with a small red dot at its top-right corner (hidden by default). */
public class TitleWithRedDot extends FrameLayout {
    public final PagerTitleView titleView;

    public View redDot;

    public TitleWithRedDot(Context context, PagerTitleView titleView) {
        super(context);
        this.titleView = titleView;
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDot = new View(context);
        redDot.setBackground(dot);
        redDot.setVisibility(View.GONE);
        addView(redDot, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }
}
