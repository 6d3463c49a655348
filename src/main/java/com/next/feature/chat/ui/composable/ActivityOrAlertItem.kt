/*
 * Chooses how an activity message is drawn in the chat list: a message whose expansion map holds
 * the key "alert" goes to AlertContent, and any other goes to MessageItemActivity. Both paths cast
 * the item state to ActivityMapMessage, so a state of another type throws ClassCastException.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import com.next.feature.chat.ext.UserIdChecker
import app.im.model.Message2
import app.im.message.ActivityMapMessage
import app.im.message.ImMapMessage

@Suppress("UNCHECKED_CAST")
internal class ActivityOrAlertItem(
    private val message: Message2,
    private val itemState: ImMapMessage,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the change flags report no change and the composer allows
        // skipping, so the earlier output stays.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null expansion counts as not an alert.
            val isAlert = message.expansion?.containsKey("alert") == true
            when (isAlert) {
                true -> {
                    // Each branch has its own group key, so switching between alert and activity
                    // replaces the slots instead of reusing the other branch's.
                    composer.startReplaceableGroup(390637182)
                    AlertContent(
                        itemState as ActivityMapMessage,
                        composer,
                        8
                    )
                    composer.endReplaceableGroup()
                }

                false -> {
                    composer.startReplaceableGroup(390637245)
                    MessageItemActivity(
                        itemState as ActivityMapMessage,
                        UserIdChecker.isSystemAccountId(message.senderUid),
                        composer.consume(LocalOnLongClick),
                        composer.consume(LocalOnCallTipsClick),
                        composer,
                        8,
                        0,
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
