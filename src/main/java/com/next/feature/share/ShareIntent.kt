/*
 * Defines the actions the share dialog view model handles: getting share info with an optional
 * image URL, and reporting a share to a platform for a scene.
 */
package com.next.feature.share

import com.next.base.mediator.isp.SharePlatform
import com.next.base.ui.framework.Placeholder

sealed class ShareIntent : Placeholder() {
    data class GetShareInfo(val scene: String, val shareEvent: ShareEvent, val imageUrl: String?) :
        ShareIntent()

    /**
     * Equality, hashing and text use only scene and platform, the same members a data class would
     * use.
     */
    class PostShare(val sharePlatform: SharePlatform, val scene: String) : ShareIntent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostShare) return false
            if (scene != other.scene) return false
            return sharePlatform == other.sharePlatform
        }

        override fun hashCode(): Int = scene.hashCode() * 31 + sharePlatform.hashCode()

        override fun toString(): String = "PostShare(scene=$scene, sharePlatform=$sharePlatform)"
    }

}
