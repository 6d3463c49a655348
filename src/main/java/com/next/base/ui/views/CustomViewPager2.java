/*
 * Wraps a ViewPager2 in a FrameLayout and decides who owns a drag gesture. While a touch is down,
 * this view keeps its parent from intercepting. It hands the gesture to the parent once the drag
 * passes the touch slop toward a side that has no further page. dispatchTouchEvent and the
 * requestDisallowInterceptTouchEvent override share touchDown, parentInterceptAllowed and
 * lastTouchPoint. A child's disallow request switches the edge checks off until the next UP or
 * CANCEL. The accessors forward to the inner pager, which the constructor builds from the same
 * attributes and stretches to fill this view.
 */
package com.next.base.ui.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class CustomViewPager2 extends FrameLayout
{
    /**
     * Scaled touch slop in pixels; a drag must move at least this far from the down point before
     * the gesture is released to the parent.
     */
    public final int touchSlop;

    public final ViewPager2 viewPager;

    /**
     * Position of the last ACTION_DOWN; every MOVE measures from here, so dx and dy are totals for
     * the whole gesture, not per-event steps.
     */
    public Point lastTouchPoint = new Point();

    /**
     * False while a child has asked this view not to intercept; the edge checks in
     * dispatchTouchEvent run only while it is true, and UP or CANCEL sets it back to true.
     */
    public boolean parentInterceptAllowed;

    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; requestDisallowInterceptTouchEvent
     * reads it to know whether a gesture is in progress.
     */
    public boolean touchDown;

    public boolean userInputEnabled;

    /**
     * Keeps a local copy so dispatchTouchEvent can skip the parent hand-off logic while paging
     * input is off, and forwards the flag to the inner pager.
     */
    public final void setUserInputEnabled(boolean enabled) {
        this.userInputEnabled = enabled;
        viewPager.setUserInputEnabled(enabled);
    }

    public final boolean isUserInputEnabled() {
        return this.userInputEnabled;
    }

    public final int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public final ViewPager2 getViewPager2() {
        return viewPager;
    }

    // Hands the gesture back to the parent once the user swipes past the first or last page.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Action codes: 0 is DOWN, 1 UP, 2 MOVE, 3 CANCEL. The flags are updated before the checks
        // below, so an UP re-enables the checks for that same event.
        if (event.getAction() == 0) {
            this.touchDown = true;
        } else if (event.getAction() == 1 || event.getAction() == 3) {
            this.parentInterceptAllowed = true;
            this.touchDown = false;
        }
        if (this.userInputEnabled && this.parentInterceptAllowed) {
            if (event.getAction() == 0) {
                // Claims the gesture at DOWN; later MOVE events decide whether to release it.
                this.lastTouchPoint = new Point((int) event.getX(), (int) event.getY());
                ViewParent parent = getParent();
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == 2) {
                float dx = event.getX() - ((float) this.lastTouchPoint.x);
                boolean horizontal = this.viewPager.getOrientation() == 0;
                float dy = event.getY() - ((float) this.lastTouchPoint.y);
                // 1 for a left-to-right layout, -1 for right-to-left, where the first page sits on
                // the right and the swipe signs flip.
                int direction = getLayoutDirection() == 0 ? 1 : -1;
                RecyclerView.Adapter adapter = this.viewPager.getAdapter();
                // A missing adapter counts as zero items, which the checks below treat like being
                // on the last page.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                if (horizontal) {
                    if (direction == 1) {
                        // Example with touchSlop 8, left-to-right, on the last page: a drag to dx
                        // = -10, toward a next page that does not exist, releases the gesture; dx
                        // = -5 is within slop and does not.
                        if ((dx < 0.0f && dx <= ((float) (-this.touchSlop))) && (this.viewPager.getCurrentItem() == itemCount - 1 || itemCount == 0)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if ((dx > 0.0f && dx >= ((float) this.touchSlop)) && this.viewPager.getCurrentItem() == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else if ((dx < 0.0f && dx <= ((float) (-this.touchSlop))) && this.viewPager.getCurrentItem() == 0) {
                        // Right-to-left: a leftward drag releases on page 0 and a rightward drag
                        // releases on the last page.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if ((dx > 0.0f && dx >= ((float) this.touchSlop)) && (this.viewPager.getCurrentItem() == itemCount - 1 || itemCount == 0)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if ((dy < 0.0f && dy <= ((float) (-this.touchSlop))) && (this.viewPager.getCurrentItem() == itemCount - 1 || itemCount == 0)) {
                    // Vertical pager: an upward drag on the last page, or a downward drag on the
                    // first page, hands the gesture off.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if ((dy > 0.0f && dy >= ((float) this.touchSlop)) && this.viewPager.getCurrentItem() == 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else if (event.getAction() == 1 || event.getAction() == 3) {
                // The gesture has ended, so the parent may intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The event reaches the inner pager whether or not the parent was released.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Reached when a descendant, such as the pager's RecyclerView, requests or releases
        // interception.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        this.parentInterceptAllowed = !disallowIntercept;
        // When a child releases interception mid-touch, the parent is still kept from
        // intercepting, so the edge checks in dispatchTouchEvent (re-enabled by the false flag)
        // decide the hand-off.
        if (disallowIntercept || !this.touchDown) {
            return;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    public CustomViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Read once from the system configuration, already scaled for screen density.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.userInputEnabled = true;
        this.parentInterceptAllowed = true;

        final ViewPager2 vp = new ViewPager2(context, attrs, 0);
        this.viewPager = vp;
        final int count = vp.getChildCount();
        // Turns off the overscroll edge effect on the pager's internal RecyclerView.
        for (int i = 0; i < count; i++) {
            final View child = vp.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child instanceof RecyclerView) {
                child.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }

        // The pager fills this layout, so touches dispatched here reach it.
        this.addView(vp, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.viewPager.setAdapter(adapter);
    }
}
