/*
 * Preview host that keeps the username in remembered state and writes each edit back through a
 * setter object.
 */
package com.next.feature.account.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun UserNameFieldPreview() {
    val text = remember { mutableStateOf("") }
    UserNameField(
        text = text,
        onValueChange = remember(text) { NameFieldPreviewStateSetter(text) }
    )
}
