package com.next.feature.wd.activity

internal class AmountInputHandler(
    private val maxDiamonds: Long,
    private val onAmountChange: (Int) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Empty or non-numeric text counts as 0; balance 35000 with input 5 sends 3.
        val amount = input.toIntOrNull() ?: 0
        // One unit of input stands for 10000 diamonds; cap it at what the balance covers
        val cappedAmount = if (amount * 10000L > maxDiamonds) (maxDiamonds / 10000L).toInt() else amount
        onAmountChange.invoke(cappedAmount)
    }
}
