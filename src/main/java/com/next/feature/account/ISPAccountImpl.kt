package com.next.feature.account

import app.contract.DataFetcher

class ISPAccountImpl : DataFetcher {

    override suspend fun loadString(type: Int): String? {
        val rsp = AccountEntryPoint.instance.value.getAccountService().getH5LoginUrl(type)
        // Null when the response carries no data.
        return rsp.data?.url
    }

    /**
     * 删除账号
     */
    suspend fun deleteAccount(): Boolean {
        // Only the response's isSuccessful flag is returned; the body is not read.
        val rsp = AccountEntryPoint.instance.value.getAccountService().cancel(null)
        return rsp.isSuccessful
    }

}
