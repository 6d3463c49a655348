/*
 * Maps this module's five data-bound layouts to their binding classes and names the mappers of the
 * modules it builds on. A layout resource id is first turned into a local case number through
 * layoutIds. The view's tag must then equal the expected "layout/<name>_0" string before that
 * case's binding is constructed. Ids missing from the table return null, so the lookup can move on
 * to another mapper, such as those returned by collectDependencies.
 */
package com.next.feature.design;

import app.binding.AvatarBinding;
import app.binding.BannerBinding;
import app.binding.FrameLayoutBinding;
import app.binding.GiftItemBinding;
import app.binding.ProfileItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to case number 1 to 5; SparseIntArray.get returns 0 for an unknown id, which the >
   * 0 checks treat as not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.item_banner_view, 1);
    layoutIds.put(R.layout.layout_banner_view, 2);
    layoutIds.put(R.layout.layout_bottom_sheet_top_decor, 3);
    layoutIds.put(R.layout.layout_right_broadcast, 4);
    layoutIds.put(R.layout.layout_room_gift_broadcast, 5);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the data binding library's base adapters mapper and four module mappers; the
    // compliancy mapper added last itself depends on the first four.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.app.appjoint.DataBinderMapperImpl());
    result.add(new com.next.app.frame_base.DataBinderMapperImpl());
    result.add(new com.next.base.ui.DataBinderMapperImpl());
    result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the root must carry a tag; a null tag throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact _0 tag is accepted. A root from item_banner_view tagged
          // "layout/item_banner_view_0" yields an AvatarBinding, and any other tag throws
          // IllegalArgumentException naming the received tag.
          if ("layout/item_banner_view_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_banner_view_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_bottom_sheet_top_decor_0".equals(tag)) {
            return new FrameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_top_decor is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_right_broadcast_0".equals(tag)) {
            return new ProfileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_right_broadcast is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_room_gift_broadcast_0".equals(tag)) {
            return new GiftItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_gift_broadcast is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No layout here has a multi-root binding, so this overload returns null on every path that
    // does not throw, after requiring a tag on the first view for a known layout.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Data binding finds a layout by the tag its root carries ("layout/<name>_0"); this module
  // declares no binding variables.
  @Override
  public int getLayoutId(String tag) {
    // Inverse of the layoutIds table, keyed by tag; an unknown or null tag returns 0.
    if ("layout/item_banner_view_0".equals(tag)) return R.layout.item_banner_view;
    if ("layout/layout_banner_view_0".equals(tag)) return R.layout.layout_banner_view;
    if ("layout/layout_bottom_sheet_top_decor_0".equals(tag)) return R.layout.layout_bottom_sheet_top_decor;
    if ("layout/layout_right_broadcast_0".equals(tag)) return R.layout.layout_right_broadcast;
    if ("layout/layout_room_gift_broadcast_0".equals(tag)) return R.layout.layout_room_gift_broadcast;
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id, as no variable names are registered.
    return null;
  }
}
