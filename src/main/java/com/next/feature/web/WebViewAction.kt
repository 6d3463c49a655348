/*
 * Web-page actions: save base64 image data, or upload a link source with a numeric type.
 */
package com.next.feature.web

import com.next.base.ui.framework.UiEvent
import app.resource.LinkSource

sealed class WebViewAction : UiEvent() {
    class SaveBase64Image(val base64: String) : WebViewAction()
    data class UpdateImg(val type: Int, val info: LinkSource) : WebViewAction()
}
