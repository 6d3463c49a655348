/*
 * Handles a DiceAnimFinish event by passing its room id to the view model's finishDiceAnim; any
 * other event type fails the cast.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.ChatEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 骰子动画完成处理器
 */
internal class FinishDiceAnimHandler(private val viewModel: VideoChatViewModel, private val intent: ChatEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.finishDiceAnim((intent as ChatEvent.DiceAnimFinish).roomId)
    }
}
