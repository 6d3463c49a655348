/*
 * ViewPager2 adapter whose pages come from a list of providers, where position n builds its
 * fragment by calling provider n with n. updateItems swaps the provider list and then runs each
 * callback with the adapter. Each page's item id is its position.
 */
package com.next.base.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.next.feature.gift.ui.fragment.GiftPanelFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentTabAdapter extends FragmentStateAdapter implements AdapterUpdater<Function1<? super Integer,? extends Fragment>> {

    public FragmentTabAdapter(FragmentActivity fragment)
    {
        // Pages are hosted by the activity's fragment manager and lifecycle; the other constructor
        // uses the gift panel's child manager instead.
        super(fragment.getSupportFragmentManager(), fragment.getLifecycle());
    }

    public FragmentTabAdapter(GiftPanelFragment fragment)
    {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    /**
     * Starts empty, so the adapter shows no pages until updateItems is called.
     */
    public List<? extends Function1<? super Integer,? extends Fragment>> fragmentProviders=EmptyList.INSTANCE;

    /** The page at position, made by its provider. */
    @Override
    public final Fragment createFragment(int position) {
        return fragmentProviders.get(position).invoke(position);
    }

    @Override
    public final int getItemCount() {
        return fragmentProviders.size();
    }

    @Override
    public final long getItemId(int position) {
        // get throws for an out-of-range position before any id is returned.
        Function1<? super Integer,? extends Fragment> provider=fragmentProviders.get(position);
        if(provider instanceof ThrowingFunction)
        {
            provider.getClass();
        }
        // Position n always gets id n, so each id points back to the provider at the same index.
        return position;
    }


    @Override
    public final void updateItems(final List<? extends Function1<? super Integer,? extends Fragment>> items,
                                  final List<? extends kotlin.jvm.functions.Function1<? super RecyclerView.Adapter<?>, Unit>> updater) {
        // The providers are replaced before the callbacks run, so those callbacks see the new page
        // count.
        fragmentProviders=items;

        for (final kotlin.jvm.functions.Function1 ui : updater) {
            ui.invoke(this);
        }
    }
}
