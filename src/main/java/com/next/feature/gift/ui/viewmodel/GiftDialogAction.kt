package com.next.feature.gift.ui.viewmodel

import android.app.Activity
import com.next.base.ui.framework.Placeholder
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftInfo

/**
 * 礼物弹窗事件
 */
sealed class GiftDialogAction : Placeholder() {
    /** 初始化 Dialog 数据 */
    data class Init(val giftDialogInfo: GiftDialogInfo) : GiftDialogAction()

    /** 发送礼物 */
    data class SendGift(val act: Activity, val info: GiftInfo) : GiftDialogAction()
}
