/*
 * Adapts a ViewClickHolder to View.OnClickListener: each click is forwarded, with the clicked
 * view, to the holder's clickListener function.
 */
package com.next.base.ui.binding.adapter;

import android.view.View;

import app.view.click.ViewClickHolder;

public final class ClickInvoker implements View.OnClickListener {
    public final ViewClickHolder holder;

    public ClickInvoker(ViewClickHolder viewClickHolder) {
        this.holder = viewClickHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.clickListener.invoke(view);
    }
}
