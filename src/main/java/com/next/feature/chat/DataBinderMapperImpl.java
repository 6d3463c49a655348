/*
 * Data binding mapper for this module that creates no bindings itself and returns null for every
 * layout, after failing fast on an untagged view when the layout is marked as needing a tag.
 * collectDependencies lists the mappers of the ten modules this one relies on.
 */
package com.next.feature.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A layout id that is not stored reads as 0, so the tag check fires only for ids mapped to a
     * positive value. The map is created empty.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout that needs a tag, an untagged root view raises a RuntimeException instead
        // of returning null.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length check comes first, so an empty array returns null rather than failing on
        // views[0].
        if (views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.next.app.appjoint.DataBinderMapperImpl());
        arrayList.add(new com.next.app.frame_base.DataBinderMapperImpl());
        arrayList.add(new com.next.base.ui.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.account.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.assets.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.campaign.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.gift.DataBinderMapperImpl());
        return arrayList;
    }

    // This module declares no binding variables and no tagged layouts.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No id has a name in this module, so every id maps to null.
        return null;
    }
}
