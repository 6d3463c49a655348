/*
 * Attaches the session's media player to each newly available texture, scales the view so the
 * video fills it, then starts playback. Each texture gets a fresh Surface that replaces and
 * releases the previous one.
 */
package com.next.feature.live.call.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import kotlinx.coroutines.launch

internal class CallSessionSurfaceTextureListener(
    private val session: CallSession,
) : TextureView.SurfaceTextureListener {
    private var width = 0
    private var height = 0
    /**
     * Position passed to seekTo only when the player reports a known video size.
     */
    var seekPosition = 0
    private var videoSurface: Surface? = null
    /** The view size last reported by onSurfaceTextureAvailable (0 until then). */
    val viewWidth get() = width
    val viewHeight get() = height

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.width = width
        this.height = height

        session.scope.launch {
            session.mediaPlayer?.let { mp ->
                videoSurface?.release()
                val newSurface = Surface(surface)
                videoSurface = newSurface
                mp.setSurface(newSurface)
                val videoWidth = mp.videoWidth
                val videoHeight = mp.videoHeight
                if (videoWidth > 0 && videoHeight > 0) {
                    val videoRatio = videoWidth.toFloat() / videoHeight
                    val screenRatio = this@CallSessionSurfaceTextureListener.width.toFloat() / this@CallSessionSurfaceTextureListener.height

                    // 按视频与视图宽高比之差放大视图，使画面铺满
                    val ratioW = videoRatio / screenRatio
                    // Example: a 16:9 video in a 9:16 view gives ratioW of about 3.16, so the view
                    // is widened. A video narrower than the view stretches height by 1/ratioW
                    // instead.
                    if (ratioW >= 1) {
                        session.textureViewRef?.get()?.scaleX = ratioW
                    } else {
                        session.textureViewRef?.get()?.scaleY = 1 / ratioW
                    }
                    mp.seekTo(seekPosition)
                }
                // Playback starts even when the video size is still zero, just without scaling or
                // seeking.
                mp.start()
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        videoSurface?.release()
        videoSurface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
