/*
 * Wraps each call on WithdrawApi in a Result2 so callers get Success or Failure instead of
 * exceptions. Every method follows one path: call the API, check isSuccessful (and, for reads,
 * non-null data), and build Success from the payload. Otherwise it returns a Failure holding a
 * NetException made from the response status and msg. Each method also catches any Throwable from
 * the call and returns it as a Failure. The class keeps no state besides the api, so the methods
 * need no particular call order.
 */
package com.next.repository.repo

import app.paging.Failure
import app.paging.Page
import app.paging.PagedResponse
import app.paging.Result2
import app.paging.Success
import app.props.AcTagBase
import app.props.WdAccountConfig
import app.props.WdAccountInfo
import app.props.WdActualAmountInfo
import app.props.WdFrozenInfo
import app.props.WdRecordInfo
import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.wallet.AccountType
import com.next.data.model.wallet.CurrencyType
import wallet.withdraw.WithdrawApi

/**
 * Depends only on the injected WithdrawApi; each method makes exactly one request through it.
 */
class WdRepoImpl(
    private val api: WithdrawApi
) : WalletRepository {

    override suspend fun withD(
        type: CurrencyType,
        amount: Long,
        account: WdAccountInfo
    ): Result2<Unit> {
        return try {
            // Only isSuccessful, status and msg are read from this response; any data it carries
            // is ignored.
            val result = api.requestWithdraw(type.value, amount, account.id)
            if (result.isSuccessful) {
                Success(Unit)
            } else {
                // The numeric status becomes the NetException code as a string, and msg is its
                // message; the other methods use this same pattern.
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun deleteWdAccountInfo(id: Long): Result2<Unit> {
        return try {
            val result = api.deleteAccount(id)
            if (result.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun getWdActualAmountInfo(id: Long): Result2<WdActualAmountInfo> {
        return try {
            val response = api.getActualAmount(id)
            if (response.isSuccessful) {
                // The return inside the Elvis leaves the function directly, so a successful
                // response with null data still yields a Failure with that status and msg.
                Success(response.data ?: return Failure(NetException(response.status.toString(), response.msg)))
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun <T : AcTagBase> addWdAccountInfo(
        type: AccountType,
        name: String,
        info: T
    ): Result2<Unit> {
        return try {
            // Serialization runs inside the try, so a JsonUtils error is returned as a Failure,
            // not thrown.
            val content = JsonUtils.toJson(info)
            // Passes null where editWdAccountInfo passes the existing account id, so add and edit
            // share one endpoint and differ by that first argument.
            val result =  api.saveAccountInfo(null, type.value, name, content)
            if (result.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun <T : AcTagBase> editWdAccountInfo(
        account: WdAccountInfo,
        info: T
    ): Result2<Unit> {
        try {
            val id = account.id
            val content = JsonUtils.toJson(info)
            // Type and name come from the existing account (toAccountType and desc), so an edit
            // only replaces the serialized content from info.
            val result = api.saveAccountInfo(id, account.toAccountType().value, account.desc, content)
            return if (result.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * Has no override modifier, unlike the other methods, so it can be called only through
     * WdRepoImpl.
     */
    suspend fun cancelWithdraw(): Result2<Unit> {
        try {
            val result = api.cancelWithdraw(0L)
            return if (result.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    override suspend fun listWithdrawDetail(
        type: CurrencyType,
        page: Page,
        size: Int?
    ): Result2<PagedResponse<WdRecordInfo>> {
        return try {
            // The page's session is forwarded as the cursor, and a null size is passed through to
            // the API unchanged.
            val cursor = page.session
            val result = api.listDetails(type.value, cursor, size)
            // Both checks must pass; the whole PagedResponse is returned, so the caller reads the
            // records and the next cursor from it.
            if (result.isSuccessful && result.data != null) {
                Success(result.data)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    override suspend fun getFrozenDiamond(): Result2<WdFrozenInfo> {
        try {
            val result = api.getFrozenDiamond(null)
            if (result.isSuccessful && result.data != null) {
                return Success(result.data)
            } else {
                return Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }


    override suspend fun listWdAccountInfo(): Result2<List<WdAccountInfo>> {
        try {
            val result = api.listAccounts(null)
            if (result.isSuccessful && result.data != null) {
                // Only the list inside data is returned, after the null check above.
                return Success(result.data!!.list)
            } else {
                return Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    override suspend fun listWdAccountConfig(): Result2<List<WdAccountConfig>> {
        try {
            val result = api.getProfileEnums(null)
            // The account configs come from the profile enums endpoint and are unwrapped the same
            // way as listWdAccountInfo.
            if (result.isSuccessful && result.data != null) {
                return Success(result.data!!.list)
            } else {
                return Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

}
