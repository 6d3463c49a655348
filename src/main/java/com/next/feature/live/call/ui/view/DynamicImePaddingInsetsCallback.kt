/*
 * Reads the a field of the insets through m_2.b and passes the resulting height to paddingState.g
 * on every call.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableIntState
import p1.m_2

private class DynamicImePaddingInsetsCallback(
    private val paddingState: MutableIntState,
) : (m_2) -> Unit {
    override fun invoke(insets: m_2) {
        val imeHeight = m_2.b(insets.a)
        paddingState.g(imeHeight)
    }
}
