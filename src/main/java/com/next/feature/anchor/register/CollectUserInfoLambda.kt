/*
 * Hands the view model's user info and loading flows to ServiceLocator.observe with lambdas that
 * return fixed values.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo
import flow.ServiceLocator

// Lambda (UserInfo) -> Unit
internal class CollectUserInfoLambda(private val model: AnchorRegisterViewModel) : (UserInfo) -> Unit {
    override fun invoke(info: UserInfo) {
        // The lambda ignores its argument and yields info.
        ServiceLocator.observe(model.userInfoFlow, ConstantUserInfoLambda(info))
        ServiceLocator.observe(model.loadingFlow, LoadingTrueLambda)
    }
}
