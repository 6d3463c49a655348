/*
 * Lays out one chat message as a box that holds the message content and its action menu, and
 * tracks whether the menu should show. A remembered Boolean state starts true. A remembered
 * WidthChangeListener writes to it from onGloballyPositioned, and its value is read on every pass
 * when MessageActionMenu is emitted. The box node is created on first composition and reused
 * afterwards. Its measure policy, composition locals and key hash are pushed through Updater
 * before the children run.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import com.next.base.ui.compose.ClickableModifiers
import com.next.feature.chat.ui.dialog.MessageActionMenu
import composeutil.NodeUpdates
import errors.ComposeErrors
import app.im.model.Message2
import layoututil.MaterializerCalls
import state.StateFactory

@Suppress("UNCHECKED_CAST")
internal class DirectionalMessageItemContent(
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val message: Message2
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInner: Int) {
        if ((changedInner and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-492369756)
            // The visibility state is created once and kept in the slot table, so later passes get
            // the same object back.
            var visibleState = composer.rememberedValue()
            val empty = Composer.Empty
            if (visibleState === empty) {
                visibleState = StateFactory.mutableStateOf(true)
                composer.updateRememberedValue(visibleState)
            }
            composer.endReplaceableGroup()
            val visible = visibleState as MutableState<Boolean>
            val clickModifier = ClickableModifiers.combinedClickableWithoutIndication(
                Modifier,
                200,
                null,
                composer.consume(LocalOnLongClick),
                2
            )
            composer.startReplaceableGroup(1157296644)
            // The listener is rebuilt whenever the state object changes, so it never writes into a
            // stale state.
            val visibleChanged = composer.changed(visible)
            var listener = composer.rememberedValue()
            if (visibleChanged || listener === empty) {
                listener = WidthChangeListener(visible)
                composer.updateRememberedValue(listener)
            }
            composer.endReplaceableGroup()
            val modifier = clickModifier.onGloballyPositioned(listener as (LayoutCoordinates) -> Unit)

            // Box node hosting the message content and its action menu
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            MaterializerCalls.materialize(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // Passes the content its part of the outer flags: for changed = 0x6000, (0x6000 shr
            // 12) and 14 = 6.
            content(composer, changed shr 12 and 14)
            MessageActionMenu(
                composer.consume(LocalActionMenuEvents),
                visible.value,
                message,
                composer,
                520
            )
            // Closing runs in reverse of opening: this end balances the group entered during
            // materialization, then the node closes, then the two outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
