// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package indicatorapi;

/** Receives the pager's page events; the navigator forwards them to its titles and indicator. */
public interface PagerNavigator {
    void onPageScrolled(float positionOffset, int position, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
