/*
 * Handles a QA item click by turning the intent's optional QA id, scene and page into an extra map
 * and logging that map. It then sends the item's content as a text message to the view model's
 * current target and conversation type, passing two callbacks.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.manager.MessageSender
import chatintent.ChatIntent
import app.im.message.TextMessageContent

internal class QaItemClickHandler internal constructor(
  internal val viewModel: ChattingViewModel,
  internal val intent: ChatIntent,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    // Throws ClassCastException unless the intent is a QAItemClick.
    var intent: ChatIntent.QAItemClick = this.intent as ChatIntent.QAItemClick
    var content: String = intent.content
    var qaId: Long? = intent.qaId
    var qaScene: Int? = intent.qaScene
    var page: String? = intent.page
    // Only non-null fields become entries, so qaId 5, qaScene null and page "home" give {qa_id=5,
    // page=home}.
    val extra = buildMap<String, String> {
      if (qaId != null) {
        put("qa_id", qaId.toString())
      }
      if (qaScene != null) {
        put("qa_scene", qaScene.toString())
      }
      if (page != null) {
        put("page", page)
      }
    }
    getAppLog().info("ChatViewModel", "QA expansion --> $extra")
    MessageSender.sendMessage(viewModel.rongCloud, viewModel.targetId, viewModel.conversationType, extra,
        TextMessageContent(content, null), SendMessageCallback, SendQATextCallback(viewModel))
    return
  }
}
