/*
 * Reads selectedStyle when invoked rather than at construction, so onSelected receives whatever
 * style the shared MutableState holds at the moment of the call.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import app.data.response.AiImageStyle
import functions.Function0
import functions.UnaryFunction

class CreateAiImagePickerSelectionAction(
    private val onSelected: UnaryFunction<AiImageStyle, Unit>,
    private val selectedStyle: MutableState<AiImageStyle>
) : Function0<Unit> {
    override fun invoke() {
        onSelected.invoke(selectedStyle.value)
    }
}
