/*
 * Callback contract with four methods: scroll start, offset-and-position progress, scroll end, and
 * state changes.
 */
package com.next.base.ui.views.pager.banner;

public interface PageScrollListener {
    public void onScrollStart();

    public void onScrolled(float offset, int position);

    public void onScrollEnd();

    public void onScrollStateChanged(int state);
}
