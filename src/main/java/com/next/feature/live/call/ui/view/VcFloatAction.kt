package com.next.feature.live.call.ui.view

/**
 * The floating chat bar's handlers on the new-user call screen.
 */
class VcFloatAction(
    val sendMessageAction: () -> Unit,
    val randomDiceAction: () -> Unit,
    val diceFinishAction: () -> Unit,
    val contentChangeAction: () -> Unit,
    val msgBarShowAction: () -> Unit,
    val translateAction: () -> Unit
)
