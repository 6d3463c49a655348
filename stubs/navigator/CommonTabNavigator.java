// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package navigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import indicatorapi.PagerNavigator;
import navigatorapi.NavigatorAdapter;
import navigatorapi.PagerIndicator;
import titles.PagerTitleView;
import titles.TitleWithRedDot;

/**
 * Lays out the adapter's title views in a row (equal widths when adjustMode, else scrollable),
 * with the adapter's indicator on top, and tells them which page is selected.
 */
public class CommonTabNavigator extends FrameLayout implements PagerNavigator {
    public NavigatorAdapter adapter;

    private boolean adjustMode;
    private final List<View> titles = new ArrayList<>();
    private PagerIndicator indicator;
    private int selected;
    private float lastOffset;
    private int lastPosition;

    public CommonTabNavigator(Context context) {
        super(context);
    }

    public NavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.setObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(this::rebuild);
            selected = adapter.getCurrentIndex();
            lastPosition = selected;
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = adapter.getTitleView(i, context);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView(title, lp);
            titles.add(title);
        }
        if (adjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selected >= count) {
            selected = Math.max(0, count - 1);
        }
        updateTitles();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            indicator.onPositionDataProvide(titles);
            indicator.onPageScrolled(lastOffset, lastPosition, 0);
        }
    }

    private static PagerTitleView titleOf(View v) {
        if (v instanceof TitleWithRedDot) {
            return ((TitleWithRedDot) v).titleView;
        }
        return v instanceof PagerTitleView ? (PagerTitleView) v : null;
    }

    private void updateTitles() {
        for (int i = 0; i < titles.size(); i++) {
            PagerTitleView t = titleOf(titles.get(i));
            if (t == null) {
                continue;
            }
            if (i == selected) {
                t.onSelected();
            } else {
                t.onDeselected();
            }
        }
    }

    @Override
    public void onPageScrolled(float positionOffset, int position, int positionOffsetPixels) {
        // This stub only stores the offset for the next layout pass and forwards it to the
        // indicator, unlike MagicIndicator's CommonNavigator, which also passes the scroll
        // progress to the title views and scrolls the title row so the current tab stays in view.
        lastOffset = positionOffset;
        lastPosition = position;
        if (indicator != null) {
            indicator.onPageScrolled(positionOffset, position, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        updateTitles();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
