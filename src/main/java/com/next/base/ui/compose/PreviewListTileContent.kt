/*
 * Shows a sample ListTile inside a Box with a background and fills all four content slots from
 * ComposableSingletons$ListTileKt. PreviewListTileContent is itself the content lambda. At the end
 * of each run it stores a new instance built from its computed dirty value as the restart lambda.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.dfi
import androidx.compose.runtime.o5
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

internal class PreviewListTileContent(private val changed: Int) : (o5, Int) -> Unit {
    override operator fun invoke(composer: o5, flags: Int) {
        val dirty = C35.cs.bcx(changed or 1)
        val composerImpl = composer.uX(-762177871)
        // The body runs when dirty is nonzero or composerImpl.Fg() is false; otherwise only a0X()
        // is called.
        if (dirty != 0 || !composerImpl.Fg()) {
            val modifier = BackgroundKt.sx(
               androidx.compose.ui.AZ.cs.d,
                aZi.rg
            )
            composerImpl.ayX(733328855)
            val measurePolicy = BoxKt.iO(androidx.compose.ui.fi.cs.d, false, composerImpl)
            composerImpl.ayX(-1323940314)
            val compositeKeyHash = composerImpl.bDg
            val localMap = composerImpl.bGX()
            val createNode = ComposeUiNode.Companion.dA
            val layout = LayoutKt.sx(modifier)
            // The Box node is only built when composerImpl.d is an mZ; otherwise qSQ.cs.aMX() runs
            // and a NullPointerException is thrown.
            if (composerImpl.d is androidx.compose.runtime.mZ) {
                composerImpl.a2O()
                if (composerImpl.bsX) {
                    composerImpl.akX(createNode)
                } else {
                    composerImpl.WX()
                }
                Updater.dA(composerImpl, measurePolicy, ComposeUiNode.Companion.wO)
                Updater.dA(composerImpl, localMap, ComposeUiNode.Companion.rg)
                val setCompositeKeyHash = ComposeUiNode.Companion.Fg
                if (composerImpl.bsX || composerImpl.aJg() != compositeKeyHash) {
                    androidx.appcompat.widget.aZi.gX(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                app.menu.AZ.gX(0, layout, dfi(composerImpl), composerImpl, 2058660585)
                // default 8112 is 0x1FB0, with bits 0x10, 0x20, 0x80, 0x100, 0x200, 0x400, 0x800
                // and 0x1000 set. So both 0f spacings become 10f, padding becomes 12 on each side,
                // control is remembered and both handlers are null, while trailingSpacing keeps
                // 12f because 0x40 is clear. changed 1576374 is 0x180DB6, which prefills the
                // leading, title, subtitle, trailing and trailingSpacing slots with 6, 0x30,
                // 0x180, 0xc00 and 0x180000, so ListTile does not compare them.
                ListTile(
                    leading = `ComposableSingletons$ListTileKt`.listTileLeadingBox,
                    title = `ComposableSingletons$ListTileKt`.listTileTitleText,
                    subtitle = `ComposableSingletons$ListTileKt`.listTileSubtitleText,
                    trailing = `ComposableSingletons$ListTileKt`.listTileLeadingBoxSmall,
                    leadingSpacing = 0f,
                    titleSpacing = 0f,
                    trailingSpacing = 12f,
                    padding = null,
                    control = null,
                    enableSwipeBack = false,
                    swipeActions = null,
                    onClick = null,
                    onLongClick = null,
                    composer = composerImpl,
                    changed = 1576374,
                    changed1 = 0,
                    default = 8112,
                )
                androidx.compose.animation.mZ.rg(composerImpl, false, true, false, false)
            } else {
                qSQ.cs.aMX()
                throw NullPointerException()
            }
        } else {
            composerImpl.a0X()
        }
        // If a scope is returned, it gets a new PreviewListTileContent built from dirty.
        val i = composerImpl.b8X()
        i?.sx = PreviewListTileContent(dirty)
    }
}
