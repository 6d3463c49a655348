package com.next.repository.repo.price;

import app.bean.OrderGoodsRsp;
import app.paging.Result2;
import app.props.OrderTrackingTask;

import com.next.data.model.wallet.CurrencyType;
import com.next.data.model.wallet.PType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PriceRepository {
    /**
     * All calls suspend; success or failure arrives as Result2 through the continuation.
     */
    Object batchUpdatePrices(List<OrderTrackingTask> list, Continuation<? super Result2<Unit>> continuation);

    /**
     * The long is passed through unchanged, and both strings are forwarded in the order given.
     */
    Object createPayment(PType pType, CurrencyType currencyType, long j, String str, String str2, Continuation<? super Result2<OrderGoodsRsp>> continuation);

    Object createPriceOrder(String str, String str2, String str3, Continuation<? super Result2<Unit>> continuation);

    Object getPriceDetail(String str, Continuation<? super Result2<Unit>> continuation);

    Object getPriceList(Continuation<? super Result2<? extends List<OrderTrackingTask>>> continuation);

    Object updatePrice(long j, String str, Continuation<? super Result2<Unit>> continuation);
}
