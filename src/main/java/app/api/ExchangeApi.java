package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;
import app.props.ExchangeRate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 兑换相关 API（兑换配置、货币兑换）
 */
public interface ExchangeApi {

    /**
     * 获取兑换配置
     *
     * @param source_currency_type **【必填】** 源货币类型
     * @return API 响应，data 为 ListResult<ExchangeRate>
     */
    @MgD.acZ("getExchangeConfig")
    @MgD.o5
    Object getExchangeConfig(
            @MgD.mZ("source_currency_type") int sourceCurrencyType,
            Continuation<? super ResponseEntry<ListResult<ExchangeRate>>> $completion
    );

    /**
     * 执行兑换（源货币 -> 目标货币）
     *
     * @param source_currency_type **【必填】** 源货币类型
     * @param source_quantity       源货币数量
     * @param target_currency_type  **【必填】** 目标货币类型
     */
    @MgD.acZ("exchange")
    @MgD.o5
    Object exchangeCurrency(
            @MgD.mZ("source_currency_type") int sourceCurrencyType,
            @MgD.mZ("source_quantity") Long sourceQuantity,
            @MgD.mZ("target_currency_type") int targetCurrencyType,
            Continuation<? super ResponseEntry<Unit>> $completion
    );
}
