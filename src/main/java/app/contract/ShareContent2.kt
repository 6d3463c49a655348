package app.contract

import com.next.base.mediator.isp.ShareType

/**
 * 分享返回内容
 */
data class ShareContent2(
    val shareType: ShareType,
    val url: String? = null,
    val tagline: String?=null,
    val imagePath: String?=null,
    val shareTag:String?=null
)
