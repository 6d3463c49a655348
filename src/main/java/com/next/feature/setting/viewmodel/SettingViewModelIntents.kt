/*
 * SettingViewModel extensions: one wipes the cache directories and publishes the new cache-size
 * text, and the other hands a deletion-result handler to the account center's cancel.
 */
package com.next.feature.setting.viewmodel

import android.os.Environment
import android.util.Log
import appcontext.AppContextHolder
import app.util2.MiscUtils
import com.next.repository.repo.account.AccountCenterHolder

internal suspend fun SettingViewModel.clearAppCache() {
  val context = AppContextHolder.context
  // Clear the internal cache, and the external one only when storage is mounted
  try {
    MiscUtils.deleteFile(context.cacheDir)
    if (Environment.getExternalStorageState() == "mounted") {
      MiscUtils.deleteFile(context.externalCacheDir)
    }
  } catch (e: Exception) {
    Log.e("AppCacheUtil", e.message ?: "")
  }
  uiState.value = MiscUtils.getCacheSizeText(AppContextHolder.context)
}

internal suspend fun SettingViewModel.observeAccountDeletion() {
  val callback = DeleteAccountHandler(this)
  AccountCenterHolder.accountCenterRef.cancel(callback)
}
