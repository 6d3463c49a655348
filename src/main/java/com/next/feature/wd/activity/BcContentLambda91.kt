/*
 * Handles typing in the holder-name field. The text is stored in holderNameState, copied into the
 * shared bank-account state as acName, and the updated account is passed to onChange.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.BkInfo
import androidx.compose.runtime.MutableState

internal class BcContentLambda91(
    private val holderNameState: MutableState<String>,
    private val accountState: MutableState<BkInfo>,
    private val onChange: (AcTagBase) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // No characters are filtered here, unlike in the IFSC and account-ID handlers.
        holderNameState.value = input
        accountState.value = readAccountState(accountState).copy(acName = holderNameState.value)
        onChange.invoke(accountState.value)
    }
}
