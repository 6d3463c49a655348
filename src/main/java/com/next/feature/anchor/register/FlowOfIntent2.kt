/*
 * Updates ageFlow using a RegisterIntent2 built from the incoming event.
 */
package com.next.feature.anchor.register

import flow.update

internal suspend fun flowOfIntent2(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    viewModel.ageFlow.update(RegisterIntent2(event))
}
