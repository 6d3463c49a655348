/*
 * Data-binding mapper for the call module. It maps two layout resources to the ids 1 and 2 and,
 * for a single root view, builds the matching binding after checking the view's tag. The tag must
 * equal the layout's name with a layout/ prefix and a _0 suffix; otherwise an
 * IllegalArgumentException names the layout and the tag received. collectDependencies lists the
 * nine mappers this module relies on.
 */
package com.next.feature.live.call;

import app.ui.binding2.ComposeBinding;
import app.ui.binding2.PreviewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.OZ;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.sx;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends sx {
    public static final SparseIntArray layoutIdMap;

    static {
        // Capacity 2 matches the two entries, and the values 1 and 2 are the ids that
        // getDataBinder branches on.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(R.layout.layout_notification, 1);
        sparseIntArray.put(R.layout.layout_videocall_preview, 2);
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.next.app.appjoint.DataBinderMapperImpl());
        arrayList.add(new com.next.app.frame_base.DataBinderMapperImpl());
        arrayList.add(new com.next.base.ui.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.facebeauty.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.gift.DataBinderMapperImpl());
        arrayList.add(new com.next.feature.live.base.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final OZ getDataBinder(DataBindingComponent component, View view, int i) {
        // Worked example: the id of layout_videocall_preview maps to 2. A view tagged
        // layout/layout_videocall_preview_0 yields a PreviewBinding, any other non-null tag throws
        // IllegalArgumentException, and a null tag throws RuntimeException before the branch on
        // the id.
        int i2 = layoutIdMap.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i2 != 1) {
            if (i2 != 2) {
                return null;
            }
            if ("layout/layout_videocall_preview_0".equals(tag)) {
                return new PreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_videocall_preview is invalid. Received: " + tag);
        } else if (!"layout/layout_notification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
        } else {
            return new ComposeBinding(component, view);
        }
    }

    @Override
    public final OZ getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Unlike the single-view overload, this never builds a binding. For a mapped id it only
        // checks that the first view is tagged, then returns null.
        if (viewArr.length != 0 && layoutIdMap.get(i) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
