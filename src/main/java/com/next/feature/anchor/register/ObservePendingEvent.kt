/*
 * Passes pendingEventFlow and a UserInfoSelector bound to this view model to
 * ServiceLocator.update.
 */
package com.next.feature.anchor.register

import flow.ServiceLocator

internal suspend fun AnchorRegisterViewModel.observePendingEvent() {
    ServiceLocator.update(
        pendingEventFlow,
        UserInfoSelector(this),
    )
}
