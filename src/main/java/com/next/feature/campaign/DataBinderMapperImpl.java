/*
 * Data binding mapper for this module: it maps the one layout, layout_event_float_window, to
 * DensityComposeViewBindingImpl, and it lists the mappers of eight other modules as dependencies.
 */
package com.next.feature.campaign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.OZ;

import app.ui.binding.DensityComposeViewBindingImpl;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.sx {
    /**
     * Maps a layout resource id to a local type number; SparseIntArray.get returns 0 for ids not
     * registered here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 matches the eight mappers added below.
        ArrayList dependencies = new ArrayList(8);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.next.app.appjoint.DataBinderMapperImpl());
        dependencies.add(new com.next.app.frame_base.DataBinderMapperImpl());
        dependencies.add(new com.next.base.ui.DataBinderMapperImpl());
        dependencies.add(new com.next.feature.design.DataBinderMapperImpl());
        dependencies.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        dependencies.add(new com.next.feature.rate.DataBinderMapperImpl());
        dependencies.add(new com.next.feature.updater.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final OZ getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        int layoutType = layoutIds.get(i);
        // Layouts this module does not register give null.
        if (layoutType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutType != 1) {
            return null;
        }
        // The tag must equal this exact string; a tagged view of this layout with any other tag
        // throws IllegalArgumentException.
        if ("layout/layout_event_float_window_0".equals(tag)) {
            return new DensityComposeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_float_window is invalid. Received: " + tag);
    }

    @Override
    public final OZ getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int i) {
        // The array form returns null for an empty array, an unregistered layout or a tagged first
        // view; it throws only when a registered layout's first view has no tag.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Registers the only layout, as type 1, which is the single type getDataBinder handles.
        layoutIds.put(R.layout.layout_event_float_window, 1);
    }
}
