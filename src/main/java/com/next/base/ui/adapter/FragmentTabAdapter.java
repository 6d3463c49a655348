package com.next.base.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.next.feature.gift.ui.fragment.GiftPanelFragment;

import java.util.List;

import functions.UnaryFunction;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import pager.FragmentStateAdapter;

/**
 * One page per provider; each provider turns a position into a Fragment.
 */
public final class FragmentTabAdapter extends FragmentStateAdapter implements AdapterUpdater<UnaryFunction<? super Integer,? extends Fragment>> {

    public FragmentTabAdapter(FragmentActivity fragment)
    {
        super(fragment.WX(), fragment.getLifecycle());
    }

    public FragmentTabAdapter(GiftPanelFragment fragment)
    {
        super(fragment.aXg(), fragment.cxg);
    }

    /**
     * Empty until updateItems replaces it; the new list is stored by reference.
     */
    public List<? extends UnaryFunction<? super Integer,? extends Fragment>> fragmentProviders=EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return fragmentProviders.size();
    }

    @Override
    public final long getItemId(int position) {
        UnaryFunction<? super Integer,? extends Fragment> provider=fragmentProviders.get(position);
        if(provider instanceof ThrowingFunction)
        {
            provider.getClass();
        }
        // The id is always the position, whichever provider sits there.
        return position;
    }


    @Override
    public final void updateItems(final List<? extends UnaryFunction<? super Integer,? extends Fragment>> items,
                                  final List<? extends kotlin.jvm.functions.Function1<? super RecyclerView.Adapter<?>, Unit>> updater) {
        // Updaters run after the swap, in list order, each receiving this adapter.
        fragmentProviders=items;

        for (final kotlin.jvm.functions.Function1 ui : updater) {
            ui.invoke(this);
        }
    }
}
