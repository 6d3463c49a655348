/*
 * Describes an API endpoint whose scheme is https when secure is true and http otherwise, with the
 * path defaulting to /api.
 */
package com.next.data.network

data class ApiServerHost @JvmOverloads constructor(val host: String, private val _path: String = PATH, val secure: Boolean) : Endpoint() {
    override fun host(): String = host
    override fun scheme(): String = if (secure) "https" else "http"
    override fun path(): String = _path

    override fun toString(): String = super.toString()

    companion object {
        private const val PATH = "/api"
    }
}
