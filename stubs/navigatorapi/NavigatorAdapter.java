// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package navigatorapi;

import android.content.Context;
import android.view.View;

/** Supplies the navigator's title views and indicator; notifyDataSetChanged makes it rebuild them. */
public abstract class NavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();

    public abstract View getTitleView(int position, Context context);

    public abstract PagerIndicator getIndicator(Context context);

    /** The index selected when the navigator (re)builds its titles. */
    public int getCurrentIndex() {
        return 0;
    }

    public final void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }
}
