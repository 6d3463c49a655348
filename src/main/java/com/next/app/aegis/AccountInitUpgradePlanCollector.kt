/*
 * For each VipInfo received, it refetches the client config and saves the current user with the
 * new vipInfo.
 */
package com.next.app.aegis

import com.next.app.cloudconfig.core.ConfigManager
import com.next.data.model.user.VipInfo
import com.next.repository.repo.account.AccountCenterHolder
import kotlinx.coroutines.flow.FlowCollector
import app.beauty.AppUtils

class AccountInitUpgradePlanCollector : FlowCollector<VipInfo> {
    override suspend fun emit(vipInfo: VipInfo) {
        // The fetch is guarded on clientConfig, with a message asking for the init call first.
        AppUtils.checkNotEmpty(
            ConfigManager.clientConfig,
            "please call init method first"
        )
        ConfigManager.fetchConfig()
        
        val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
        // With no stored user there is nothing to update. Otherwise copy replaces only vipInfo and
        // keeps every other field.
        if (userInfo != null) {
            AccountCenterHolder.accountCenterRef.saveUser(
                userInfo.copy(
                    vipInfo = vipInfo
                )
            )
        }
    }
}
