/*
 * Describes a WebSocket endpoint whose scheme is wss unless _secure is false, then ws, with the
 * path defaulting to /ws.
 */
package com.next.data.network

data class WebSocketServerHost @JvmOverloads constructor(
    val host: String,
    private val _path: String = PATH,
    private val _secure: Boolean = true
) : Endpoint() {

    override fun host(): String = host
    override fun scheme(): String = if (_secure) "wss" else "ws"
    override fun path(): String = _path

    /**
     * Uses Endpoint's string form instead of the one the data class would generate.
     */
    override fun toString(): String = super.toString()

    companion object {
        private const val PATH = "/ws"
    }

}
