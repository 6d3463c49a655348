/*
 * Composable content that emits a row node holding the user's avatar at size 45f, an 8f spacer,
 * and a nested column node. The column shows the nickname with weight 500, a 4f spacer, and "ID."
 * followed by showUid with weight 300. Each node is built in the same order: measure policy,
 * replaceable group, key hash and composition locals, applier check, node creation or reuse,
 * setters, modifier materialization, then the children. The groups and nodes are closed in reverse
 * order at the end. A null userInfo gives a null avatar, an empty nickname and the text "ID."
 * alone.
 */
package com.next.feature.anchor.center

import androidx.compose.foundation.layout.OZ
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.bA5
import androidx.compose.foundation.layout.bEx_2
import androidx.compose.foundation.layout.ti
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.aLi
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.SpacersKt
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.UserAvatarKt
import errors.ApplierErrors
import helpers.MaterializerHelpers
import keyhash.CompositeKeyHelpers

// Row with the avatar, followed by a column holding nickname and ID.
internal class AnchorCenterUiHeader(private val userInfo: UserInfo?) : (bA5, Composer, Number) -> Any {
    override fun invoke(
        scope: bA5,
        composer: Composer,
        changed: Number
    ): Any {
        // Uses the same skip rule as AnchorCenterUiBody: changed masked by 0x51 equal to 16, with
        // a skipping composer, jumps straight to the group end.
        if ((changed.toInt() and 0x51) != 16 || !composer.skipping) {
            val modifier = Modifier
            // The one 45f value sizes both the row modifier and the avatar below, so changing it
            // resizes both together.
            val composeSizeConstant = 45f
            // The row modifier chains two SizeKt calls on the base Modifier: Gx with 45f, then aKx
            // with 0, 130f and 1.
            val rowModifier = SizeKt.aKx(SizeKt.Gx(modifier, composeSizeConstant), 0.0f, 130f, 1)
            composer.startReplaceableGroup(693286680)
            // Measure policy for the row, built from ti.d and the Fg alignment, is computed before
            // the node is started so the setter below can apply it.
            val rowPolicy = bEx_2.d(ti.d, androidx.compose.ui.fi.cs.Fg, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowHash = composer.compositeKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val rowContent = LayoutKt.sx(rowModifier)
            // A composer whose applier is not an Applier stops here: invalidApplier is called and
            // a NullPointerException is thrown, so no node is emitted.
            if (composer.applier !is Applier<*>) {
                ApplierErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first insertion a new node is created from ComposeUiNode.Constructor; on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.dA(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.dA(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged node skips the write.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                CompositeKeyHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            // Materializes the row's modifier on the node before children are emitted; everything
            // up to the matching endNode becomes a child of this row.
            MaterializerHelpers.invokeMaterializer(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // userInfo?.avatar passes null when no user is given, and the avatar is drawn at the
            // shared 45f size.
            UserAvatarKt.UserAvatar(userInfo?.avatar, composeSizeConstant, false, null, composer, 432, 8)
            SpacersKt.HorizontalSpacer(8f, composer, 6)
            val columnModifier = SizeKt.sx(modifier)
            val columnArrangement = ti.gX
            composer.startReplaceableGroup(-483455358)
            // The column repeats the row's node sequence, using OZ for its measure policy with
            // ti.gX arrangement and the IX alignment, and reusing the row's constructor and
            // setters.
            val columnPolicy = OZ.d(columnArrangement, androidx.compose.ui.fi.cs.IX, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = LayoutKt.sx(columnModifier)
            if (composer.applier !is Applier<*>) {
                ApplierErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // acZ.Fg receives the column's policy and locals with the same setters used for the
            // row; when it returns true, or the remembered hash differs, the column's key hash is
            // updated.
            if (androidx.compose.animation.acZ.Fg(composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocals)
                || composer.rememberedValue() != columnHash
            ) {
                CompositeKeyHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            MaterializerHelpers.invokeMaterializer(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The nickname comes from the nested nickname field and falls back to an empty string
            // when the user or nickname is null.
            val nickname = userInfo?.nickname?.nickname ?: ""
            val textStyles = UnifiedDensityComposeViewKt.LocalTextStyles
            // The name style is built from LocalTextStyles' primaryStyle with FontWeight(500).
            val nameStyle = aLi.dA(
                0, 16777211, 0L, 0L, 0L, 0L, null, null, composer.consume(textStyles).primaryStyle, null, null,
                FontWeight(500), null, null
            )
            val colors = UnifiedDensityComposeViewKt.LocalColors
            // The nickname is drawn in LocalColors' primaryText color with the style built above.
            TextKt.dA(
                nickname, null, composer.consume(colors).primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, nameStyle, composer, 0, 3120, 55290
            )
            SpacersKt.VerticalSpacer(4f, composer, 6)
            val idStyle = composer.consume(textStyles).secondaryStyle
            // The "ID." prefix is always shown; the text uses secondaryStyle with the
            // secondaryText color and FontWeight(300).
            TextKt.dA(
                "ID.".plus(userInfo?.showUid ?: ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                aLi.dA(
                    0, 16777210, composer.consume(colors).secondaryText, 0L, 0L, 0L, null, null, idStyle, null, null,
                    FontWeight(300), null, null
                ),
                composer, 0, 0, 65534
            )
            // These end calls close the column's groups and node first, then the row's; they must
            // stay matched with the start and materializer calls above, or the composer's group
            // structure no longer lines up.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
