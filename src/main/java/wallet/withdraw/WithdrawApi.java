package wallet.withdraw;

import app.paging.PagedResponse;
import app.props.WdAccountConfig;
import app.props.WdAccountInfo;
import app.props.WdActualAmountInfo;
import app.props.WdFrozenInfo;
import app.props.WdRecordInfo;

import http.ApiPath;
import http.Param;
import http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WithdrawApi {

    /**
     * The id is a boxed Long, so callers may pass null.
     */
    @PostRequest
    @ApiPath("setWdAccountInfo")
    Object saveAccountInfo(@Param("id") Long id,
                           @Param("ac_type") int accountType,
                           @Param("desc") String desc,
                           @Param("info") String info,
                           Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath("delWdAccount")
    Object deleteAccount(@Param("id") long id,
                         Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath("cancelWd")
    Object cancelWithdraw(@Param("wd_id") long wdId,
                          Continuation<? super ResponseEntry<Unit>> continuation);

    /**
     * The amount is a long; this interface does not say its unit.
     */
    @PostRequest
    @ApiPath("wd")
    Object requestWithdraw(@Param("currency_type") int currencyType,
                           @Param("amount") long amount,
                           @Param("ac_id") long accountId,
                           Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath("listWdAccountInfo")
    Object listAccounts(@Param("target_id") String targetId,
                        Continuation<? super ResponseEntry<ListResult<WdAccountInfo>>> continuation);

    /**
     * The account type is a boxed Integer, so callers may pass null.
     */
    @PostRequest
    @ApiPath("getWdProfileEnum")
    Object getProfileEnums(@Param("ac_type") Integer accountType,
                           Continuation<? super ResponseEntry<ListResult<WdAccountConfig>>> continuation);

    /**
     * Sends source_amount; the result comes back as WdActualAmountInfo.
     */
    @PostRequest
    @ApiPath("getWdActualAmount")
    Object getActualAmount(@Param("source_amount") long amount,
                           Continuation<? super ResponseEntry<WdActualAmountInfo>> continuation);

    /**
     * The page id is a String and the page size is a boxed Integer; either may be null.
     */
    @PostRequest
    @ApiPath("listWdDetail")
    Object listDetails(@Param("currency_type") int currencyType,
                       @Param("page_id") String pageId,
                       @Param("page_size") Integer pageSize,
                       Continuation<? super ResponseEntry<PagedResponse<WdRecordInfo>>> continuation);

    @PostRequest
    @ApiPath("getFrozenDiamond")
    Object getFrozenDiamond(@Param("target_id") String targetId,
                            Continuation<? super ResponseEntry<WdFrozenInfo>> continuation);
}
