/*
 * Data-binding mapper that resolves no bindings of its own and instead hands the binding framework
 * the mappers of the library and feature modules through collectDependencies. Both getDataBinder
 * overloads look the layout id up in INTERNAL_LAYOUT_ID_LOOKUP and read a view tag only when that
 * lookup yields a positive value. Otherwise they return null, and getLayoutId and
 * convertBrIdToString answer 0 and null for any input.
 */
package com.next.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 30 covers the mappers added below, so the list never resizes; keep it in step
        // when adding modules. Each call builds fresh instances.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.next.app.frame_base.DataBinderMapperImpl());
        result.add(new com.next.app.perfreport.DataBinderMapperImpl());
        result.add(new com.next.app.statistics.DataBinderMapperImpl());
        result.add(new com.next.base.ui.DataBinderMapperImpl());
        result.add(new com.next.feature.account.DataBinderMapperImpl());
        result.add(new com.next.feature.anchor.DataBinderMapperImpl());
        result.add(new com.next.feature.assets.DataBinderMapperImpl());
        result.add(new com.next.feature.campaign.DataBinderMapperImpl());
        result.add(new com.next.feature.chat.DataBinderMapperImpl());
        result.add(new com.next.feature.contact.DataBinderMapperImpl());
        result.add(new com.next.feature.design.DataBinderMapperImpl());
        result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        result.add(new com.next.feature.event.driven.DataBinderMapperImpl());
        result.add(new com.next.feature.facebeauty.DataBinderMapperImpl());
        result.add(new com.next.feature.feedback.DataBinderMapperImpl());
        result.add(new com.next.feature.gift.DataBinderMapperImpl());
        result.add(new com.next.feature.guide.DataBinderMapperImpl());
        result.add(new com.next.feature.live.DataBinderMapperImpl());
        result.add(new com.next.feature.live.base.DataBinderMapperImpl());
        result.add(new com.next.feature.live.call.DataBinderMapperImpl());
        result.add(new com.next.feature.live.room.DataBinderMapperImpl());
        result.add(new com.next.feature.main.DataBinderMapperImpl());
        result.add(new com.next.feature.rate.DataBinderMapperImpl());
        result.add(new com.next.feature.setting.DataBinderMapperImpl());
        result.add(new com.next.feature.share.DataBinderMapperImpl());
        result.add(new com.next.feature.updater.DataBinderMapperImpl());
        result.add(new com.next.feature.wd.DataBinderMapperImpl());
        result.add(new com.next.feature.web.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it does not hold, and the table is built empty, so
        // for layoutId 42 the result is 0 and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checked before view[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException on an empty array.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Keyed by layout id; being public static final fixes the reference, but any caller can still
     * change its contents.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Initial capacity 0, and no entries are put here.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    // Layouts are looked up by id only, and this module declares no binding variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every BR id.
        return null;
    }
}
