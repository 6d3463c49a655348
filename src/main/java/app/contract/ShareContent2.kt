package app.contract

import com.next.base.mediator.isp.ShareType

/**
 * 分享返回内容
 */
data class ShareContent2(
    val shareType: ShareType,
    val shareUrl: String? = null,
    val shareText: String?=null,
    val shareImage: String?=null,
    val shareTag:String?=null
)
