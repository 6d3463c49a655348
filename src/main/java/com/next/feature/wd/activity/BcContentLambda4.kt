/*
 * Handles typing in the account-number field. Digit-only text is stored, copied into the shared
 * bank-account state as acNo, and passed to onChange. Any other text leaves both states unchanged
 * and shows an invalid-account-number toast.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.BkInfo
import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.next.lovey.R

internal class BcContentLambda4(
    private val accountNumberState: MutableState<String>,
    private val onChange: (AcTagBase) -> Unit,
    private val context: Context,
    private val accountState: MutableState<BkInfo>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // An empty string counts as digits only here, so clearing the field is accepted and
        // stored.
        if (TextUtils.isDigitsOnly(input)) {
            accountNumberState.value = input
            accountState.value = readAccountState(accountState).copy(acNo = accountNumberState.value)
            onChange.invoke(accountState.value)
        } else {
            FlashController.AssetFontLoader.showToast(R.string.wd_invalid_account_number, context)
        }
    }
}
