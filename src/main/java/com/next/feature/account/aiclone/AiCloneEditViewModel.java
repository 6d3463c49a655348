package com.next.feature.account.aiclone;

import aicloneedit.AiCloneEditAction;

import com.next.base.ui.framework.BaseViewModel;
import com.next.base.ui.framework.Placeholder;

	public final class AiCloneEditViewModel extends BaseViewModel{

		// Only checks the intent's type; no intent is handled yet.
		@Override
		public final void handleIntent(Placeholder intent){
			// An intent that is not an AiCloneEditAction throws ClassCastException here.
			AiCloneEditAction action=(AiCloneEditAction)intent;
		}
	}
