/*
 * Composes a preview container: a Box layout node sized 76f, built step by step on the composer.
 * The measure policy from BoxKt.iO, the composition local map and the composite key hash are
 * written onto the node through Updater and aZi.gX. The modifier content is then invoked with the
 * composer. As in GenderChooseItem, a new instance with the updated flags is stored on the restart
 * scope.
 */
package com.next.feature.account.component

import androidx.appcompat.widget.aZi
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.dfi
import androidx.compose.runtime.mZ
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.fi
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import applier.ApplierErrors
import flags.ChangedFlags
import app.util2.MiscUtils

internal class GenderChooseItemPreview(val changed: Int) : Function2<o5, Int, Unit> {
    override fun invoke(p1: o5, p2: Int) {
        val composer = p1
        val flags = ChangedFlags.update(changed or 1)
        val composer2 = composer.uX(599768120)
        if (flags == 0 && composer2.Fg()) {
            composer2.a0X()
        } else {
            val modifier = SizeKt.Gx(AZ.cs.d, 76f)
            composer2.ayX(733328855)
            val measurePolicy = BoxKt.iO(fi.cs.d, false, composer2)
            composer2.ayX(-1323940314)
            val compositeKeyHash = composer2.bDg
            val localMap = composer2.bGX()
            val factory = ComposeUiNode.Companion.dA
            val content = LayoutKt.sx(modifier)
            // When composer2.d is not an mZ, ApplierErrors.invalidApplier() is called before any
            // node work starts.
            if (composer2.d !is mZ) {
                ApplierErrors.invalidApplier()
            }
            composer2.a2O()
            // When bsX is true, factory is passed to akX; otherwise WX() is called.
            if (composer2.bsX) {
                composer2.akX(factory)
            } else {
                composer2.WX()
            }
            Updater.dA(composer2, measurePolicy, ComposeUiNode.Companion.wO)
            Updater.dA(composer2, localMap, ComposeUiNode.Companion.rg)
            val setCompositeKeyHash = ComposeUiNode.Companion.Fg
            // The key hash is written only when bsX is true or the slot value differs from it, so
            // an unchanged hash is not set again.
            if (composer2.bsX || composer2.aJg() != compositeKeyHash) {
                aZi.gX(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            content.akX(dfi(composer2), composer2, 0)
            composer2.ayX(2058660585)
            composer2.bUX(false)
            MiscUtils.endLayoutGroups(composer2, true, false, false)
        }
        val restartScope = composer2.b8X()
        if (restartScope != null) {
            restartScope.sx = GenderChooseItemPreview(flags)
        }
    }
}
