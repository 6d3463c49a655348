/*
 * Holder whose item view is the tab TextView itself, kept in a typed field so binding needs no
 * lookup.
 */
package com.next.base.ui.views.tablayout;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TabViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
