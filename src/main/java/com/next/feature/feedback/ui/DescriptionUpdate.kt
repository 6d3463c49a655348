/*
 * Writes each text the description field reports into the shared description state, replacing it.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.MutableState

internal class DescriptionUpdate(
    private val descriptionState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        descriptionState.value = it
    }
}
