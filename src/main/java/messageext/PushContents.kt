package messageext

import app.im.message.ImageMessageContent
import app.im.message.TextMessageContent
import app.im.model.MessageStatus

/** The text a notification shows for this message content: a text message's text, else none. */
fun MessageStatus.pushContent(): String? = when (this) {
    is TextMessageContent -> text
    else -> null
}

/** The picture a notification shows for this message content: an image's thumbnail or remote uri. */
fun MessageStatus.pushImageUrl(): String? = when (this) {
    is ImageMessageContent -> (thumbUri ?: remoteUri)?.toString()
    else -> null
}
