package app.bean

import com.google.gson.annotations.SerializedName

/**
 * 只承载网络返回结构（解析）
 */
data class VipGoodsListRsp(

    @SerializedName("content")
    val vipGoodsList: List<VipGoodsDetail> = emptyList()

)
