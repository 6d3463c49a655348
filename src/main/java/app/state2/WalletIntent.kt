/*
 * Sealed set of wallet and withdrawal actions, each an object when it carries no data or a data
 * class holding what it needs, such as currency, country, account id, account info or amount.
 */
package app.state2

import app.props.AcTagBase
import app.props.WdAccountInfo
import com.next.base.ui.framework.Placeholder
import com.next.data.model.wallet.AccountType
import com.next.data.model.wallet.CurrencyType
import com.next.data.model.user.Country

sealed class WalletIntent : Placeholder() {

    /**
     * Object intents are single instances with no payload, so every use of one is the same value.
     */
    object ResetIntent : WalletIntent()
    /** Builds the account name/type lists from the loaded configs. */
    object WdInitIntent : WalletIntent()
    /** Sets the withdrawal page step. */
    data class OnCurrentStepIntent(val currentStep: Int) : WalletIntent()
    data class WdInit(val currencyType: CurrencyType) : WalletIntent()
    data class UpdateCountryIntent(val country: Country) : WalletIntent()
    data class OnAddAccountIntent(
        val accountType: AccountType,
        val desc: String,
        val info: AcTagBase
    ) : WalletIntent()

    data class OnDeleteAccountIntent(val accountId: Long) : WalletIntent()

    /**
     * accountId defaults to 0 when none is passed.
     */
    data class OnSelectAccountIntent(val accountId: Long = 0) : WalletIntent()

    data class EditAccountIntent(
        val accountInfo: WdAccountInfo,
        val info: AcTagBase
    ) : WalletIntent()

    /**
     * The amount here is an Int, while GoToWd carries a Long amount.
     */
    data class OnWdAmountChange(val amount: Int) : WalletIntent()

    object OnRefreshIntent : WalletIntent()
    object OnCloseIntent : WalletIntent()
    data class GoToWd(
        val currencyType: CurrencyType,
        val amount: Long
    ) : WalletIntent()
}
