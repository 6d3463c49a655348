/*
 * Wraps two remote APIs as the wallet repository: OutfitApi serves balances, props, outfits and
 * coin flow, while ExchangeApi serves exchange rates and conversion. Every method runs its call
 * inside runCatching and returns Success when the response reports success and carries data.
 * Methods returning Unit check only the status. Otherwise it returns a Failure holding a
 * NetException built from the response status and message, and any thrown exception also becomes a
 * Failure. The two injected APIs are the only state, so calls have no required order.
 */
package com.next.repository.repo.wallet

import app.api.ExchangeApi
import app.api.OutfitApi
import app.paging.Failure
import paging.NetResult
import app.paging.Page
import app.paging.PagedResponse
import app.paging.Success
import app.props.Balance
import app.props.ExchangeRate
import app.props.GetPropsListRsp
import app.props.WalletRecordInfo
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.user.OutFitType
import com.next.data.model.user.OutfitSetting
import com.next.data.model.wallet.CurrencyType

//钱包
class WalletRepoImpl(
    private val walletApi: OutfitApi,
    private val exchangeApi: ExchangeApi
) : WalletRepository {


    /**
     * Asks for one currency's wallet and keeps only the first asset. An empty assets list makes
     * the indexing throw, which runCatching turns into a Failure.
     */
    override suspend fun getCurrencyBalance(type: CurrencyType): NetResult<Balance> {
        return runCatching<NetResult<Balance>> {
            val response = walletApi.getWallet(type.value)
            if (response.isSuccessful() && response.getData() != null) {
                Success(response.getData().assets[0])
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }

    }

    /**
     * Returns the whole props-list payload for the currency without unpacking it.
     */
    override suspend fun getCurrencyDetail(type: CurrencyType): NetResult<GetPropsListRsp> {
        return runCatching<NetResult<GetPropsListRsp>> {
            val response = walletApi.listProps(type.value)
            if (response.isSuccessful() && response.getData() != null) {
                Success(response.getData())
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }
    }

    /**
     * Passing null instead of a currency value to the same endpoint yields every asset, returned
     * in the order the server sends them.
     */
    override suspend fun getCurrencyList(): NetResult<List<Balance>> {
        return runCatching<NetResult<List<Balance>>> {
            val response = walletApi.getWallet(null)
            if (response.isSuccessful() && response.getData() != null) {
                Success(response.getData().assets)
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }
    }

    /**
     * Returns the payload's list field, the outfits owned by the given user.
     */
    override suspend fun getUserItems(userId: Int): NetResult<List<OutfitSetting>> {
        return runCatching<NetResult<List<OutfitSetting>>> {
            val response = walletApi.listUserOutfits(userId)
            if (response.isSuccessful() && response.getData() != null) {
                Success(response.getData().list)
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }
    }

    /**
     * The API takes the type value first and the id second, the reverse of this method's
     * parameters. Success is judged by status alone, since no data is read.
     */
    override suspend fun setOutfit(id: Int, type: OutFitType): NetResult<Unit> {
        return runCatching<NetResult<Unit>> {
            val response = walletApi.applyOutfit(type.value, id)
            if (response.isSuccessful()) {
                Success(Unit)
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }
    }

    /**
     * Reads the exchange configuration for the currency and returns its list of ExchangeRate
     * entries.
     */
    override suspend fun getCurrencyRecords(type: CurrencyType): NetResult<List<ExchangeRate>> {
        return runCatching<NetResult<List<ExchangeRate>>> {
            val response = exchangeApi.getExchangeConfig(type.value)
            if (response.isSuccessful() && response.getData() != null) {
                Success(response.getData().list)
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }
    }

    /**
     * The page's session is sent as the paging cursor, and a null pageSize is passed through
     * unchanged. The paged payload is returned as is, so callers take the next cursor from it.
     */
    override suspend fun getWalletTransactions(
        type: CurrencyType, page: Page, pageSize: Int?
    ): NetResult<PagedResponse<WalletRecordInfo>> {
        return runCatching<NetResult<PagedResponse<WalletRecordInfo>>> {
            val response = walletApi.listCoinFlow(type.value, page.session, pageSize)
            if (response.isSuccessful() && response.getData() != null) {
                Success(response.getData())
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }
        }.getOrElse { Failure(it) }
    }

    /**
     * The amount sits between the source and target currency values in the API call. Only the
     * status decides the result.
     */
    override suspend fun exchangeCurrency(
        from: CurrencyType, to: CurrencyType, amount: Long
    ):  NetResult<Unit> {
        return runCatching<NetResult<Unit>> {
            val response =  exchangeApi.exchangeCurrency(from.value, amount, to.value)
            if (response.isSuccessful()){
                Success(Unit)
            } else {
                Failure(NetException(response.getStatus().toString(), response.getMsg()))
            }

        }.getOrElse { Failure(it) }
    }
}
