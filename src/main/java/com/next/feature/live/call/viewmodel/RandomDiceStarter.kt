package com.next.feature.live.call.viewmodel

import kotlinx.coroutines.CoroutineScope
import util.updateState
import kotlin.random.Random

/**
 * 随机骰子启动器
 */
internal class RandomDiceStarter(private val viewModel: VideoChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.chatStateFlow
        flow.updateState(DiceStartReducer)
        // Uniform 1 to 6 inclusive, set after the start state was published.
        val randomDice = (1..6).random(Random)
        flow.updateState(DiceValueReducer(randomDice))
    }
}
