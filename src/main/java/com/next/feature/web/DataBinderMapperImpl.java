/*
 * Maps this module's two data-binding layouts to their generated binding classes. R.layout ids are
 * translated to the local constants 1 and 2 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then checks the root view's tag and builds WebAppBarBindingImpl or
 * WebViewBindingImpl, while getLayoutId maps the tags back to R.layout ids. Any other layout gets
 * null here, and collectDependencies lists six other modules' mappers.
 */
package com.next.feature.web;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

import webbinding.WebAppBarBindingImpl;
import webbinding.WebViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because the lookup returns 0 for unknown layouts, so 0 means the layout
   * is not this module's.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 1;

  private static final int LAYOUT_FRAGMENTWEB = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For R.layout.fragment_web this yields 2 and leads to WebViewBindingImpl; for any other
    // module's layout it yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of this module's layouts a null tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its layout; a tag with other text or of another
      // type fails equals and throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new WebAppBarBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebViewBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even for this module's layouts, this overload only checks that the first view has a tag
      // and then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Same six dependency mappers, in the same order, as the mapper in com.next.feature.wd.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.app.appjoint.DataBinderMapperImpl());
    result.add(new com.next.app.frame_base.DataBinderMapperImpl());
    result.add(new com.next.base.ui.DataBinderMapperImpl());
    result.add(new com.next.feature.design.DataBinderMapperImpl());
    result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
    return result;
  }

  // Data binding finds a layout by the tag its root carries ("layout/<name>_0").
  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_common_web_0".equals(tag)) return R.layout.activity_common_web;
    if ("layout/fragment_web_0".equals(tag)) return R.layout.fragment_web;
    // Any other tag, including null, returns 0 because the constant-first equals is simply false.
    return 0;
  }

  // This module declares no binding variables.
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
