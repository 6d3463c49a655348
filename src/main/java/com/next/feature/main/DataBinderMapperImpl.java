/*
 * Data binding mapper for the main feature module, which owns one bound layout, fragment_channel.
 * getDataBinder turns the global layout id into a local constant and builds a TabsBinding when the
 * view tag matches. getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies returns the sixteen mappers of the modules this one builds on.
 */
package com.next.feature.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TabsBinding;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id for fragment_channel; it must be greater than 0, because 0 is what the map returns
   * for an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTCHANNEL = 1;

  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.app.appjoint.DataBinderMapperImpl());
    result.add(new com.next.app.frame_base.DataBinderMapperImpl());
    result.add(new com.next.base.ui.DataBinderMapperImpl());
    result.add(new com.next.feature.account.DataBinderMapperImpl());
    result.add(new com.next.feature.assets.DataBinderMapperImpl());
    result.add(new com.next.feature.campaign.DataBinderMapperImpl());
    result.add(new com.next.feature.chat.DataBinderMapperImpl());
    result.add(new com.next.feature.contact.DataBinderMapperImpl());
    result.add(new com.next.feature.design.DataBinderMapperImpl());
    result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
    result.add(new com.next.feature.facebeauty.DataBinderMapperImpl());
    result.add(new com.next.feature.gift.DataBinderMapperImpl());
    result.add(new com.next.feature.guide.DataBinderMapperImpl());
    result.add(new com.next.feature.live.base.DataBinderMapperImpl());
    result.add(new com.next.feature.live.call.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_channel maps to 1, so a view tagged
    // "layout/fragment_channel_0" yields a TabsBinding; any other layout id maps to 0 and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root view carries the generated layout tag; a mapped layout with a null tag throws
      // instead of binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          // A mapped layout whose tag differs from the expected string throws rather than
          // returning null, so the mismatch shows up at inflation.
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a multi-view root only the first view's tag is checked, and fragment_channel has no case
    // here, so null is returned even for that layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // The one tagged layout of this module is fragment_channel; it declares no binding variables.
  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_channel_0".equals(tag) ? R.layout.fragment_channel : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
