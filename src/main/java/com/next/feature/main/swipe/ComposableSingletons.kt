/*
 * Holds three composable lambdas as single shared ComposableLambdaImpl instances inside an object,
 * so every caller reuses the same instance. Two of them take only a composer and change flags and
 * emit nothing, whichever branch they take. The third also takes a box scope and builds one layout
 * node by hand. It prepares the node's measure policy, locals and key hash, creates or reuses the
 * node, writes those values into it, then materializes the modifier. After that it emits an icon,
 * a spacer of 6 and a styled text.
 */
package com.next.feature.main.swipe

import androidx.compose.animation.Gx_2
import androidx.compose.animation.mZ
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.bA5
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.aLi
import androidx.compose.ui.text.font.ae5

import com.next.base.ui.compose.ComposeResourcesKt
import com.next.base.ui.compose.SpacersKt
import helper.ActivityHelper
import keys.KeyHashes
import slots.SlotContent

internal object ComposableSingletons {
    // Empty content
    val lambda_1842465754: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -1842465754,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // The masked flags must equal 2 and the composer must be skipping; if not, the
                    // lambda still emits nothing.
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    // Empty content
    val lambda_450389800: ComposableLambdaImpl =
        ComposableLambdaImpl(
            450389800,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // Same rule as the lambda above; the two differ only in the integer key given
                    // to the constructor.
                    composer.skipToGroupEnd()
                }
            },
            false,
        )

    // Gift badge: a white gift icon followed by the gift label in one layout node
    val lambda_n690149721: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -690149721,
            { BoxScope: bA5, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Skips when the flags masked with 0x51 equal 16 and the composer is skipping;
                    // the node emitted earlier is then left as it was.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The measure policy is obtained before the node starts, because it is written
                    // into the node right after creation or reuse.
                    val measurePolicy: MeasurePolicy =
                        Gx_2.iO(composer, 693286680, Arrangement.gX, Alignment.KO, composer, -1323940314)
                    // The key hash and local map are read before the node starts and written into
                    // it afterwards.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    val materializer: ComposableLambdaImpl = LayoutKt.sx(modifier)
                    // The node calls below rely on the applier type; ActivityHelper.invalidApplier
                    // is called when it does not match.
                    if (composer.applier !is Applier<*>) {
                        ActivityHelper.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a node is built from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused, so the writes below apply in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.dA(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.dA(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written on insertion or when the remembered value differs, so a
                    // recomposition with an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        KeyHashes.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    // The modifier is materialized before the icon, spacer and text are emitted.
                    SlotContent.materialize(
                        0,
                        materializer,
                        SkippableUpdater<ComposeUiNode>(composer),
                        composer,
                        2058660585,
                    )
                    // The icon's modifier comes from the plain Modifier with the value 30, and its
                    // color uses the same white resource as the text.
                    IconKt.dA(
                        ComposeResourcesKt.painterResource(com.next.lovey.R.drawable.icon_gift_tint, composer),
                        "gift icon",
                        SizeKt.WX(modifier, 30),
                        ComposeResourcesKt.colorResource(com.next.lovey.R.color.color_white_100, composer, 0),
                        composer,
                        432,
                        0,
                    )
                    SpacersKt.horizontalSpacer(6, composer, 6)
                    val text = ComposeResourcesKt.stringResource(com.next.lovey.R.string.common_gift, composer)
                    val fontSize = ActivityHelper.sp(20)
                    val lineHeight = ActivityHelper.sp(30)
                    val fontWeight = ae5.avg
                    val color = ComposeResourcesKt.colorResource(com.next.lovey.R.color.color_white_100, composer, 0)
                    // Only color, size, weight and line height are set explicitly; the other style
                    // slots are passed as null.
                    val style = aLi(color, fontSize, fontWeight, null, null, null, 3, lineHeight, null, 16613368)
                    TextKt.dA(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // Called last, only in the non-skipping branch, after all three children are
                    // emitted.
                    mZ.gX(composer)
                }
            },
            false,
        )
}
