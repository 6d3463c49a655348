/*
 * Listener that injects an AiCharacterActivityBase the first time it gets a context. It sets the
 * injected flag before casting the component from get() and the activity to their generated types,
 * so a repeat callback returns early. A wrong activity or component type fails with
 * ClassCastException.
 */
package com.next.feature.account.aicharacter;

import android.content.Context;

import com.next.app.AiCharacterCreateActivity;
import com.next.app.AiCharacterCreateActivityGeneratedInjector;

import contextaware.OnContextAvailableListener;

	public final class AiCharacterInjector implements OnContextAvailableListener{

		public final AiCharacterActivityBase activity;

		public AiCharacterInjector(AiCharacterActivityBase activity){
			this.activity=activity;
		}

		// Runs the generated injection only once, when the activity first gets a context.
		@Override
		public final void onContextAvailable(Context c) {
			if(activity.injected){
				return;
			}

			activity.injected=true;
			AiCharacterCreateActivityGeneratedInjector bindings=(AiCharacterCreateActivityGeneratedInjector)activity.get();
			AiCharacterCreateActivity subject=(AiCharacterCreateActivity)activity;
			bindings.injectAiCharacterCreateActivity();
		}
	}
