package com.next.base.ui.compose

import android.net.Uri

/**
 * 图片源定义
 */
sealed class ImageSource {
    /**
     * Data classes compare and hash by their single value.
     */
    data class RawRes(val resId: Int) : ImageSource()
    data class Asset(val assetName: String) : ImageSource()
    data class UriSource(val uri: Uri) : ImageSource()

    // Carries no value; all instances share one hash code.
    class UrlString : ImageSource() {
        /**
         * Any two UrlString instances are equal, since no field distinguishes them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is UrlString
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "UrlString(urlString=null)"
    }

    // Carries no value; all instances share one hash code.
    class JsonString : ImageSource() {
        /**
         * Any two JsonString instances are equal, since no field distinguishes them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is JsonString
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "JsonString(jsonString=null)"
    }
}
