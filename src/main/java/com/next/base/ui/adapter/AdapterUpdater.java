/*
 * Contract for adapters that swap in a whole new item list and then pass themselves to each given
 * callback in turn.
 */
package com.next.base.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface AdapterUpdater<M> {

    void updateItems(final List<? extends M> items,
                  final List<? extends Function1<? super RecyclerView.Adapter<?>,Unit>> updater);
}
