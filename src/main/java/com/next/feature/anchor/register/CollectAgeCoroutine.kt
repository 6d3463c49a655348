/*
 * Forwards every user info value emitted by the flow to CollectAgeNotNullCoroutine for the view
 * model.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Suspend lambda used by AnchorRegisterViewModel
internal class CollectAgeCoroutine(
    private val source: Flow<UserInfo?>,
    private val model: AnchorRegisterViewModel,
) {

    suspend operator fun invoke() {
        // collectLatest cancels the pending handler when a newer value arrives.
        source.collectLatest { value: UserInfo? -> CollectAgeNotNullCoroutine(model).invoke(value) }
    }
}
