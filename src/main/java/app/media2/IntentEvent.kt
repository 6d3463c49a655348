// Missing interface, written from its implementors (the MediaItem kinds): what every playable media item exposes.
package app.media2

import androidx.media3.common.MediaMetadata

interface IntentEvent {
    val mimeType: String?
    val mediaMetadata: MediaMetadata?
}
