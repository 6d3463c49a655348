/*
 * Builds a digits-only code input from one BasicTextField whose decoration box draws maxLength
 * separate cells. Typed text passes through the field's onValueChange, which filters it, stores it
 * in textState and notifies the caller, firing onComplete at full length. The decoration box reads
 * textState to fill the cells. Focus is requested shortly after the field first enters
 * composition, and a focus listener opens the keyboard and records focus so that only a focused
 * field shows a cursor cell.
 */
package com.next.feature.design.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.next.base.ui.compose.horizontalSpacer
import kotlinx.coroutines.delay

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun VerificationCodeField(
    maxLength: Int,
    text: String,
    content: (@Composable Modifier.() -> Modifier)? = null,
    color: Color? = null,
    onValueChange: ((String) -> Unit)? = null,
    onComplete: (String) -> Unit,
) {


    // Caller text longer than maxLength is cut, e.g. "123456" with maxLength 4 shows "1234";
    // shorter text is kept whole.
    val displayText = text.substring(0, minOf(text.length, maxLength))

    // 使用TextFieldValue管理光标位置
    var textState by remember(text, maxLength) {
        // Recreated whenever text or maxLength changes, with the selection at the end of
        // displayText so new digits append.
        mutableStateOf(
            TextFieldValue(
                text = displayText,
                selection = TextRange(displayText.length)
            )
        )
    }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val requester = remember {
        FocusRequester()
    }
    val isFocused = remember {
        mutableStateOf(false)
    }

    // Runs once when the field enters composition; after the 300 ms wait, the focus request
    // triggers the listener below, which shows the keyboard.
    LaunchedEffect(Unit) {
        delay(300)
        requester.requestFocus()
    }


    BasicTextField(

        value = textState,
        onValueChange = { newText ->

            if (newText.text == textState.text) return@BasicTextField


            // 限制最大长度
            if (newText.text.length <= maxLength) {

                //判断是否是数字
                if (newText.text.all { it.isDigit() }) {

                    // Only a change that alters the text, stays within maxLength and is all digits
                    // is kept. Anything else is dropped and the old value stays, e.g. pasting
                    // "12a" changes nothing.
                    textState = newText

                    onValueChange?.invoke(newText.text)

                    // Reaching exactly maxLength fires onComplete and clears focus, which sets
                    // isFocused to false and so hides every cursor.
                    if (newText.text.length == maxLength) {

                        onComplete.invoke(newText.text)
                        focusManager.clearFocus(false)
                    }
                }
            }
        },
        modifier = Modifier

            .focusRequester(requester)
            .onFocusChanged {

                if (it.isFocused) {

                    keyboardController?.show()
                }


                // Recorded on every focus change so the decoration box can hide cursors when the
                // field loses focus.
                isFocused.value = it.isFocused
            }
            .wrapContentSize(),


        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                if (textState.text.length == maxLength) {
                    // The Done key completes only a full-length code; a shorter one is ignored.
                    onComplete(textState.text)
                }
            }
        ),
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {

                // Tracks whether a cursor cell has already been chosen during this pass over the
                // cells.
                var first = true

                repeat(maxLength) { index ->

                    if (index != 0) {

                        // A spacer of 12 goes between neighbouring cells, never before the first
                        // one.
                        horizontalSpacer(12)
                    }

                    val char = textState.text.getOrNull(index)

                    // 当前单元格是否需要光标
                    val isCursorNeeded = char == null && first

                    // 当前单元格是否是最后一个
                    val isLast = char != null && index == maxLength - 1


                    // A focused cell shows a cursor if it is the first empty cell or the filled
                    // last cell. For example, with maxLength 4 and "12", only index 2 shows one;
                    // with "1234", only index 3 does.
                    val enabled = isFocused.value && (isCursorNeeded || isLast)

                    if (enabled) {
                        first = false
                    }

                    SingleCharNumberField(
                        value = char?.toString() ?: "",
                        enabled = enabled,
                        content = content,
                        color = color
                    )
                }

            }

        },
        singleLine = true,

    )
}
