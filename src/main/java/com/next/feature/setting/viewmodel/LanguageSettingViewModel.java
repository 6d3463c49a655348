/*
 * Applies a language choice. A SessionToken intent's token is saved under "current_language" and
 * turned into an app-wide locale list through AppCompatDelegate. The view state is then posted as
 * Idle. Any other intent type is ignored.
 */
package com.next.feature.setting.viewmodel;

import intent.LanguageSettingIntent;
import app.storage.impl.LanguageStore;
import vmstate.VMState;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.next.base.ui.framework.BaseViewModel;
import com.next.base.ui.framework.Placeholder;
import com.next.repository.repo.common.LanguageHelper;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LanguageSettingViewModel extends BaseViewModel {
   public final LanguageHelper repository;

   public LanguageSettingViewModel(LanguageHelper repository) {
      this.repository = repository;
   }

   @Override
   public final void handleIntent(Placeholder intent) {
      if (intent instanceof LanguageSettingIntent.SessionToken) {
         LanguageSettingIntent.SessionToken selection = (LanguageSettingIntent.SessionToken) intent;
         // The raw token is stored before the blank check, so a null or blank choice is saved
         // unchanged.
         LanguageStore.INSTANCE.getWriter().putString("current_language", selection.token);
         String languageTag;
         if (selection.token == null || StringsKt.isBlank(selection.token)) {
            // An empty selection falls back to the root locale
            languageTag = Locale.ROOT.getLanguage();
         } else {
            languageTag = selection.token;
         }

         // setApplicationLocales changes the locale for the whole app, not just this screen, and
         // AppCompat recreates running activities to apply it.
         AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag));
         this.postState(VMState.Idle.INSTANCE);
      }

   }
}
