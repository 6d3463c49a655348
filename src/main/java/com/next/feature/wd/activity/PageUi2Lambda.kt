/*
 * Calls WdAccountEditPageUi again with every captured argument and the given composer, so the page
 * can be composed once more with the same inputs. The first changed flags are OR-ed with 1 before
 * going through FlashController.AssetFontLoader.updateChangedFlags. The second set goes through it
 * unchanged, and defaultFlags is passed as is.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.WdAccountConfig
import app.props.WdAccountInfo
import androidx.compose.runtime.Composer
import com.next.data.model.wallet.AccountType

/**
 * Each field holds one argument of WdAccountEditPageUi, in the same order as the call below.
 */
internal class PageUi2Lambda(
            private val enabled: Boolean,
            private val codes: List<Int>,
            private val options: List<String>,
            private val bankInfo: WdAccountConfig,
            private val nameInfo: WdAccountConfig,
            private val typeInfo: WdAccountConfig,
            private val prefix: String,
            private val currentAccount: WdAccountInfo?,
            private val errors: List<String>,
            private val onBack: () -> Unit,
            private val onConfirm: Function3<AccountType, String, AcTagBase, Unit>,
            private val onExisting: (WdAccountInfo, AcTagBase) -> Unit,
    private val onSelected: (AcTagBase, AcTagBase?) -> Unit,
            private val changedFlags: Int,
            private val changedFlags2: Int,
            private val defaultFlags: Int) : (Composer, Int) -> Unit {
        /**
         * Arguments are passed by position, so the order must match WdAccountEditPageUi's
         * parameters. Swapping same-typed values, such as the three WdAccountConfig fields or the
         * two flag integers, would still compile but would pass the wrong data.
         */
        override fun invoke(composer: Composer, changed: Int) {
            WdAccountEditPageUi(
                            enabled,
                            codes,
                            options,
                            bankInfo,
                            nameInfo,
                            typeInfo,
                            prefix,
                            currentAccount,
                    errors,
                    onBack,
                    onConfirm,
                    onExisting,
                    onSelected,
                    composer,
                    FlashController.AssetFontLoader
                            .updateChangedFlags(changedFlags or 1),
                    FlashController.AssetFontLoader
                            .updateChangedFlags(changedFlags2),
                    defaultFlags)
        }
    }
