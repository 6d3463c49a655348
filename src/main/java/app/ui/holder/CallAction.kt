/*
 * Defines the closed set of call-screen actions as Placeholder subclasses, so a when over
 * CallAction can cover every case without an else branch. Actions without data are shared
 * singleton objects. Actions that carry data are classes, and only the data classes among them
 * compare by value.
 */
package app.ui.holder

import android.view.TextureView
import android.view.View
import com.next.data.model.mainpage.MatchedCard
import com.next.base.ui.framework.Placeholder

sealed class CallAction : Placeholder() {
    object Reject : CallAction()
    object Answer : CallAction()
    object Dial : CallAction()
    object Cancel : CallAction()
    object Speaker : CallAction()
    /**
     * This is a plain class, so two MediaToggle instances with the same flags are not equal; by
     * default audio is off and video is on.
     */
    class MediaToggle(val audioEnabled: Boolean = false, val videoEnabled: Boolean = true) : CallAction()
    data class HangUpAndCalling(val preview: View, val playingview: TextureView) : CallAction()
    object SwitchCamera : CallAction()

    //拨打电话失败的处理
    object Retry : CallAction()
    class Hangup(val savePreferences: Boolean) : CallAction()
    object Follow : CallAction()
    object QueryCheckout : CallAction()
    data class ToggleBeauty(val enabled: Boolean) : CallAction()
    object ToggleMic : CallAction()
    data class Report(val card: MatchedCard) : CallAction()
    object ShowGiftPanel : CallAction()
    object HideGiftPanel : CallAction()
    object SendGift : CallAction()
    object ShowMore : CallAction()
    object HideMore : CallAction()
    object ContinueWork : CallAction()
    object ShowEndScreen : CallAction()

    //静音
    data class MuteMic(val enable: Boolean) : CallAction()

    //继续播放
    object Resume : CallAction()

    //中断播放
    object Pause : CallAction()

    //关闭弹窗
    object Dismiss : CallAction()

}
