/*
 * Feeds a RecyclerView with one single-line, centered TextView per title. Each view is sized from
 * TabConfig and styled as selected or normal by comparing its position with selectedPosition.
 * onCreateViewHolder builds the bare view, and onBindViewHolder sets the text and style. It then
 * attaches a TabClickListener that reports the tapped position through clickListener.
 */
package com.next.base.ui.views.tablayout;

import functions.UnaryFunction;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TabAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; getItemCount reads its size live, so the adapter must be
     * notified after the list changes.
     */
    public final List<String> titles;
    public final TabConfig config;
    public final UnaryFunction<Integer, Unit> clickListener;
    public UnaryFunction<? super Integer, Unit> selectListener;
    /** Position of the tab styled as the selected one; the first tab until another is tapped. */
    public int selectedPosition;

    public TabAdapter(ArrayList titles, TabConfig config, UnaryFunction clickListener) {
        this.titles = titles;
        this.config = config;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setIncludeFontPadding(false);
        // Both sizes default to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, so tabs fit
        // their text unless the config gives pixel sizes.
        tv.setLayoutParams(new ViewGroup.LayoutParams(config.tabWidth, config.textHeight));
        return new TabViewHolder(tv);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tabHolder = (TabViewHolder) holder;
        CharSequence title = titles.get(position);
        TextView tv = tabHolder.textView;
        tv.setText(title);
        // the selected tab is styled as such
        tv.setTextColor(position == selectedPosition ? config.selectColor : config.normalColor);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so both sizes are density-independent pixels.
        tv.setTextSize(1, position == selectedPosition ? config.selectSize : config.normalSize);
        int style = (position == selectedPosition && config.selectBold) ? Typeface.BOLD : Typeface.NORMAL;
        tv.setTypeface(Typeface.defaultFromStyle(style));
        // A fresh listener per bind captures this bind's position; a recycled view gets a new one
        // when it is rebound.
        tv.setOnClickListener(new TabClickListener(this, position));
    }

    /** Keeps the listener that hears which tab gets selected. */
    public final void setOnSelectListener(UnaryFunction<? super Integer, Unit> listener) {
        this.selectListener = listener;
    }

    @Override
    public final int getItemCount() {
        return titles.size();
    }
}
