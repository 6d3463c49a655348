/*
 * Builds the body of the account edit page. When no existing account is being edited, a launched
 * effect picks the account type from the first entry of codes and fills typeState with a matching
 * empty info object. Only type 1 shows a form. BcContent renders it, and each change is written
 * back to typeState and forwarded together with the existing account's parsed bank info.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.BkInfo
import app.props.PpInfo
import app.props.WInfo
import app.props.WdAccountConfig
import app.props.WdAccountInfo
import androidx.compose.foundation.layout.Ux_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class PageUi1Lambda4(
    private val selectedIndex: MutableIntState,
    private val typeState: MutableState<AcTagBase?>,
    private val bankInfo: WdAccountConfig,
    private val options: List<String>,
    private val currentAccount: WdAccountInfo?,
    private val codes: List<Int>,
    private val onSelected: (AcTagBase, AcTagBase?) -> Unit,
) : Function3<Ux_2, Composer, Int, Any?> {
    override fun invoke(scope: Ux_2, composer: Composer, changed: Int): Any? {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keyed on Unit, the effect runs once when this content enters composition, so
            // recomposing does not reset a type the user already picked.
            LaunchedEffect(Unit) {
                if (currentAccount == null) {
                    // For example, codes [2, 3] gives index 2 and a PpInfo. An empty list gives 1
                    // and a BkInfo. An unmatched code such as 7 gives a plain AcTagBase.
                    selectedIndex.intValue = codes.firstOrNull() ?: 1
                    typeState.value = when (selectedIndex.intValue) {
                        1 -> BkInfo()
                        2 -> PpInfo()
                        3 -> WInfo()
                        else -> AcTagBase()
                    }
                }
            }
            // Any index other than 1 renders nothing in this block.
            if (selectedIndex.intValue == 1) {
                BcContent(
                        typeState.value,
                        bankInfo,
                        options,
                        { selection: AcTagBase ->
                            typeState.value = selection
                            onSelected.invoke(
                                selection,
                                currentAccount?.parseInfo() as BkInfo?
                            )
                        },
                        composer,
                        584)
            }
        }
        return Unit
    }
}
