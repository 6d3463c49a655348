/*
 * Data-binding mapper for the live feature module. Its real work is naming the mappers it relies
 * on, including the live base, call and room modules, so the binding framework can consult them.
 */
package com.next.feature.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.OZ;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.sx;

import java.util.ArrayList;
import java.util.List;

/**
 * layoutIdMap is empty, so every lookup falls to the null branches. This class only supplies the
 * nine mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends sx {
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIdMap = sparseIntArray;
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The initial capacity of 9 matches the number of adds. A new list is built on every call,
        // so changing it does not affect later calls.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.next.app.appjoint.DataBinderMapperImpl());
        arrayList.add(new com.next.app.frame_base.DataBinderMapperImpl());
        arrayList.add(new com.next.base.ui.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.live.base.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.live.call.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.live.room.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final OZ getDataBinder(DataBindingComponent component, View view, int i) {
        // With the empty map, get returns 0 for every id, so this returns null before the tag is
        // ever read.
        if (layoutIdMap.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final OZ getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Returns null whatever the input. The tag check is reached only for a mapped id with a
        // non-empty array.
        if (viewArr.length != 0 && layoutIdMap.get(i) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
