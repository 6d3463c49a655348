package app.bean

import api.SerializedName

/**
 * 只承载网络返回结构（解析）
 */
data class ListVipGoodsDetailRsp(

    @SerializedName("content")
    val vipGoodsList: List<VipGoodsDetail> = emptyList()

)
