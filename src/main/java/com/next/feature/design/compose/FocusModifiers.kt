package com.next.feature.design.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * A tap on the empty area of the element takes the focus away from any text field in it.
 */
fun Modifier.clearFocusOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }
}

/**
 * A tap on the empty area of the element hides the soft keyboard.
 */
fun Modifier.hideKeyboardOnTap(): Modifier = composed {
    val keyboard = LocalSoftwareKeyboardController.current
    pointerInput(Unit) { detectTapGestures { keyboard?.hide() } }
}

fun Modifier.clearFocusOnClick(): Modifier = clearFocusOnTap()

fun Modifier.hideKeyboardOnClick(): Modifier = hideKeyboardOnTap()

fun Modifier.autoClearFocus(): Modifier = clearFocusOnTap()

fun Modifier.autoCloseKeyboard(): Modifier = hideKeyboardOnTap()
