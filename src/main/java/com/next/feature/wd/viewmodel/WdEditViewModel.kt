package com.next.feature.wd.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiMarker
import flow.updateState
import app.state2.AccountIntent
import kotlinx.coroutines.flow.MutableStateFlow
import app.props.BkInfo
import app.props.PpInfo
import app.props.WInfo

class WdEditViewModel : BaseViewModel<Placeholder, UiMarker>() {
    val errorMessages = MutableStateFlow(emptyList<String>())
    val accountValid = mutableStateOf(false)
    /**
     * Same state object as accountValid, so both names always read the same value.
     */
    val validState = accountValid
    override fun handleIntent(event: Placeholder) {
        // Any event that is not an AccountIntent throws ClassCastException here.
        val event = event as AccountIntent
        if (event is AccountIntent.CheckAccountInfo) {
            val currentInfo = event.info
            val oldInfo = event.oldInfo
            if (currentInfo is BkInfo) {
                val old = oldInfo as? BkInfo
                // Each check is a validator, so it runs only when the filter below calls it.
                val list = listOf<Pair<String, () -> Boolean>>(
                    "acName" to AcNameValidator(currentInfo),
                    "acNo" to AcNoValidator(currentInfo),
                    "phone" to PhoneValidator(currentInfo),
                    "email" to EmailValidator(currentInfo),
                    "bkNo" to BankNoValidator(currentInfo)
                )
                // Keeps the keys of fields that fail their check in the listed order, e.g. a short
                // phone and an invalid email give ["phone", "email"].
                val failed = list.filter { !it.second() }.map { it.first }
                errorMessages.updateState { failed }
                // Valid only when every check passed; one failed field makes it false.
                accountValid.value = failed.isEmpty()
            } else if (currentInfo is PpInfo) {
                val old = oldInfo as? PpInfo
                // On any empty field this returns without touching errorMessages or accountValid,
                // so both keep their last values.
                if (currentInfo.acName.isEmpty() || currentInfo.email.isEmpty() || currentInfo.phone.isEmpty() || currentInfo.rcName.isEmpty())
                    return
                // The comparison result is not used.
                currentInfo == old
            } else if (currentInfo is WInfo) {
                val old = oldInfo as? WInfo
                if (currentInfo.acNo.isEmpty() || currentInfo.bcType.isEmpty() || currentInfo.cyType.isEmpty())
                    return
                // The comparison result is not used.
                currentInfo == old
            }
        }
    }
}
