/*
 * Replaces avatarFlow's value with the avatar from an UpdateAvatar event.
 */
package com.next.feature.anchor.register

import flow.update

internal suspend fun flowOfIntent5(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    viewModel.avatarFlow.update(FlowOfIntent5Lambda(event))
}
