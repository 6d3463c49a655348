/*
 * Stores every argument of one DataPanel call and replays that call when it is invoked as a
 * (Composer, Int) function, ignoring the incoming Int.
 */
package com.next.feature.anchor.center

import androidx.compose.foundation.layout.bA5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.data.response.AnchorPeriodData

internal class DataPanelLambda(
    val `$modifier`: Modifier,
    val `$isLoading`: Boolean,
    val `$stats`: AnchorPeriodData?,
    val `$title`: String,
    val `$onClick`: (() -> Unit)?,
    val `$content`: (bA5, Composer, Int) -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the saved $$changed before passing it through updateChangedFlags,
        // so the replayed call is not given the old flags unchanged; $$default passes through as
        // stored.
        DataPanel(
            `$modifier`,
            `$isLoading`,
            `$stats`,
            `$title`,
            `$onClick`,
            `$content`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            `$$default`
        )
    }
}
