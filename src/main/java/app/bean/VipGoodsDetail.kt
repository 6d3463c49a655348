/*
 * Response listing VIP goods and benefits; the vipType property maps the raw vip_type integer to a
 * VipType.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import com.next.data.model.goods.VipGoodsInfo
import com.next.data.model.user.VipType

data class VipGoodsDetail(
    @SerializedName("vip_type")
    val vipTypeInt: Int = 1,
    @SerializedName("list")
    val vipGoodsList: List<VipGoodsInfo> = emptyList(),
    @SerializedName("benefits")
    val benefits: List<VipBenefit> = emptyList()
) {
    /**
     * Only 1 maps to Premium; 0, 2, a negative number or any other value gives Ordinary. Because
     * the default is 1, a missing key also means Premium.
     */
    val vipType: VipType
        get() = if (vipTypeInt != 0) {
            if (vipTypeInt == 1) {
                VipType.Premium
            } else {
                VipType.Ordinary
            }
        } else {
            VipType.Ordinary
        }
}
