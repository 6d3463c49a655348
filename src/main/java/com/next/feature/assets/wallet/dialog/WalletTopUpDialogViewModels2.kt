package com.next.feature.assets.wallet.dialog

import com.next.base.ui.dialog.BaseDialogFragment

/**
 * Supplies the dialog fragment itself as the view model owner.
 *
 */
class WalletTopUpDialogViewModels2(
    private val fragment : BaseDialogFragment,
) : () -> Any {
    /**
     * Returned as Any, so the owner type is checked only where a caller casts it.
     */
    override fun invoke(): Any = fragment
}
