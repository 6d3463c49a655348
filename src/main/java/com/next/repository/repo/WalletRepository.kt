package com.next.repository.repo

import app.paging.Page
import app.paging.PagedResponse
import app.paging.Result2
import app.props.AcTagBase
import app.props.WdAccountConfig
import app.props.WdAccountInfo
import app.props.WdActualAmountInfo
import app.props.WdFrozenInfo
import app.props.WdRecordInfo

import com.next.data.model.wallet.AccountType
import com.next.data.model.wallet.CurrencyType



/**
 * Wallet calls in Kotlin suspend style: each returns Object, either the result or a suspension
 * marker. Result2<Unit> methods report only success or failure.
 */
interface WalletRepository {
    // 获取钱包信息
    suspend fun getWalletInfo(): Result2<WdFrozenInfo>

    /**
     * status is a boxed Integer, so callers can pass null. Page picks which slice of records comes
     * back.
     */
    suspend fun queryRecords(currencyType: CurrencyType, page: Page, status: Int?): Result2<PagedResponse<WdRecordInfo>>

    suspend fun getTransactionDetail(orderId: Long): Result2<WdActualAmountInfo>

    // 获取币种列表
    suspend fun listCurrencies(): Result2<List<WdAccountConfig>>

    // 查询账户列表
    suspend fun listAccounts(): Result2<List<WdAccountInfo>>

    fun bindAccount(accountType: AccountType, account: String, tag: T, continuation: Continuation<Result2<Unit>>): <T extends AcTagBase> Object

    // 取消交易
    suspend fun cancelTransaction(orderId: Long): Result2<Unit>

    fun submitPayment(acTag: WdAccountInfo, bankAccount: T, continuation: Continuation<Result2<Unit>>): <T extends AcTagBase> Object

    /**
     * amount is a long with no range set here; the signature does not limit it.
     */
    suspend fun transferFunds(currencyType: CurrencyType, amount: Long, wdAccountInfo: WdAccountInfo): Result2<Unit>
}
