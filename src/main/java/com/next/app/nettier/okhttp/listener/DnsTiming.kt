/*
 * Holds one DNS lookup's host with its start and end timestamps.
 */
package com.next.app.nettier.okhttp.listener

data class DnsTiming(
    val host: String,
    val startTime: Long,
    var endTime: Long = -1
) {
    /**
     * endTime keeps its -1 default until dnsEnd sets it, so an unfinished lookup started at 500
     * prints use=-501.
     */
    override fun toString(): String {
        return "DNS($host, use=${endTime - startTime})"
    }
}
