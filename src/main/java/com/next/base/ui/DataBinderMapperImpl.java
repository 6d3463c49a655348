/*
 * Data binding mapper that provides no bindings of its own: it lists three dependency mappers that
 * do the lookups, and its getDataBinder methods return null. Because layoutIdTags is empty, get
 * returns 0 for every layout id, so the tag check never throws.
 */
package com.next.base.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty table from layout id to tag index; SparseIntArray.get returns 0 for keys that are not
     * present.
     */
    public static final SparseIntArray layoutIdTags = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three dependency mappers added below.
        ArrayList<DataBinderMapper>mappers=new ArrayList<DataBinderMapper>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.next.app.appjoint.DataBinderMapperImpl());
        mappers.add(new com.next.app.frame_base.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tag = layoutIdTags.get(layoutId);
        // Only a positive tag requires the view to carry a tag, so with the empty table this check
        // is skipped and null is returned.
        if (tag > 0) {
            final Object tagObj = view.getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        int tag = layoutIdTags.get(layoutId);
        if (tag > 0) {
            final Object tagObj = views[0].getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** This module declares no binding variables, so no BR id has a name here. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /** This module has no tagged binding layouts, so every tag maps to 0. */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }
}
