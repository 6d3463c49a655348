/*
 * Forwards a tab tap to the adapter's clickListener with the position captured at bind time, not
 * the holder's current adapter position.
 */
package com.next.base.ui.views.tablayout;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final int position;

    public TabClickListener(TabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickListener.invoke(position);
    }
}
