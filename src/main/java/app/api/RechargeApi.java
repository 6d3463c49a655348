package app.api;

import app.bean.ListRechargeDetailRsp;
import app.bean.RechargeDialogData;
import app.bean.RechargePanelData;
import app.bean.VipGoodsListRsp;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.coroutines.Continuation;

public interface RechargeApi {

    /**
     * paymentMethod is boxed and may be null, while scene is a primitive and always has a value.
     */
    @PostRequest
    @ApiPath(value = "getRechargeList")
    Object getRechargeList(@Param(value = "payment_method") Integer paymentMethod, @Param(value = "scene") int scene, Continuation<? super ResponseEntry<ListRechargeDetailRsp>> continuation);

    /**
     * Same inputs as getRechargeList plus show_times, and returns panel data instead of a detail
     * list.
     */
    @PostRequest
    @ApiPath(value = "getRechargeListV2")
    Object getRechargeListV2(@Param(value = "payment_method") Integer paymentMethod, @Param(value = "scene") int scene, @Param(value = "show_times") int showTimes, Continuation<? super ResponseEntry<RechargePanelData>> continuation);

    /**
     * The response type is Object, so callers must cast the result themselves; count goes out
     * keyed cnt.
     */
    @PostRequest
    @ApiPath(value = "getRechargeRetainPage")
    Object getRechargeRetainPage(@Param(value = "target_id") Long targetId, @Param(value = "cnt") Integer count, Continuation<? super ResponseEntry<Object>> continuation);

    @PostRequest
    @ApiPath(value = "getSpecialRechargeListV2")
    Object getSpecialRechargeListV2(@Param(value = "scene") int scene, Continuation<? super ResponseEntry<RechargeDialogData>> continuation);

    @PostRequest
    @ApiPath(value = "getVipGoodsInfo")
    Object getVipGoodsInfo(@Param(value = "vip_type") Integer vipType, Continuation<? super ResponseEntry<VipGoodsListRsp>> continuation);

}
