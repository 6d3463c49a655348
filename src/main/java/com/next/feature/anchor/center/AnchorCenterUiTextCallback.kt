/*
 * Handles a selection cast to Long?: a non-null value is formatted with CommonUtils.formatDate,
 * stored in the text state and then passed to onChange, in that order. A null selection changes
 * nothing, and a non-Long value throws ClassCastException.
 */
package com.next.feature.anchor.center

import androidx.compose.runtime.MutableState
import app.resources.state.CommonUtils

internal class AnchorCenterUiTextCallback(
    private val text: MutableState<String>,
    private val onChange: (String) -> Unit
) : (Any?) -> Any {
    override fun invoke(selection: Any?): Any {
        val millis = selection as Long?
        millis?.let {
            val value = CommonUtils.formatDate(it)
            text.value = value
            onChange.invoke(value)
        }
        return Unit
    }
}
