/*
 * For non-null user info, clears the need_add_user_info flag and then launches phone login setup
 * in the loading scope.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo
import app.storage.impl.UserStore

// Suspend lambda used by AnchorRegisterViewModel
internal class CollectUserInfoNotNullCoroutine(private val model: AnchorRegisterViewModel) {

    suspend operator fun invoke(value: UserInfo?) {
        // Null is ignored.
        if (value != null) {
            UserStore.writer.putBoolean("need_add_user_info", false)
            model.launchInLoadingScope(AnchorRegisterSetupLogin())
        }
    }
}
