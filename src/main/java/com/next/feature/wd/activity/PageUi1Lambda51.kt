/*
 * Confirm action for the account edit page. It does nothing until typeState holds a selection. It
 * then creates an account through onConfirm, or passes the account being edited to onExisting.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.WdAccountInfo
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.next.data.model.wallet.AccountType

internal class PageUi1Lambda51(
    private val typeState: MutableState<AcTagBase?>,
    private val currentAccount: WdAccountInfo?,
    private val onConfirm: Function3<AccountType, String, AcTagBase, Unit>,
    private val selectedIndex: MutableIntState,
    private val nameState: MutableState<String>,
    private val onExisting: (WdAccountInfo, AcTagBase) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val selectedType = typeState.value ?: return
        val account = currentAccount
        if (account == null) {
            // Uses the AccountType whose value equals the selected index. If none matches, for
            // example index 7, it falls back to BC.
            val accountType = AccountType.values().firstOrNull { it.value == selectedIndex.intValue }
                    ?: AccountType.BC
            onConfirm.invoke(accountType, nameState.value, selectedType)
        } else {
            onExisting.invoke(account, selectedType)
        }
    }
}
