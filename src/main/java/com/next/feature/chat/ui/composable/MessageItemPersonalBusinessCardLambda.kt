/*
 * Private composable taking business-card message content and a click callback; its body renders
 * nothing.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composable
import app.im.message.PersonalBusinessCardMessageContent

@Composable
private fun MessageItemPersonalBusinessCard(content: PersonalBusinessCardMessageContent, onClick: () -> Unit) {
}
