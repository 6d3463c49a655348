/*
 * Declares the wallet calls: withdrawing an amount of a currency to a saved account, adding,
 * editing, deleting and listing saved withdrawal accounts, listing withdrawal records a page at a
 * time, and reading the frozen and actual amounts. Each answers with a Result2. The default
 * methods below the nine abstract ones only forward to them, so an implementation supplies those
 * nine and gets the other names with no extra code.
 */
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



interface WalletRepository {
    suspend fun withD(type: CurrencyType, amount: Long, account: WdAccountInfo): Result2<Unit>
    suspend fun deleteWdAccountInfo(id: Long): Result2<Unit>
    suspend fun getWdActualAmountInfo(id: Long): Result2<WdActualAmountInfo>
    /**
     * Generic over the tag type, so an account's extra details of any AcTagBase subtype pass
     * through without a cast.
     */
    suspend fun <T : AcTagBase> addWdAccountInfo(type: AccountType, name: String, info: T): Result2<Unit>
    suspend fun <T : AcTagBase> editWdAccountInfo(account: WdAccountInfo, info: T): Result2<Unit>
    /**
     * size may be null; page carries the paging position.
     */
    suspend fun listWithdrawDetail(type: CurrencyType, page: Page, size: Int?): Result2<PagedResponse<WdRecordInfo>>
    suspend fun getFrozenDiamond(): Result2<WdFrozenInfo>
    suspend fun listWdAccountInfo(): Result2<List<WdAccountInfo>>
    suspend fun listWdAccountConfig(): Result2<List<WdAccountConfig>>

    /** The names the withdrawal screens call these by. */
    // 获取钱包信息
    suspend fun getWalletInfo(): Result2<WdFrozenInfo> = getFrozenDiamond()

    suspend fun queryRecords(currencyType: CurrencyType, page: Page, status: Int?): Result2<PagedResponse<WdRecordInfo>> =
        listWithdrawDetail(currencyType, page, status)

    suspend fun getTransactionDetail(orderId: Long): Result2<WdActualAmountInfo> = getWdActualAmountInfo(orderId)

    // 获取币种列表
    suspend fun listCurrencies(): Result2<List<WdAccountConfig>> = listWdAccountConfig()

    // 查询账户列表
    suspend fun listAccounts(): Result2<List<WdAccountInfo>> = listWdAccountInfo()

    /**
     * The account string goes in as the name argument of addWdAccountInfo.
     */
    suspend fun <T : AcTagBase> bindAccount(accountType: AccountType, account: String, tag: T): Result2<Unit> =
        addWdAccountInfo(accountType, account, tag)

    // 取消交易
    suspend fun cancelTransaction(orderId: Long): Result2<Unit> = deleteWdAccountInfo(orderId)

    suspend fun <T : AcTagBase> submitPayment(acTag: WdAccountInfo, bankAccount: T): Result2<Unit> =
        editWdAccountInfo(acTag, bankAccount)

    /**
     * Forwards all three arguments unchanged to withD.
     */
    suspend fun transferFunds(currencyType: CurrencyType, amount: Long, wdAccountInfo: WdAccountInfo): Result2<Unit> =
        withD(currencyType, amount, wdAccountInfo)
}
