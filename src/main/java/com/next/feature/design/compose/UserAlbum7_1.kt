/*
 * A lazy list invokes it once per index; it looks up the PhotoInfo at that index and emits a
 * layout node measured by a policy from BoxKt. Inside that node it draws a GridItem whose content
 * lambda depends on whether the item holds a picture or photo. Captured selectionMode, color,
 * changed and the callbacks are forwarded into those child lambdas. Every start call is matched by
 * an end call in reverse order, which the composer needs to keep its groups aligned.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

// Renders one album slot: an add tile for an empty slot, otherwise the photo.
internal class UserAlbum7_1(private val items: List<com.next.feature.design.compose.PhotoInfo>, private val selectionMode: Boolean, private val color: Long, private val changed: Int, private val onDelete: (() -> Unit)?, private val enabled: Boolean, private val content: ((com.next.feature.design.compose.PhotoInfo, Int) -> Unit)?) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        // Only when bits 0x70 of p4 are zero does it ask the composer whether index p2 changed,
        // recording 32 if so and 16 if not.
        if (p4 and 0x70 == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Example: p4 = 128 with p2 unchanged gives dirty = 144, and (144 and 0x2d1) = 144, so a
        // skipping composer skips; if p2 changed, dirty = 160, masking gives 128, and the slot is
        // recomposed.
        if (dirty and 0x2d1 == 144 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // p2 must be a valid index into items, otherwise the list lookup throws
            // IndexOutOfBoundsException.
            val item = items[p2]
            val alignment = androidx.compose.ui.fi.cs.iO
            p3.startReplaceableGroup(733328855)
            val modifier = Modifier
            val maybeCachedBoxMeasurePolicy = BoxKt.iO(alignment, false, p3)
            p3.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = p3.compoundKeyHash
            val currentCompositionLocalMap = p3.currentCompositionLocalMap
            val update = ComposeUiNode.Constructor
            val materialized = LayoutKt.sx(modifier)
            // A node can only be emitted through an Applier; otherwise invalidApplier is called
            // before any node is created.
            if (p3.applier !is Applier<*>) {
                invalidApplier()
            }
            p3.startReusableNode()
            // While inserting, a new node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (p3.inserting) {
                p3.createNode(update)
            } else {
                p3.useNode()
            }
            Updater<ComposeUiNode>(p3).set(maybeCachedBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p3).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val block = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on first insertion or when it differs from
            // the remembered value, so unchanged hashes cause no update.
            if (p3.inserting || p3.rememberedValue() != currentCompositeKeyHash) {
                p3.updateRememberedValue(currentCompositeKeyHash)
                p3.apply(currentCompositeKeyHash, block)
            }
            // Applies the materialized modifier to the node before its children are composed.
            materialized.invoke(SkippableUpdater<ComposeUiNode>(p3), p3, 0)
            p3.startReplaceableGroup(2058660585)
            val uri = item.picture
            // A slot counts as empty only when both picture and photo are null; either one alone
            // leads to the photo branch.
            if (uri == null && item.photo == null) {
                p3.startReplaceableGroup(-1534173972)
                // Outside selectionMode an empty slot draws nothing inside the node, leaving only
                // an empty group.
                if (selectionMode) {
                    // Flag example: for changed = 0x18000, shifting right by 15 gives 3, masking
                    // with 14 gives 2, and adding 48 gives 50.
                    com.next.feature.design.compose.GridItem(color, androidx.compose.runtime.internal.cs.dA(p3, 1686358488, UserAlbum7_1_1_1(changed, color, onDelete)), p3, changed shr 15 and 14 or 48)
                }
                p3.endReplaceableGroup()
            } else {
                p3.startReplaceableGroup(-1534173748)
                // Passes selectionMode as the child's selected flag and p2 as the index that the
                // child reports to content on click.
                com.next.feature.design.compose.GridItem(color, androidx.compose.runtime.internal.cs.dA(p3, -206954134, UserAlbum7_1_1_2(item, selectionMode, enabled, changed, content, p2)), p3, changed shr 15 and 14 or 48)
                p3.endReplaceableGroup()
            }
            // Closes in reverse of opening: the content group, the node, then the two outer
            // groups.
            p3.endReplaceableGroup()
            p3.endNode()
            p3.endReplaceableGroup()
            p3.endReplaceableGroup()
        }
    }
}
