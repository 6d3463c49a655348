package com.next.feature.account.info;

import android.content.Context;

import com.next.app.Deye;
import com.next.app.Bindable;

import contextaware.OnContextAvailableListener;

	public final class InfoInjector implements OnContextAvailableListener{

		public final InfoActivityBase activity;

		public InfoInjector(InfoActivityBase activity){
			this.activity=activity;
		}

		// Runs the generated injection only once, when the activity first gets a context.
		@Override
		public final void onContextAvailable(Context c) {
			if(activity.injected){
				return;
			}

			// Set before binding, so a repeat context callback returns early.
			activity.injected=true;
			Bindable bindings=(Bindable)activity.get();
			// Fails with ClassCastException unless the activity is an AccountInfoActivity.
			Deye subject=(Deye)activity;
			bindings.onBind();
		}
	}
