/*
 * Declares the client heartbeat call. It sends the app's foreground state, the current page,
 * several optional measures and the client event time, and answers with a nullable Long wrapped in
 * Result2.
 */
package com.next.repository.repo.report

import app.paging.Result2

interface ReportRepository {
    suspend fun heartbeat(
        state: Boolean,
        path: String?,
        focusWindows: Int?,
        scrollY: Long?,
        scrollRatio: Float?,
        foreground: Boolean?,
        scrolling: Boolean?,
        clientEventAt: Long
    ): Result2<Long?>

    /**
     * Passes every argument on to heartbeat in the same position, so each parameter here lands in
     * the heartbeat parameter at the same place.
     */
    suspend fun report(
        inFront: Boolean,
        currentPage: String?,
        netQuality: Int?,
        latency: Long?,
        packetLoss: Float?,
        faceInWork: Boolean?,
        isCalling: Boolean?,
        requestSeq: Long
    ): Result2<Long?> = heartbeat(inFront, currentPage, netQuality, latency, packetLoss, faceInWork, isCalling, requestSeq)
}
