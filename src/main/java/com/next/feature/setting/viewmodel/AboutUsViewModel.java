/*
 * View model for a screen that keeps a single Compose integer state, starting at zero, and handles
 * no intents.
 */
package com.next.feature.setting.viewmodel;

import androidx.compose.runtime.MutableIntState;

import app.misc.AppCallbacks;

import com.next.base.ui.framework.BaseViewModel;
import com.next.base.ui.framework.Placeholder;

public final class AboutUsViewModel extends BaseViewModel {
   public final MutableIntState counterState = AppCallbacks.createMutableIntState(0);

   @Override
   public final void handleIntent(Placeholder intent) {
      // This screen handles no intents
   }
}
