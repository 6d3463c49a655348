/*
 * Data binding mapper for this module that binds no layouts itself: its flag table is empty, so
 * both getDataBinder overloads return null and binding is left to the two mappers returned by
 * collectDependencies.
 */
package com.next.app.statistics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Maps a layout id to a flag, where a positive value requires the root view to carry a tag; with
   * the table empty, get returns 0 for every id.
   */
  public static final SparseIntArray layoutTagFlags;
  
  static  {
    layoutTagFlags = new SparseIntArray(0);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Data binding consults these mappers alongside this one, which is how layouts handled by
    // those two mappers get bound.
    List<DataBinderMapper> dependencies  = new ArrayList<>(2);
    dependencies .add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies .add(new com.next.app.appjoint.DataBinderMapperImpl());
    return dependencies ;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only a positive flag triggers the tag check, so with no entries this check never runs.
    if (layoutTagFlags.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {throw new RuntimeException("view must have a tag");}
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null here, before views[0] is read, because indexing an empty array
    // would throw.
    if(views.length == 0) {return  null;}
      if (layoutTagFlags.get(layoutId) > 0) {
        final View nullableView = views[0]; final Object tag = nullableView.getTag();
        if(tag == null) {throw new RuntimeException("view must have a tag");}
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
    return null;
  }
}
