/*
 * Lays out a card's hobby tags as a single row of rounded pills and shows only as many as fit the
 * available width. A first pass measures each tag's text with a remembered TextMeasurer and counts
 * the tags that fit. A second pass emits a row layout node and one child node per shown tag, each
 * holding a Text. Both passes use the same 15sp style, 32dp of horizontal padding per tag and 6dp
 * spacing, so a change to one pass must be mirrored in the other.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.ae5
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.iid.sx
import com.next.base.ui.compose.AutoSizeTextKt
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.HobbyTag
import com.next.lovey.R

class StreamCardHobbyTagsContent (
    val card: MatchedCard,
        ) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        val scope = p1
        val composer = p2
        val changed = p3
        // If the caller has not already settled the scope's changed bits (mask 14), the scope is
        // compared here, recording 4 when it changed and 2 when it is the same.
        val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed

        // Skips recomposition only when the dirty flags show no change and the composer is
        // skipping.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textMeasurer = rememberTextMeasurer(composer)
            val hobbyTagList = sx.ahg(card.hobbyTags)
            val hobbyTagCopy = ArrayList<HobbyTag>(hobbyTagList)
            val measuredTags = hobbyTagCopy.sortedWith(HobbyTagMeasureComparator())
            // The measuring loop gets its own replaceable group because colorResource is called
            // once per tag, and the tag count can differ between compositions.
            composer.startReplaceableGroup(1543544847)
            // Count the tags whose running width (text + 32dp padding, 6dp spacing) fits the available width
            var fittingCount = 0
            var totalWidth = 0f
            for (hobbyTag in measuredTags) {
                val style = TextStyle(
                    color = ComposeResourcesKt.colorResource(R.color.color_white_100, composer, 0),
                    fontSize = 15.sp,
                    fontWeight = ae5.akX
                )
                // Converts the measured pixel width to dp, because maxWidth.value is in dp. The 32
                // matches the 16dp horizontal padding on each side of a pill.
                totalWidth = AutoSizeTextKt.pxToDp(
                    textMeasurer.measure(hobbyTag.tagName, style, maxLines = 1).size.width,
                    composer
                ) + 32 + totalWidth
                // The running total only grows, so once a tag overflows, none after it can fit.
                // For example, with maxWidth 200 and text widths 60 and 70: 92 fits and the total
                // becomes 98, then 200 still fits, and any third tag overflows. So fittingCount is
                // 2.
                if (totalWidth.compareTo(scope.maxWidth.value) <= 0) {
                    fittingCount++
                    totalWidth += 6f
                }
            }
            composer.endReplaceableGroup()

            val verticalAlignment = androidx.compose.ui.fi.cs.KO
            val arrangement = Arrangement.spacedBy(6.dp)
            val rowModifier = SizeKt.wO(Modifier)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowFactory = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(rowModifier)
            // Emitting a layout node needs an Applier behind the composer; otherwise
            // invalidApplier is called.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }

            composer.startReusableNode()
            // On first composition the row node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the compound key hash to the node only on insertion or when it differs from
            // the remembered value, so an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, rowSetKeyHash)
            }

            androidx.compose.animation.C5.wO(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585, 1543545928)
            // Draws only the first fittingCount tags in HobbyTagDisplayComparator order. Tags
            // beyond that count are dropped, not wrapped to a new line.
            val displayedTags = card.hobbyTags.sortedWith(HobbyTagDisplayComparator()).take(fittingCount)
            for (hobbyTag in displayedTags) {
                // Each pill's horizontal padding of 16dp per side and the 6dp row spacing are the
                // values the measuring loop adds, so the measured and drawn widths stay
                // consistent.
                val tagModifier = SizeKt.Gx(Modifier, 40f)
                    .background(
                        ComposeResourcesKt.colorResource(R.color.color_black_20, composer, 0),
                        RoundedCornerShape(56)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                val boxPolicy = androidx.compose.animation.fi.gX(composer, 733328855,
                    androidx.compose.ui.fi.cs.gX, false, composer, -1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxFactory = ComposeUiNode.Constructor
                val boxContent = modifierMaterializerOf(tagModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }

                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val boxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, boxSetKeyHash)
                }

                boxContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // This style must stay identical to the one used in the measuring loop, or the
                // counted fit will not match what is drawn.
                val style = TextStyle(
                    color = ComposeResourcesKt.colorResource(R.color.color_white_100, composer, 0),
                    fontSize = 15.sp,
                    fontWeight = ae5.akX
                )
                Text(hobbyTag.tagName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65534)
                androidx.compose.animation.mZ.gX(composer)
            }

            androidx.activity.fi.Gx(composer)
        }
    }
}
