/*
 * Gives the data-binding framework a mapper that binds no layouts itself. Its layoutIds table is
 * empty, so getDataBinder returns null for single views and view arrays alike. getLayoutId gives 0
 * and convertBrIdToString gives null, and collectDependencies passes the work on to six other
 * mappers.
 */
package com.next.feature.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no entries, so every lookup returns the default 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) <= 0) return null;
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Short-circuits on an empty array, and the mapping test fails for every id, so the tag of
        // views[0] is never read here.
        if (views.length != 0 && layoutIds.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Six mappers are built anew on each call, in a fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.next.app.appjoint.DataBinderMapperImpl());
        result.add(new com.next.app.frame_base.DataBinderMapperImpl());
        result.add(new com.next.base.ui.DataBinderMapperImpl());
        result.add(new com.next.feature.design.DataBinderMapperImpl());
        result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        return result;
    }

    // Layouts are looked up by id only, and this module declares no binding variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
