/*
 * Thin suspend wrappers over AuthApi account endpoints; getH5LoginUrl yields null when the
 * response has no data or no url.
 */
package com.next.repository.repo.account

import app.api.AuthApi

class AccountRepo constructor(
    private val api: AuthApi,
) {

    suspend fun abandonCancel(id: Long) {
        api.abandonCancel(id).isSuccessful()
    }

    suspend fun cancel() {
        api.cancel(null).isSuccessful()
    }

    suspend fun logout() {
        api.logout(null).isSuccessful()
    }

    suspend fun getH5LoginUrl(): String? {
        return api.getH5LoginUrl(0).data?.url
    }
}
