/*
 * RecyclerView adapter whose items are held in a public list that updateItems replaces as a whole.
 * Each row is bound by the BindingAdapter subclass through the holder's binding. While the adapter
 * is attached to a RecyclerView, it registers a TopScrollListener for that view and unregisters it
 * on detach.
 */
package com.next.base.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public abstract class BindingRecyclerAdapter<VH extends RecyclerView.ViewHolder,M> extends RecyclerView.Adapter<VH> implements AdapterUpdater<M> {

    /**
     * Starts as the shared empty list, and this class never mutates it.
     */
    public List<? extends M> items=EmptyList.INSTANCE;

    @Override
    public final int getItemViewType(int position) {

        // Indexing makes an out-of-range position throw; every item uses view type 0.
        items.get(position);

        return 0;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        M item= items.get(position);
        // Requires this adapter to be a BindingAdapter and every holder to be a
        // BindingAdapter.BindingHolder, or a ClassCastException is thrown.
        BindingAdapter bindingAdp=(BindingAdapter)this;
        ViewBinding uiItem=((BindingAdapter.BindingHolder)holder).binding;
        bindingAdp.bindItem(uiItem,position,item);
        if(uiItem!=null) {
            // Only ViewDataBinding roots get executePendingBindings() after the item is bound.
            if (uiItem instanceof ViewDataBinding)
            {
                ((ViewDataBinding)uiItem).executePendingBindings();
            }
        }
    }



    @Override
    public final int getItemCount()
    {
        return items.size();
    }


    public BindingRecyclerAdapter()
    {

    }


    // One observer per list the adapter is attached to, unregistered when it is detached.
    private final Map<RecyclerView, TopScrollListener> topScrollListeners = new HashMap<>();

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach creates a new observer, stored under its RecyclerView so that detach can
        // find it.
        TopScrollListener listener = new TopScrollListener(recyclerView);
        topScrollListeners.put(recyclerView, listener);
        registerAdapterDataObserver(listener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the entry returns the observer that was registered for this view.
        unregisterAdapterDataObserver(topScrollListeners.remove(recyclerView));
    }


    /**
     * 替换数据后依次执行更新回调
     */
    @Override
    public final void updateItems(final List<? extends M> items,
                                  final List<? extends Function1<? super RecyclerView.Adapter<?>, Unit>> updater) {
        // The list is swapped before the callbacks run, so they see the new items and count; this
        // method issues no notify calls of its own.
        this.items = items;

        for (Function1<? super RecyclerView.Adapter<?>, Unit> ui : updater) {
            ui.invoke(this);
        }
    }
}
