/*
 * Handles typing in the IFSC field. Characters that are not letters or digits are dropped, and the
 * first four characters are upper-cased. The result is stored in ifscState, copied into the shared
 * bank-account state as ifsc, and the updated account is passed to onChange.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.BkInfo
import androidx.compose.runtime.MutableState

internal class BcContentLambda111(
    private val ifscState: MutableState<String>,
    private val accountState: MutableState<BkInfo>,
    private val onChange: (AcTagBase) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Keeps letters and digits only and upper-cases the leading four-character bank code
        val sanitized = buildString {
            input.forEach { char ->
                if (char.isLetterOrDigit()) {
                    append(char)
                }
            }
        }.let { raw ->
            if (raw.length <= 4) {
                raw.uppercase()
            } else {
                raw.substring(0, 4).uppercase() + raw.substring(4)
            }
        }
        ifscState.value = sanitized
        // ifscState is written first so that the copy takes the sanitized value.
        accountState.value = readAccountState(accountState).copy(ifsc = ifscState.value)
        onChange.invoke(accountState.value)
    }
}
