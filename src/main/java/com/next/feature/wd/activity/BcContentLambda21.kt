/*
 * Handles typing in the account-ID field. Characters that are not letters or digits are dropped,
 * the result is stored in accountIdState and copied into the shared bank-account state as acId,
 * and the updated account goes to onChange.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.BkInfo
import androidx.compose.runtime.MutableState

internal class BcContentLambda21(
    private val accountIdState: MutableState<String>,
    private val accountState: MutableState<BkInfo>,
    private val onChange: (AcTagBase) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // For example, "ab-12 c" becomes "ab12c". Case is kept, unlike in the IFSC handler.
        accountIdState.value = buildString {
            input.forEach { char ->
                if (char.isLetterOrDigit()) {
                    append(char)
                }
            }
        }
        accountState.value = readAccountState(accountState).copy(
                acId = accountIdState.value)
        onChange.invoke(accountState.value)
    }
}
