package com.next.feature.setting.viewmodel;

import intent.SettingIntent;
import app.util2.MiscUtils;
import app.util4.AppHelper;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.next.base.ui.framework.BaseViewModel;
import com.next.base.ui.framework.Placeholder;

import appcontext.AppContextHolder;

public final class SettingViewModel extends BaseViewModel {
   /**
    * The cache size is read once, when the view model is built.
    */
   public final ParcelableSnapshotMutableState uiState = AppHelper.mutableStateOf(MiscUtils.getAppCacheSize(AppContextHolder.context));
   public final ParcelableSnapshotMutableState uiStateRef;

   public SettingViewModel() {
      // Both fields hold the same state object, so they always show the same value.
      this.uiStateRef = this.uiState;
   }

   @Override
   public final void handleIntent(Placeholder intent) {
      if (intent instanceof SettingIntent.SessionActive) {
         // Each matching intent starts its own launch; other intent types are ignored.
         BaseViewModel.launchViewModel(this, new SettingViewModel$flowOfIntent$1(this, null));
      } else if (intent instanceof SettingIntent.SessionExpired) {
         BaseViewModel.launchViewModel(this, new SettingViewModel$flowOfIntent$2(this, null));
      }

   }
}
