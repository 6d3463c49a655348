/*
 * Supplier that returns the current WalletDataCenter.balance, typed as Any?.
 */
package com.next.feature.live.call.viewmodel

import com.next.repository.repo.wallet.WalletDataCenter

internal object VideoCallViewModelInit4 : Function0<Any?> {
    override fun invoke(): Any? {
        return WalletDataCenter.balance
    }
}
