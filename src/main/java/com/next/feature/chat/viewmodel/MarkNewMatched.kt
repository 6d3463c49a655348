/*
 * Calls the repository's markedNewMatched for a user and, on success, saves the locally held user
 * again with isNewMatched set to 0; a NetException failure is only logged.
 */
package com.next.feature.chat.viewmodel

import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog
import com.next.repository.repo.account.AccountCenterHolder

internal suspend fun ChattingViewModel.markNewMatched(userId: Long) {
    val response = repo.markedNewMatched(
        userId = userId
    )
    when (response) {
        is ApiResponse.Success -> {
            response.value as Boolean
            //UPDATE LOCAL USER
            val localUser = AccountCenterHolder.accountCenterRef.run { AccountCenterHolder.accountCenter.getUserInfo() }
            // When no local user is stored, nothing is saved.
            localUser?.let {
                AccountCenterHolder.accountCenterRef.saveUser(it.copy(isNewMatched = 0))
            }
        }

        is ApiResponse.Failure -> when (response.error) {
            is NetException -> {
                val error = response.error as NetException
                // Only a fixed message is logged; failures of any other error type take no action.
                getAppLog().e(
                    tag = "ChatViewModel",
                    msg = "markedNewMatched: error"
                )
            }
        }
    }
}
