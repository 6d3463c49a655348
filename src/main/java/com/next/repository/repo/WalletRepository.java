package com.next.repository.repo;

import app.paging.Page;
import app.paging.PagedResponse;
import paging.Result2;
import app.props.AcTagBase;
import app.props.WdAccountConfig;
import app.props.WdAccountInfo;
import app.props.WdActualAmountInfo;
import app.props.WdFrozenInfo;
import app.props.WdRecordInfo;

import com.next.data.model.wallet.AccountType;
import com.next.data.model.wallet.CurrencyType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Wallet calls in Kotlin suspend style: each returns Object, either the result or a suspension
 * marker. Result2<Unit> methods report only success or failure.
 */
public interface WalletRepository {
    // 获取钱包信息
    Object getWalletInfo(Continuation<? super Result2<WdFrozenInfo>> continuation);

    /**
     * status is a boxed Integer, so callers can pass null. Page picks which slice of records comes
     * back.
     */
    Object queryRecords(
            CurrencyType currencyType,
            Page page,
            Integer status,
            Continuation<? super Result2<? extends PagedResponse<WdRecordInfo>>> continuation
    );

    Object getTransactionDetail(
            long orderId,
            Continuation<? super Result2<WdActualAmountInfo>> continuation
    );

    // 获取币种列表
    Object listCurrencies(Continuation<? super Result2<? extends List<WdAccountConfig>>> continuation);

    // 查询账户列表
    Object listAccounts(Continuation<? super Result2<? extends List<WdAccountInfo>>> continuation);

    <T extends AcTagBase> Object bindAccount(
            AccountType accountType,
            String account,
            T tag,
            Continuation<? super Result2<Unit>> continuation
    );

    // 取消交易
    Object cancelTransaction(
            long orderId,
            Continuation<? super Result2<Unit>> continuation
    );

    <T extends AcTagBase> Object submitPayment(
            WdAccountInfo acTag,
            T bankAccount,
            Continuation<? super Result2<Unit>> continuation
    );

    /**
     * amount is a long with no range set here; the signature does not limit it.
     */
    Object transferFunds(
            CurrencyType currencyType,
            long amount,
            WdAccountInfo wdAccountInfo,
            Continuation<? super Result2<Unit>> continuation
    );
}
