/*
 * Starts a save of a non-null user info in the view model's loading scope.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo

// Suspend lambda used by AnchorRegisterViewModel
internal class CollectAgeNotNullCoroutine(private val model: AnchorRegisterViewModel) {

    suspend operator fun invoke(value: UserInfo?) {
        // Null values are dropped silently.
        if (value != null) {
            model.launchInLoadingScope(SaveUserInfoCoroutine(model, value))
        }
    }
}
