/*
 * Handles typing in the phone field. The raw text is kept in numberState, while the account
 * state's phone value gets the "+91-" prefix only when exactly ten characters were entered.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.BkInfo
import androidx.compose.runtime.MutableState

internal class BcContentLambda61(
    private val numberState: MutableState<String>,
    private val onChange: (AcTagBase) -> Unit,
    private val accountState: MutableState<BkInfo>,
) : (String) -> Unit {
    private val prefix: String = "+91-"

    override fun invoke(input: String) {
        numberState.value = input
        // For example, "0123456789" is stored as "+91-0123456789", while "01234" stays "01234".
        accountState.value = readAccountState(accountState).copy(phone = if (input.length == 10) {
            prefix + numberState.value
        } else {
            numberState.value
        })
        onChange.invoke(accountState.value)
    }
}
