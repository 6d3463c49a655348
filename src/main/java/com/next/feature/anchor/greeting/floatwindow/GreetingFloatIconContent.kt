/*
 * Stores the arguments for GreetingFloatIcon when the object is built, so the icon can be rendered
 * later by calling the instance like a composable function. invoke forwards the stored values
 * unchanged and in the same order; showing new values needs a new instance.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.animation.Hi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.next.data.model.im.SayHiStatusInfo

internal class GreetingFloatIconContent(
    private val visibilityScope: Hi,
    private val modifier: Modifier,
    private val isVisible: Boolean,
    private val isLoading: Boolean,
    private val statusInfo: SayHiStatusInfo,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        GreetingFloatIcon(
            visibilityScope,
            modifier,
            isVisible,
            isLoading,
            statusInfo,
            onClick
        )
    }

}
