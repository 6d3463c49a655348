/*
 * Receives the style chosen in the picker preview and discards it.
 */
package com.next.app

import app.data.response.AiImageStyle

internal object PickerPreviewSelectHandler : (AiImageStyle) -> Unit {
    override fun invoke(style: AiImageStyle) {
    }
}
