/*
 * Sets genderFlow from the event, but only while stepProvider holds false; otherwise it posts a
 * toast instead.
 */
package com.next.feature.anchor.register

import com.next.lovey.R
import flow.update
import kotlin.jvm.internal.awx_2

internal suspend fun flowOfIntent3(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    if (viewModel.stepProvider.value) {
        viewModel.postToastText(
            awx_2.aXg(R.string.gender_not_editable)
        )
        // Skipping the update leaves the current gender unchanged.
        return
    }
    viewModel.genderFlow.update(FlowOfIntent3Lambda(event))
}
