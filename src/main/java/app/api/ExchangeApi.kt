package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import app.props.ExchangeRate

/**
 * 兑换相关 API（兑换配置、货币兑换）
 */
interface ExchangeApi {

    /**
     * 获取兑换配置
     *
     * @param source_currency_type **【必填】** 源货币类型
     * @return API 响应，data 为 ListResult<ExchangeRate>
     */
    @retrofit2.http.POST("getExchangeConfig")
    @retrofit2.http.FormUrlEncoded
    suspend fun getExchangeConfig(
            @retrofit2.http.Field("source_currency_type") sourceCurrencyType: Int
    ): ResponseEntry<ListResult<ExchangeRate>>

    /**
     * 执行兑换（源货币 -> 目标货币）
     *
     * @param source_currency_type **【必填】** 源货币类型
     * @param source_quantity       源货币数量
     * @param target_currency_type  **【必填】** 目标货币类型
     */
    @retrofit2.http.POST("exchange")
    @retrofit2.http.FormUrlEncoded
    suspend fun exchangeCurrency(
            @retrofit2.http.Field("source_currency_type") sourceCurrencyType: Int,
            @retrofit2.http.Field("source_quantity") sourceQuantity: Long?,
            @retrofit2.http.Field("target_currency_type") targetCurrencyType: Int
    ): ResponseEntry<Unit>
}
