/*
 * Replaces roleFlow's value with the role from an UpdateRole event.
 */
package com.next.feature.anchor.register

import flow.update

internal suspend fun flowOfIntent6(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    viewModel.roleFlow.update(FlowOfIntent6Lambda(event))
}
