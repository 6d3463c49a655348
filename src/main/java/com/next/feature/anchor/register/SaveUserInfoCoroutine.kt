/*
 * Finishes registration: clears need_add_user_info, sets up phone login, passes the loading flow
 * to ServiceLocator.observe with an always-true lambda, then saves a copy of the info.
 */
package com.next.feature.anchor.register

import com.next.data.model.login.PrimaryLoginType
import com.next.data.model.user.UserInfo
import com.next.feature.account.UserStateManager
import com.next.repository.repo.account.AccountCenterHolder
import flow.ServiceLocator
import app.storage.impl.UserStore

// Suspend lambda used by AnchorRegisterViewModel
internal class SaveUserInfoCoroutine(
    private val model: AnchorRegisterViewModel,
    private val info: UserInfo,
) {

    suspend operator fun invoke() {
        UserStore.writer.putBoolean("need_add_user_info", false)
        UserStateManager.instance.setupLoginUser(PrimaryLoginType.Phone, null)
        ServiceLocator.observe(model.loadingFlow, LoadingDoneLambda)
        // copy() gives the account center a separate instance from the captured one.
        AccountCenterHolder.accountCenterRef.saveUserInfo(info.copy())
    }
}
