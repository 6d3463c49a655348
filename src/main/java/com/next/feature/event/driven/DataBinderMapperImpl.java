/*
 * Data binding mapper for a module that owns no binding layouts of its own: it hands the framework
 * six mappers from dependent modules and answers its own lookups with null, 0 or an exception.
 */
package com.next.feature.event.driven;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Because this array is empty, get returns SparseIntArray's default of 0 for any layout id, so
     * both getDataBinder methods return null before they reach the tag check.
     */
    public static final SparseIntArray TAG_IDS = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // A new list of fresh mapper instances is built on each call.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.next.app.appjoint.DataBinderMapperImpl());
        arrayList.add(new com.next.app.frame_base.DataBinderMapperImpl());
        arrayList.add(new com.next.base.ui.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        if (TAG_IDS.get(i) <= 0) {
            return null;
        }
        // This check is only reached for an id mapped above 0: a view without a tag then throws,
        // and a tagged view still yields null.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // An empty view array returns null before index 0 is read.
        if (viewArr.length == 0 || TAG_IDS.get(i) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // Layouts are looked up by id only, and this module declares no binding variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id converts to null.
        return null;
    }
}
