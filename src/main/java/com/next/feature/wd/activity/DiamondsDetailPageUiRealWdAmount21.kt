/*
 * Turns input units into diamonds at 10000 each in Long arithmetic; 5 yields 50000.
 */
package com.next.feature.wd.activity

internal class RealWdAmountCalculation(private val inputAmount: Int) : () -> Long {
    override fun invoke(): Long {
        return inputAmount * 10000L
    }
}
