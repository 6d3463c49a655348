package com.next.feature.account;

import android.content.Context;

import com.next.app.AccountActivityGeneratedInjector;

import contextaware.OnContextAvailableListener;

	public final class AccountActivityInjector implements OnContextAvailableListener{

		public final AccountBindingActivity activity;

		public AccountActivityInjector(AccountBindingActivity activity){
			this.activity=activity;
		}

		// Runs the generated injection only once, when the activity first gets a context.
		@Override
		public final void onContextAvailable(Context c) {
			if(activity.injected){
				return;
			}

			// Set before injecting, so a repeat context callback returns early even if injection
			// throws.
			activity.injected=true;
			AccountActivityGeneratedInjector bindings=(AccountActivityGeneratedInjector)activity.get();
			// Fails with ClassCastException unless the activity is a LoginActivity.
			LoginActivity subject=(LoginActivity)activity;
			bindings.injectAccountActivity();
		}
	}
