/*
 * Submits a guild application from the intent's name and member count, plus showUid and the role
 * value read from their flows when called.
 */
package com.next.feature.anchor.register

internal suspend fun AnchorRegisterViewModel.commitGuildApplicationStep(intent: RegisterIntent.CommitGuildApplication) {
    commitGuildApplication(
        name = intent.name,
        membersNum = intent.membersNum,
        uid = userInfoFlow.value.showUid,
        agentRatio = roleFlow.value.value,
    )
}
