/*
 * Forwards every emitted user info to CollectUserInfoNotNullCoroutine, which finishes phone login
 * setup for non-null values.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Suspend lambda used by AnchorRegisterViewModel
internal class CollectUserInfoCoroutine(
    private val source: Flow<UserInfo?>,
    private val model: AnchorRegisterViewModel,
) {

    suspend operator fun invoke() {
        // collectLatest drops an unfinished handler once a newer value is emitted.
        source.collectLatest { value: UserInfo? -> CollectUserInfoNotNullCoroutine(model).invoke(value) }
    }
}
