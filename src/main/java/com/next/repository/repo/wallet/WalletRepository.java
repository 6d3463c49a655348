package com.next.repository.repo.wallet;

import app.paging.Page;
import app.paging.PagedResponse;
import app.paging.Result2;
import app.props.Balance;
import app.props.ExchangeRate;
import app.props.WalletRecordInfo;

import com.next.data.model.user.OutFitType;
import com.next.data.model.user.OutfitSetting;
import com.next.data.model.wallet.CurrencyType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All calls suspend. The ones taking a raw Continuation do not declare their result type.
 */
public interface WalletRepository {
    Object exchangeCurrency(CurrencyType currencyType, CurrencyType currencyType2, long j, Continuation<? super Result2<Unit>> continuation);

    Object getCurrencyBalance(CurrencyType currencyType, Continuation<? super Result2<Balance>> continuation);

    Object getCurrencyDetail(CurrencyType currencyType, Continuation continuation);

    Object getCurrencyList(Continuation<? super Result2<? extends List<Balance>>> continuation);

    Object getCurrencyRecords(CurrencyType currencyType, Continuation<? super Result2<? extends List<ExchangeRate>>> continuation);

    Object getUserItems(int i, Continuation<? super Result2<? extends List<OutfitSetting>>> continuation);

    Object getWalletTransactions(CurrencyType currencyType, Page page, Integer num, Continuation<? super Result2<? extends PagedResponse<WalletRecordInfo>>> continuation);

    Object setOutfit(int i, OutFitType outFitType, Continuation continuation);

    public static final class WalletRepositoryDefaults {
        /**
         * Bit 0 of i marks currencyType as omitted. For example, i=1 or i=3 switches to coin,
         * while i=0 keeps the given type.
         */
        public static Object getWalletTransactionsDefault(WalletRepository walletRepository, CurrencyType currencyType, Page page, Continuation continuation, int i) {
            if ((i & 1) != 0) {
                currencyType = CurrencyType.CURRENCY_TYPE_COIN;
            }
            // The Integer argument is always passed as null here.
            return walletRepository.getWalletTransactions(currencyType, page, null, continuation);
        }
    }
}
