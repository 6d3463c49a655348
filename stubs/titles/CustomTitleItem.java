// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package titles;

/** A tab data item that draws its own title, so no text or red dot is set for it. */
public interface CustomTitleItem {
}
