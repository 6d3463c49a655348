/*
 * Parcelable connection address; toString joins scheme, "://", host and path with no separator
 * between host and path, so path brings its own leading slash.
 */
package com.next.repository.network

import android.os.Parcelable

abstract class ConnectionUri : Parcelable {
    abstract val host: String

    abstract val path: String

    abstract val scheme: String

    override fun toString(): String {
        return "$scheme://$host$path"
    }
}
