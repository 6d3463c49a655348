package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;
import com.next.data.model.user.OutfitSetting;
import app.paging.PagedResponse;
import app.props.WalletRecordInfo;
import app.props.GetPropsListRsp;
import app.props.GetBalanceRsp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Props, outfit and wallet endpoints. outfit_type and outfit_id are boxed Integers, so they may be
 * null. applyOutfit returns only Unit, and listUserOutfits returns the outfits of one type.
 */
public interface OutfitApi {
    /**
     * 获得用户所拥有的道具列表
     * @param asset_type 资产类型
     * @return 道具列表
     */
    @MgD.acZ("getPropsList")
    @MgD.o5
    Object listProps(
            @MgD.mZ("asset_type") Integer assetType,
            Continuation<? super ResponseEntry<GetPropsListRsp>> $completion
    );


    /**
     * 使用装扮
     * @param outfit_type 装扮类型
     * @param outfit_id   装扮ID
     */
    @MgD.acZ("useOutfit")
    @MgD.o5
    Object applyOutfit(
            @MgD.mZ("outfit_type") Integer outfitType,
            @MgD.mZ("outfit_id") Integer outfitId,
            Continuation<? super ResponseEntry<Unit>> $completion
    );

    /**
     * 获取用户某类型的装扮列表
     * @param outfit_type 装扮类型
     * @return 装扮列表
     */
    @MgD.acZ("listUserOutfit")
    @MgD.o5
    Object listUserOutfits(
            @MgD.mZ("outfit_type") Integer outfitType,
            Continuation<? super ResponseEntry<ListResult<OutfitSetting>>> $completion
    );

    /**
     * Balance for one asset_type, the same type key that listProps and listCoinFlow use.
     */
    @MgD.acZ("getWallet")
    @MgD.o5
    Object getWallet(
            @MgD.mZ("asset_type") Integer assetType,
            Continuation<? super ResponseEntry<GetBalanceRsp>> $completion
    );

    /**
     * Coin flow is paged by a page_id cursor, with page_size as the page length. Both may be null.
     */
    @MgD.acZ("getCoinFlowDetails")
    @MgD.o5
    Object listCoinFlow(
            @MgD.mZ("asset_type") Integer assetType,
            @MgD.mZ("page_id") String pageId,
            @MgD.mZ("page_size") Integer pageSize,
            Continuation<? super ResponseEntry<PagedResponse<WalletRecordInfo>>> $completion
    );
}
