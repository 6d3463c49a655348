/*
 * Data-binding mapper for the updater module whose layout table is empty. Every getDataBinder call
 * therefore returns null. Actual bindings come from the six mappers returned by
 * collectDependencies. The tag checks apply only if layout ids are later placed in the table.
 */
package com.next.feature.updater;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Empty, so a lookup of any id returns 0 and the "> 0" branches stay unused.
    */
   public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Lists base adapters and the app, UI and design module mappers, six in all.
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(6);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.next.app.appjoint.DataBinderMapperImpl());
      mappers.add(new com.next.app.frame_base.DataBinderMapperImpl());
      mappers.add(new com.next.base.ui.DataBinderMapperImpl());
      mappers.add(new com.next.feature.design.DataBinderMapperImpl());
      mappers.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A value of 0 marks a layout this mapper does not own.
      int localizedLayoutId = layoutIdLookup.get(layoutId);
      ViewDataBinding binding;
      if (localizedLayoutId > 0) {
         // A handled layout needs a root view with a tag; a null tag throws.
         if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }

         binding = null;
      } else {
         binding = null;
      }

      return binding;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      ViewDataBinding binding;
      // The length test comes first so an empty array never reaches views[0]; such input returns
      // null.
      if (views.length != 0 && layoutIdLookup.get(layoutId) > 0) {
         if (views[0].getTag() != null) {
            binding = null;
         } else {
            throw new RuntimeException("view must have a tag");
         }
      } else {
         binding = null;
      }

      return binding;
   }

  // Layouts are looked up by id only, and this module declares no binding variables.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No binding variable ids are defined here, so each id maps to null.
    return null;
  }
}
