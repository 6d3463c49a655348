/*
 * Replaces nicknameFlow's value with the name from an UpdateName event.
 */
package com.next.feature.anchor.register

import flow.update

internal suspend fun flowOfIntent4(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    viewModel.nicknameFlow.update(FlowOfIntent4Lambda(event))
}
