package com.next.feature.anchor.register

import com.next.data.model.login.PrimaryLoginType
import com.next.feature.account.UserStateManager

// Suspend lambda used by AnchorRegisterViewModel: sets up the logged-in user for phone login
internal class AnchorRegisterSetupLogin {

    suspend operator fun invoke() {
        // Always sets up the phone login type and passes null as the second argument.
        UserStateManager.instance.setupLoginUser(PrimaryLoginType.Phone, null)
    }
}
