// Written for the build: the conversation-side helper the chat view model reaches as rongCloud.conversationHelper
// (typing listener, and the per-conversation "expanded" tag of the profile bar, kept in the app's preferences
// since the SDK stand-in has no conversation tags).
package com.next.base.im.rongcloud

import android.content.Context
import app.im.callback.StringCallback
import appcontext.AppContextHolder
import com.next.base.im.core.model.ConversationType
import io.rong.imlib.RongIMClient

class RongConversationHelper {

    private val prefs by lazy {
        AppContextHolder.getContext().getSharedPreferences("im_conversation_tags", Context.MODE_PRIVATE)
    }

    private fun prefKey(type: ConversationType, targetId: String, name: String) = "${type.name}_${targetId}_$name"

    /** Hands the peer's typing content to [listener] (null when the peer stopped); null removes it. */
    fun setTypingListener(listener: StringCallback?) {
        RongIMClient.setTypingStatusListener(listener?.let { callback ->
            RongIMClient.TypingStatusListener { _, _, statuses ->
                callback.onNameChanged(statuses.lastOrNull()?.typingContentType)
            }
        })
    }

    /** The conversation's extra under [key]; null when none is set. */
    fun getConversationExtra(type: ConversationType, targetId: String, key: String): String? =
        prefs.getString(prefKey(type, targetId, key), null)

    /** Marks the conversation's profile bar as collapsed; true when stored. */
    fun setConversationTag(type: ConversationType, targetId: String): Boolean =
        prefs.edit().putString(prefKey(type, targetId, "expanded"), "false").commit()

    /** Removes that mark again; true when stored. */
    fun removeConversationTag(type: ConversationType, targetId: String): Boolean =
        prefs.edit().remove(prefKey(type, targetId, "expanded")).commit()
}
