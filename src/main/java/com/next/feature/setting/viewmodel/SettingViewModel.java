/*
 * View model for the settings screen. It exposes the cache-size text as Compose state, read once
 * from the application context when the model is built. It answers two intents by launching
 * suspend routines: one clears the app cache, the other watches for account deletion. Other
 * intents are ignored.
 */
package com.next.feature.setting.viewmodel;

import intent.SettingIntent;
import app.util2.MiscUtils;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import com.next.base.ui.framework.BaseViewModel;
import com.next.base.ui.framework.Placeholder;

import appcontext.AppContextHolder;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SettingViewModel extends BaseViewModel {
   public final MutableState<String> uiState = SnapshotStateKt.mutableStateOf(MiscUtils.INSTANCE.getCacheSizeText(AppContextHolder.context), SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Refers to the same state object as uiState, so a write through either field is seen through
    * both.
    */
   public final MutableState<String> uiStateRef;

   public SettingViewModel() {
      this.uiStateRef = this.uiState;
   }

   @Override
   public final void handleIntent(Placeholder intent) {
      if (intent instanceof SettingIntent.SessionActive) {
         launchViewModel(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SettingViewModelIntentsKt.clearAppCache(this, (kotlin.coroutines.Continuation) cont));
      } else if (intent instanceof SettingIntent.SessionExpired) {
         launchViewModel(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SettingViewModelIntentsKt.observeAccountDeletion(this, (kotlin.coroutines.Continuation) cont));
      }

   }
}
