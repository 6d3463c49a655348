/*
 * Composable that builds a Box layout node with a padded modifier chain and a title string. It
 * works out from changed and defaults whether the modifier is known, may skip the body, creates
 * and updates the node, then registers a restart lambda that calls itself again.
 */
package com.next.feature.main.stream.components

import androidx.appcompat.widget.aZi
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cI5
import androidx.compose.runtime.cg5
import androidx.compose.runtime.dfi
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mZ
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.aSZ
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.ae5

import com.next.base.ui.compose.ComposeResourcesKt

import composeutil.ComposeUtils
import layoututil.LayoutNodes
import recompose.ChangedFlags

fun StreamTopBar(modifier: AZ?, composer: o5, changed: Int, defaults: Int) {
    var dirty = changed
    val impl: ComposerImpl = composer.uX(-1988839848)
    // Bit 1 of defaults means the caller omitted modifier; dirty then gets 6, and the body later
    // substitutes AZ.cs.d.
    val modifierDefault = defaults and 1
    var currentModifier: AZ?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (impl.buO(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
    }
    // Skipping is possible when (dirty and 0xb) == 2: dirty = 2 or 6 passes, since 6 and 0xb is 2,
    // while dirty = 4 gives 0 and always runs the body.
    if ((dirty and 0xb) == 2 && impl.Fg()) {
        impl.a0X()
    } else {
        val companion = AZ.cs.d
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        val barModifier = PaddingKt.Gx(SizeKt.Gx(SizeKt.wO(currentModifier!!), 54f), 20f, 0f, 2)

        // Box layout node holding the title.
        impl.ayX(733328855)
        val measurePolicy: aSZ = BoxKt.iO(androidx.compose.ui.fi.cs.d, false, impl)
        impl.ayX(-1323940314)
        val compoundKeyHash = impl.bDg
        val localMap: cg5 = impl.bGX()
        val factory: () -> ComposeUiNode = ComposeUiNode.Companion.dA
        val skippableContent: ComposableLambdaImpl = LayoutKt.sx(barModifier)
        if (impl.d !is mZ<*>) {
            ComposeUtils.failInvalidApplier()
        }
        impl.a2O()
        // The factory reaches akX only when bsX is set; otherwise WX is called without it.
        if (impl.bsX) {
            impl.akX(factory)
        } else {
            impl.WX()
        }
        Updater.dA(impl, measurePolicy, ComposeUiNode.Companion.wO)
        Updater.dA(impl, localMap, ComposeUiNode.Companion.rg)
        val setCompositeKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.Companion.Fg
        // The key hash is written when bsX is set or the stored slot differs from it, so an equal
        // value causes no write.
        if (impl.bsX || impl.aJg() != compoundKeyHash) {
            aZi.gX(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.invokeContent(0, skippableContent, dfi<ComposeUiNode>(impl), impl, 2058660585)

        val boxScope = BoxScopeInstance.d
        val title = ComposeResourcesKt.stringResource(com.next.lovey.R.string.common_explore, impl)
        val titleColor = ComposeResourcesKt.colorResource(com.next.lovey.R.color.color_white_100, impl, 0)
        val fontSize = ComposeUtils.sp(24)
        val fontWeight = ae5.avg
        TextKt.dA(
            title, boxScope.rg(companion, androidx.compose.ui.fi.cs.sx), titleColor, fontSize, null, fontWeight,
            null, 0L, null, androidx.compose.ui.text.style.AZ(5), 0L, 0, false, 0, 0, null, null,
            impl, 199680, 0, 130512,
        )
        androidx.compose.animation.mZ.rg(impl, false, true, false, false)
    }
    // When b8X returns a scope, its sx gets a lambda that reruns StreamTopBar with currentModifier
    // as it stands now, which is AZ.cs.d if the default applied and the body ran, with changed or
    // 1 passed through ChangedFlags.update.
    val restartScope: cI5? = impl.b8X()
    if (restartScope != null) {
        val restartModifier = currentModifier
        restartScope.sx = { restartComposer: o5, _: Int ->
            StreamTopBar(restartModifier, restartComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}
