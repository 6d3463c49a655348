/*
 * Converts a Number to a Double and sends it with key to the filter callback when type is FILTER,
 * and to the effect callback for every other type.
 */
package com.next.feature.facebeauty.ui

import functions.SuspendFunction2
import functions.UnaryFunction

internal class BeautyIntensityListener(
    private val type: BeautyController.BeautyType,
    private val onFilterIntensity: SuspendFunction2<String, Double, Unit>,
    private val key: String,
    private val onEffectIntensity: SuspendFunction2<String, Double, Unit>
) : UnaryFunction<Number, Unit> {
    override fun invoke(value: Number) {
        // Going through toFloat drops any precision beyond Float, so 0.3 arrives as
        // 0.30000001192092896 and not as 0.3.
        val next = value.toFloat().toDouble()
        if (type == BeautyController.BeautyType.FILTER) onFilterIntensity(key, next)
        else onEffectIntensity(key, next)
    }
}
