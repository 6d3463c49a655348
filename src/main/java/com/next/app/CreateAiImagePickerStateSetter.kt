/*
 * Writes the received value into the shared selectedStyle state. Null, or any value that is not an
 * AiImageStyle, fails the cast and throws.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import app.data.response.AiImageStyle
import functions.UnaryFunction

class CreateAiImagePickerStateSetter(
    private val selectedStyle: MutableState<AiImageStyle>
) : UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        selectedStyle.value = value as AiImageStyle
    }
}
