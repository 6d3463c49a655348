/*
 * Data binding mapper for the live room module, which registers no layouts of its own.
 * collectDependencies lists the eight mappers of the modules it depends on so that binding lookups
 * can reach their layouts. Both getDataBinder overloads check the view tag only when a layout id
 * is mapped.
 */
package com.next.feature.live.room;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout resource ids to this module's local ids; it is built with no entries, so a
   * lookup against it as built gets SparseIntArray's default of 0.
   */
  public static final SparseIntArray layoutIds;
  static {
    layoutIds = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.app.appjoint.DataBinderMapperImpl());
    result.add(new com.next.app.frame_base.DataBinderMapperImpl());
    result.add(new com.next.base.ui.DataBinderMapperImpl());
    result.add(new com.next.feature.design.DataBinderMapperImpl());
    result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
    result.add(new com.next.feature.gift.DataBinderMapperImpl());
    result.add(new com.next.feature.live.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout is not this module's, so the tag check is skipped and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty view array has no root to read a tag from, so null is returned before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // No layouts and no binding variables of its own.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
