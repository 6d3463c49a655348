/*
 * Turns a Boolean callback result into a DeleteAccountResult state posted to the given
 * SettingViewModel.
 */
package com.next.feature.setting.viewmodel

import app.account.AccountResult

internal class DeleteAccountHandler(private val viewModel: SettingViewModel) : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
    viewModel.postState(AccountResult.DeleteAccountResult(result))
  }
}
