/*
 * Defines the closed set of chat-access states as a sealed hierarchy: bare objects from Idle to
 * Cancelled, plus data classes carrying results for blocking, unlocking, calling, chatting,
 * gifting and errors, so a when over them can be exhaustive.
 */
package app.error

import android.content.Context
import com.next.base.ui.framework.UiMarker
import com.next.data.model.relation.OnLineStatus
import com.next.data.model.user.UserInfo
import functions.UnaryFunction

sealed class ChatAccessState  : UiMarker(){

    object Idle : ChatAccessState()

    object Pending : ChatAccessState()

    object Loaded : ChatAccessState()

    object Failed : ChatAccessState()

    object Cancelled : ChatAccessState()

    data class SetBlockResult(val suc: Boolean) : ChatAccessState()

    data class UnlockConversationResult(val suc: Boolean) : ChatAccessState()


    /**
     * CanCall pairs the can flag, which defaults to true, with the OnLineStatus it was decided
     * for.
     */
    data class CanCall(
        val can: Boolean = true,
        val status: OnLineStatus,
    ) : ChatAccessState()

    data class Chat(val can: Boolean = true) : ChatAccessState()

    data class ErrorCatch(val throwable: UnaryFunction<Context,Throwable>):ChatAccessState()

    data class CanSendGift(
        val user: UserInfo,
    ): ChatAccessState()
}
