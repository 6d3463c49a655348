/*
 * Renders AnchorCenterUi inside its own restart group with an AnchorCenterInfo(0), empty callbacks
 * and null. When the group ends, it registers a fresh PreviewLambda with the current flags so that
 * the composer can run it again.
 */
package com.next.feature.anchor.center

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.data.response.AnchorCenterInfo

internal class PreviewLambda(val `$$changed`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val `$changed` = updateChangedFlags(`$$changed` or 1)
        val `$composer`: Composer = composer.startRestartGroup(-1537513725)
        if (`$changed` == 0 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            AnchorCenterUi(AnchorCenterInfo(0), {}, {}, null, `$composer`, 440, 8)
        }
        val scopeUpdateScope = `$composer`.endRestartGroup()
        if (scopeUpdateScope != null) {
            // The new PreviewLambda carries the already adjusted flags, so a later restart repeats
            // this same call.
            scopeUpdateScope.updateScope(PreviewLambda(`$changed`))
        }
    }
}
