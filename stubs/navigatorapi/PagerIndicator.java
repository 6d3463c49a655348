// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package navigatorapi;

import android.view.View;

import java.util.List;

/** A view drawn over the title row that follows the selected page. */
public interface PagerIndicator {
    /** The title views in row order, after they are laid out. */
    void onPositionDataProvide(List<View> titles);

    void onPageScrolled(float positionOffset, int position, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
