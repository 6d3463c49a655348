/*
 * Composable content that stacks three data panels with 12f spacers between them. Today's panel
 * gets the title from titleState, a remembered AnchorCenterUiToggle bound to toggleState and a
 * header built by AnchorCenterUiHeader from userInfo. This week's and last week's panels get fixed
 * header lambdas and no title or click handler. A final spacer reserves the bottom inset plus 80.
 */
package com.next.feature.anchor.center

import androidx.compose.foundation.layout.Ux_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.next.base.ui.compose.AutoSizeTextKt
import com.next.base.ui.compose.SpacersKt
import com.next.data.model.user.UserInfo
import display.DisplayUtils
import app.data.response.AnchorCenterInfo

internal class AnchorCenterUiBody(
    private val panelState: AnchorCenterInfo,
    private val toggleState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val userInfo: UserInfo?
) : (Ux_2, Composer, Number) -> Any {
    override fun invoke(
        scope: Ux_2,
        composer: Composer,
        changed: Number
    ): Any {
        // The body is skipped only when the changed bits masked by 0x51 equal 16 and the composer
        // is skipping; for example, changed = 16 gives 16 and 0x51 = 16, so a skipping composer
        // jumps to the group end.
        if ((changed.toInt() and 0x51) != 16 || !composer.skipping) {
            SpacersKt.VerticalSpacer(12f, composer, 6)
            val todayData = panelState.todayData
            val title = titleState.value
            composer.startReplaceableGroup(1157296644)
            // changed(toggleState) is true when a different state object arrives than on the last
            // run; otherwise the remembered handler is reused, so DataPanel receives the same
            // lambda instance.
            val stateChanged = composer.changed(toggleState)
            var toggle = composer.rememberedValue()
            // The click handler is remembered and recreated only when the state object changes.
            if (stateChanged || toggle === Composer.Empty) {
                toggle = AnchorCenterUiToggle(toggleState)
                composer.updateRememberedValue(toggle)
            }
            composer.endReplaceableGroup()
            // AnchorCenterUiHeader(userInfo) is passed through cs.dA, with the composer and a
            // fixed key, as today's header content.
            @Suppress("UNCHECKED_CAST")
            AnchorCenterActivityKt.DataPanel(
                null, true, todayData, title, toggle as () -> Unit,
                androidx.compose.runtime.internal.cs.dA(composer, -1057674655, AnchorCenterUiHeader(userInfo)),
                composer, 197168, 1
            )
            SpacersKt.VerticalSpacer(12f, composer, 6)
            // This week's and last week's panels pass false and null title and handler, so only
            // today's panel is clickable and titled.
            AnchorCenterActivityKt.DataPanel(null, false, panelState.thisWeekData, null, null, `ComposableSingletons$AnchorCenterActivityKt`.anchorCenterThisWeekLambda, composer, 197120, 27)
            SpacersKt.VerticalSpacer(12f, composer, 6)
            AnchorCenterActivityKt.DataPanel(null, false, panelState.lastWeekData, null, null, `ComposableSingletons$AnchorCenterActivityKt`.anchorCenterLastWeekLambda, composer, 197120, 27)
            composer.startReplaceableGroup(1525134251)
            // The bottom inset is read from the current Context's resources through LocalContext
            // on each run of this block.
            val bottomInset = DisplayUtils.getBottomInset(composer.consume(LocalContext).resources)
            composer.endReplaceableGroup()
            // Bottom space: the inset converted to dp plus a fixed gap.
            SpacersKt.VerticalSpacer(AutoSizeTextKt.pxToDp(bottomInset, composer) + 80, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
