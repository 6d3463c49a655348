package com.next.app

import com.next.base.ui.framework.UiMarker
import com.next.feature.account.aicharacter.AiCharacterEvent
import com.next.feature.account.aicharacter.AiCharacterState.CostedState
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.user.CostType
import com.next.repository.repo.wallet.WalletDataCenter
import util.showToast

internal class RefreshUiAiTipsCoinsCheck(
    private val state: UiMarker,
    private val owner: AiCharacterCreateActivity
) : () -> Unit {
    /**
     * The state must be a Generated effect, whose slot is the price, or the cast throws. A
     * balance equal to the cost counts as enough.
     */
    override fun invoke() {
        // If coins not enough, go to buy N coins
        if (WalletDataCenter.balance >= (state as AiCharacterEvent.Generated).slot) {
            owner.viewModel.dispatch(CostedState(CostType.N_COIN, 2))
        } else {
            // Same check as the coin path, but the top-up is tagged with
            // "ai_character_create_normal".
            Router.showWalletTopUp(owner.supportFragmentManager, "ai_character_create_normal")
            showToast(R.string.common_wallet_coins_not_enough, owner)
        }
    }
}
