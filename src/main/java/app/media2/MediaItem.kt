/*
 * Models the playable sources a player can receive as a closed set of variants, each exposing a
 * MIME type and metadata. Asset and raw-resource items hold no state, so any two of the same class
 * are equal and share a hash and a fixed string. Network and storage items compare by value over
 * their source, metadata and MIME type, and network items also include a DRM configuration. In
 * each variant, equals and hashCode cover the same fields, so they stay consistent in hashed
 * collections.
 */
package app.media2

import android.net.Uri
import androidx.media3.common.MediaItem.DrmConfiguration
import androidx.media3.common.MediaMetadata

/**
 * A media source that can be played, together with its metadata and MIME type.
 */
sealed interface MediaItem : IntentEvent {

    /**
     * Both the MIME type and the metadata are always null for this variant.
     */
    class AssetFileMediaItem : MediaItem {
        override val mimeType: String? get() = null
        override val mediaMetadata: MediaMetadata? get() = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssetFileMediaItem) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashing by class matches equals, which treats every instance of this class as equal.
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "AssetFileMediaItem(assetPath=null, mediaMetadata=null, mimeType=null)"
        }
    }

    /**
     * Behaves like the asset variant: stateless, all instances equal, and a constant string.
     */
    class RawResourceMediaItem : MediaItem {
        override val mimeType: String? get() = null
        override val mediaMetadata: MediaMetadata? get() = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RawResourceMediaItem) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "RawResourceMediaItem(resourceId=0, mediaMetadata=null, mimeType=null)"
        }
    }

    class NetworkMediaItem(/** The uri of the source data. */ val url: String) : MediaItem {
        override val mediaMetadata = MediaMetadata.EMPTY
        override val mimeType: String? = ""
        val drmConfiguration: DrmConfiguration? = null


        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + mediaMetadata.hashCode()
            // Kotlin's nullable hashCode extension would give 0 for a null mimeType, but here it
            // hashes the empty string.
            result = 31 * result + mimeType.hashCode()
            // drmConfiguration is always null, so this term adds 0. The result is
            // 31*(31*(31*url.hashCode() + metadata hash) + mimeType hash).
            result = 31 * result + (drmConfiguration?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkMediaItem) return false
            if (url != other.url) return false
            if (mediaMetadata != other.mediaMetadata) return false
            if (mimeType != other.mimeType) return false
            if (drmConfiguration != other.drmConfiguration) return false

            return true
        }

        override fun toString(): String {
            return "NetworkMediaItem(url=$url, mediaMetadata=$mediaMetadata, mimeType=$mimeType, drmConfiguration=$drmConfiguration)"
        }
    }

    /**
     * Identified by a Uri rather than a URL string, and it has no DRM field.
     */
    class StorageMediaItem(/** The uri of the source data. */ val storageUri: Uri) : MediaItem {
        override val mediaMetadata = MediaMetadata.EMPTY
        override val mimeType: String? = ""

        override fun toString(): String {
            return "StorageMediaItem(storageUri=$storageUri, mediaMetadata=$mediaMetadata, mimeType=$mimeType)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StorageMediaItem) return false
            if (storageUri != other.storageUri) return false
            if (mediaMetadata != other.mediaMetadata) return false
            if (mimeType != other.mimeType) return false

            return true
        }

        /**
         * Combines the same three fields that equals checks, so equal items hash alike.
         */
        override fun hashCode(): Int {
            var result = storageUri.hashCode()
            result = 31 * result + mediaMetadata.hashCode()
            result = 31 * result + mimeType.hashCode()
            return result
        }
    }
}
