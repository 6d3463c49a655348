// Written for the build: the data-binding mapper of the appjoint module, which every module mapper lists as a dependency; it has no layouts.
package com.next.app.appjoint;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Minimal DataBinderMapper implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a tag flag. It is empty, so get() returns 0 for every id.
     */
    public static final SparseIntArray tagFlags;

    /**
     * Lists the mappers of dependent modules.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {

        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-view binding entry; no layouts here.
     *
     * @param component Data binding component
     * @param view View to bind
     * @param layoutId Layout id
     * @return null (no bindings)
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        // SparseIntArray.get returns 0 for an unknown id, so while tagFlags is empty the check
        // never throws and the method always returns null.
        int tagIndex = tagFlags.get(layoutId);
        if (tagIndex > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Multi-view binding entry; no layouts here.
     *
     * @param component Data binding component
     * @param views Views to bind
     * @param layoutId Layout id
     * @return null (no bindings)
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

        // An empty array skips the tag check. Otherwise only the first view's tag is examined.
        if (views.length != 0) {
            int tagIndex = tagFlags.get(layoutId);
            if (tagIndex > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    static {
        tagFlags = new SparseIntArray(0);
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
