/*
 * Data-binding mapper for this module that chains seven dependency mappers and binds no layouts
 * itself. Its getDataBinder overloads check only that a tagged layout's root view has a tag, and
 * then return null, so the dependencies must supply the real bindings.
 */
package com.next.feature.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

	public class DataBinderMapperImpl extends DataBinderMapper{
		
		/**
		 * Empty table of per-layout tag counts; SparseIntArray.get returns 0 for a missing key, so
		 * the tag checks below never fire for any id.
		 */
		public static final SparseIntArray viewTagCounts=new SparseIntArray(0);

		@Override
		public final List<DataBinderMapper> collectDependencies(){
			// Capacity 7 matches the number of mappers added below.
			ArrayList<DataBinderMapper> result=new ArrayList<>(7);
			result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
			result.add(new com.next.app.appjoint.DataBinderMapperImpl());
			result.add(new com.next.app.frame_base.DataBinderMapperImpl());
			result.add(new com.next.base.ui.DataBinderMapperImpl());
			result.add(new com.next.feature.assets.DataBinderMapperImpl());
			result.add(new com.next.feature.design.DataBinderMapperImpl());
			result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
			return result;
		}

		@Override
		public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View view,int layoutId){
			if (viewTagCounts.get(layoutId) > 0) {
				if (view.getTag() == null) {
					throw new RuntimeException("view must have a tag");
				}
			}
			return null;
		}

		@Override
		public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View[] views,int layoutId){
			// An empty array or an untagged layout returns null before views[0] is read, which
			// avoids an index error.
			if(views.length == 0||viewTagCounts.get(layoutId)<=0)return null;
			if(views[0].getTag()==null) {
				throw new RuntimeException("view must have a tag");
			}
			return null;
		}

		// This module declares no binding variables and no tagged layouts.
		@Override
		public int getLayoutId(String tag){
			return 0;
		}

		@Override
		public String convertBrIdToString(int id){
			return null;
		}
	}
