/*
 * Implements a Function2 over Composer and change flags that calls skipToGroupEnd on the composer
 * once the flag check passes and the composer reports skipping.
 */
package com.next.feature.chat.ui.dialog

import androidx.compose.runtime.Composer

private class BalanceNotEnoughDialogOnGetViewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
