// Written from its callers (BaseBannerBinding/BannerBinding, the design BannerView): a ViewPager2 in a FrameLayout that
// turns its pages by itself every scroll interval and reports page scrolling to an indicator.
package com.next.base.ui.views.pager.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The main-looper Handler runs autoScroll, and each run posts the next one; every post goes
 * through scheduleAutoScroll, which removes the pending one first, so at most one turn waits at a
 * time. Touches, detaching and a zero interval break that chain, and the adapter observer keeps a
 * CircleIndicatorView's dot count in step with the pages.
 */
public final class BannerViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 0 turns the automatic paging off. */
    private long scrollIntervalInMillis;
    private PageScrollListener indicator;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                // Advances one page with animation and wraps at the end: with 3 pages, page 2 goes
                // to (2 + 1) % 3 = 0. With 0 or 1 pages nothing moves, but the timer keeps
                // running.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            scheduleAutoScroll();
        }
    };

    /**
     * Only the callbacks that can change the item count are overridden; item changes and moves
     * keep the default empty handlers.
     */
    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicatorCount();
        }
    };

    public BannerViewPager2(Context context) {
        this(context, null);
    }

    public BannerViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    // Hands the offset first and the position second, the order
                    // CircleIndicatorView.onScrolled takes them in.
                    indicator.onScrolled(positionOffset, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The indicator is read at each event, so one set after construction still hears
                // scrolls; DRAGGING also reports a start and IDLE an end, while SETTLING reports
                // only the state.
                PageScrollListener listener = indicator;
                if (listener == null) {
                    return;
                }
                listener.onScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    listener.onScrollStart();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    listener.onScrollEnd();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = viewPager.getAdapter();
        if (old != null) {
            // Detaches the observer so the old adapter's later changes no longer resize the
            // indicator.
            old.unregisterAdapterDataObserver(countObserver);
        }
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(countObserver);
        }
        // Count and timer restart for the new adapter; a null adapter counts as 0 pages.
        updateIndicatorCount();
        scheduleAutoScroll();
    }

    /** Adds a listener for page changes (the pager keeps its own ones too). */
    public void setChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        // Jumps without animation, unlike the automatic turns.
        viewPager.setCurrentItem(item, false);
    }

    public void setIndicator(PageScrollListener indicator) {
        this.indicator = indicator;
        updateIndicatorCount();
    }

    public void setScrollIntervalInMillis(long scrollIntervalInMillis) {
        this.scrollIntervalInMillis = scrollIntervalInMillis;
        scheduleAutoScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages stand still while the user holds them and turn again once released.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pressing cancels the pending turn, and releasing or cancelling waits a full interval
            // again; the event still goes on to the pager, so drags work.
            handler.removeCallbacks(autoScroll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts paging that detaching cancelled, since scheduling before attach posts nothing.
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    private int pageCount() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }

    private void scheduleAutoScroll() {
        handler.removeCallbacks(autoScroll);
        // Posts only for a positive interval while attached; zero or a negative interval just
        // cancels the pending turn.
        if (scrollIntervalInMillis > 0 && isAttachedToWindow()) {
            handler.postDelayed(autoScroll, scrollIntervalInMillis);
        }
    }

    private void updateIndicatorCount() {
        // Only a CircleIndicatorView learns the page count; any other PageScrollListener gets
        // scroll events alone.
        if (indicator instanceof CircleIndicatorView) {
            ((CircleIndicatorView) indicator).setPageCount(pageCount());
        }
    }
}
