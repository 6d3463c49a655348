// Missing interface, written from its implementors: a message whose content is a media file (video, voice).
package app.im.message

interface MediaMessage : ImEvent {
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
