/*
 * Declares the wallet operations a caller can await: currency balances and details, exchange
 * between two currency types, exchange-rate records, paged wallet transactions, and the user's
 * outfit items. Each method wraps its payload in a Result2, and the two that change state,
 * exchangeCurrency and setOutfit, carry only Unit.
 */
package com.next.repository.repo.wallet

import app.paging.Page
import app.paging.PagedResponse
import app.paging.Result2
import app.props.Balance
import app.props.ExchangeRate
import app.props.GetPropsListRsp
import app.props.WalletRecordInfo

import com.next.data.model.user.OutFitType
import com.next.data.model.user.OutfitSetting
import com.next.data.model.wallet.CurrencyType



/**
 * All calls suspend. The ones taking a raw Continuation do not declare their result type.
 */
interface WalletRepository {
    /**
     * j is a Long amount passed alongside both currency types; the result reports only success or
     * failure.
     */
    suspend fun exchangeCurrency(currencyType: CurrencyType, currencyType2: CurrencyType, j: Long): Result2<Unit>

    suspend fun getCurrencyBalance(currencyType: CurrencyType): Result2<Balance>

    suspend fun getCurrencyDetail(currencyType: CurrencyType): Result2<GetPropsListRsp>

    suspend fun getCurrencyList(): Result2<List<Balance>>

    suspend fun getCurrencyRecords(currencyType: CurrencyType): Result2<List<ExchangeRate>>

    suspend fun getUserItems(i: Int): Result2<List<OutfitSetting>>

    /**
     * Omitting currencyType asks for coin transactions, and omitting num passes null; page picks
     * which slice PagedResponse returns.
     */
    suspend fun getWalletTransactions(currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_COIN, page: Page, num: Int? = null): Result2<PagedResponse<WalletRecordInfo>>

    suspend fun setOutfit(i: Int, outFitType: OutFitType): Result2<Unit>
}
