/*
 * Data binding mapper for this module that maps no layouts of its own and names nine other
 * modules' mappers as dependencies. Both getDataBinder overloads return null; they throw only when
 * layoutIds gives a positive value for the id and the view has no tag.
 */
package com.next.feature.contact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.OZ;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.sx;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends sx {
   public static final SparseIntArray layoutIds;

   @Override
   public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
      // Initial capacity 9 matches the nine mappers added below.
      ArrayList<androidx.databinding.DataBinderMapper> list = new ArrayList<>(9);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.next.app.appjoint.DataBinderMapperImpl());
      list.add(new com.next.app.frame_base.DataBinderMapperImpl());
      list.add(new com.next.base.ui.DataBinderMapperImpl());
      list.add(new com.next.feature.account.DataBinderMapperImpl());
      list.add(new com.next.feature.assets.DataBinderMapperImpl());
      list.add(new com.next.feature.design.DataBinderMapperImpl());
      list.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
      list.add(new com.next.feature.gift.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final OZ getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, and the static block creates layoutIds
      // empty, so for any layoutId this test is false and null is returned.
      if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public final OZ getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The length test runs first, so views[0] is never read from an empty array; only the first
      // view's tag is checked.
      if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   static {
      layoutIds = new SparseIntArray(0);
   }
}
