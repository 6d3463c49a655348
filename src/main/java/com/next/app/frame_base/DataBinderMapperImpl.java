/*
 * Supplies the data-binding mapper for this module. It declares no binding layouts of its own and
 * registers the base adapters mapper as its one dependency. Its binder lookups check a view tag
 * only when the empty id table marks a layout, and they return null.
 */
package com.next.app.frame_base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty table of layout ids. While it stays empty, get returns 0 for every id, so the tag
     * checks below are skipped.
     */
    public static final SparseIntArray EMPTY_SPARSE = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // Adds the base adapters mapper so that lookups this module does not handle can go through
        // it.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A marked layout with an untagged view fails fast with a RuntimeException; otherwise no
        // binding exists and null is returned.
        if (EMPTY_SPARSE.get(layoutId) > 0) {
            if (view.getTag() == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views, int layoutId) {
        // The length check keeps views[0] from throwing on an empty array; only the first view's
        // tag is tested.
        if (views.length != 0 && EMPTY_SPARSE.get(layoutId) > 0) {
            if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // Layouts are looked up by id only, and this module declares no binding variables.
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, including null.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, as no binding ids are defined here.
        return null;
    }
}
