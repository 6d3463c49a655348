/*
 * Implements FrameSink by running each texture through an RtmVideoProcessor from ServiceRegistry
 * and sending the result to the current session's RTM client. The processor is resolved on first
 * use and throws IllegalStateException if unregistered.
 */
package com.next.feature.live.call.internal

import app.contract.FrameSink
import app.contract.RtmVideoProcessor
import locator.ServiceRegistry
import app.script.ScriptLifecycle
import kotlin.LazyThreadSafetyMode

object RtmCustomVideoProcessHandler : FrameSink {
    /** The renderer's start and stop listener that the processor is handed. */
    interface EmptyProcessCallback : ScriptLifecycle

    /**
     * PUBLICATION mode lets racing threads each run the lookup, but only the first stored result
     * is kept.
     */
    private val ispFaceBeauty by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.getInstance(RtmVideoProcessor::class.java)
            ?: throw IllegalStateException("Need impl ${RtmVideoProcessor::class.java.name} interface")
    }

    /**
     * Swaps in a no-op start/stop handler before calling waitForFrame.
     */
    override fun close() {
        ispFaceBeauty.setHandler(object : EmptyProcessCallback {
            override fun onStart() {}

            override fun onStop() {}
        })
        ispFaceBeauty.waitForFrame()
    }

    override fun flush() {
        ispFaceBeauty.release()
    }

    override fun sendFrame(textureId: Int, width: Int, height: Int, timestamp: Long) {
        val newTextureId = ispFaceBeauty.process(textureId, width, height)
        with(MediaCallInvitationManager) {
            // The texture is processed even when no session, client or expansion exists, and then
            // nothing is sent.
            currentSession?.rtmClient?.expansion()
                ?.sendCustomVideoProcessedTextureData(newTextureId, width, height, timestamp)
        }
    }
}
