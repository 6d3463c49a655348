package com.next.feature.design.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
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

/**
 * Pads the element by the soft keyboard's height while it is shown, so the focused field stays
 * above it.
 */
fun Modifier.imeAwarePadding(): Modifier = imePadding()

// The other names the screens use for imeAwarePadding.
fun Modifier.imeAware(): Modifier = imeAwarePadding()

fun Modifier.imeAdjust(): Modifier = imeAwarePadding()

fun Modifier.keyboardPadding(): Modifier = imeAwarePadding()

fun Modifier.keyboardAware(): Modifier = imeAwarePadding()

/** The other name the call screen uses for clearFocusOnTap. */
fun Modifier.focusAware(): Modifier = clearFocusOnTap()

/**
 * Scrolling the element (a list) takes the focus away from any text field, which also closes the
 * keyboard.
 */
fun Modifier.clearFocusOnScroll(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    val connection = remember(focusManager) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                focusManager.clearFocus()
                return Offset.Zero
            }
        }
    }
    nestedScroll(connection)
}
