/*
 * Builds the animation each TimeBox uses when its text changes.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * The new text slides up from below and fades in, while the old text slides up and fades out at
 * the same time. SizeTransform(clip = true) clips the content to the animated size, so sliding
 * digits stay inside the box.
 */
internal val TimeBoxTransition: AnimatedContentTransitionScope<String>.() -> ContentTransform = {
    val enterTransition = slideInVertically(initialOffsetY = TimeBoxEnterOffset) + fadeIn()

    val exitTransition = slideOutVertically(targetOffsetY = TimeBoxExitOffset) + fadeOut()

    (enterTransition togetherWith exitTransition).using(SizeTransform(clip = true))
}
