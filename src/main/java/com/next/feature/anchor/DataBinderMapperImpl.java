/*
 * Data-binding mapper for this module. layoutIds maps two layout ids to the codes 1 and 2, and
 * getDataBinder turns a correctly tagged root view of those layouts into its binding class.
 * collectDependencies lists eight further mappers to consult.
 */
package com.next.feature.anchor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.OZ;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.sx;

import app.binding.camera.DensityComposeBindingImpl;
import app.binding.camera.FaceDetectBinding;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends sx {
    /**
     * Known layout ids map to 1 or 2. Any other id reads as 0, so getDataBinder returns null for it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.layout_greeting_float_window, 1);
        layoutIds.put(R.layout.layout_work_mode, 2);
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.next.app.appjoint.DataBinderMapperImpl());
        arrayList.add(new com.next.app.frame_base.DataBinderMapperImpl());
        arrayList.add(new com.next.base.ui.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.account.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.live.call.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final OZ getDataBinder(DataBindingComponent component, View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose root view has no tag fails here instead of returning null.
            throw new RuntimeException("view must have a tag");
        } else if (i2 == 1) {
            // The tag must match exactly, including the _0 suffix. For example, code 1 with tag
            // "layout/layout_greeting_float_window_0" yields DensityComposeBindingImpl, and any
            // other tag throws.
            if ("layout/layout_greeting_float_window_0".equals(tag)) {
                return new DensityComposeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_greeting_float_window is invalid. Received: " + tag);
        } else if (i2 != 2) {
            return null;
        } else {
            if ("layout/layout_work_mode_0".equals(tag)) {
                return new FaceDetectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_work_mode is invalid. Received: " + tag);
        }
    }

    @Override
    public final OZ getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // For a view array, a known layout id with an untagged first view still throws. Every
        // other case returns null, because no binding is ever built from an array here.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
