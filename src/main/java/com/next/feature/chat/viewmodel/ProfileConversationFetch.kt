/*
 * Coroutine block that fetches the conversation for the profile's target user by uid, passing null
 * as the second argument.
 */
package com.next.feature.chat.viewmodel

internal class ProfileConversationFetch internal constructor(
  internal val viewModel: ChattingViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    val result = viewModel.conversationRepository
    val userInfo = viewModel.profileState.value.targetUserInfo
    // Without a target user nothing is fetched, and the fetched value is unwrapped with getOrNull
    // and not kept.
    if (userInfo != null) {
      result.fetchConversation(userInfo.uid, null).getOrNull()
    }
    return Unit
  }
}
