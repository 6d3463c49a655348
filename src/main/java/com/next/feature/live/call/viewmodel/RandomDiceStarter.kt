package com.next.feature.live.call.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.random.Random

/**
 * 随机骰子启动器
 */
internal class RandomDiceStarter(private val viewModel: VideoChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uniform 1 to 6 inclusive; the rolled digit shows the dice animation, whose end sends it (SendDice).
        val randomDice = (1..6).random(Random)
        viewModel.uiStateFlow.update { it.copy(diceDigit = randomDice) }
    }
}
