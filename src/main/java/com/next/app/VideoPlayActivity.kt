/*
 * Plays one or more videos passed as URI strings in VideoPlayArgs. initViews reads the args, using
 * defaults when none were set. It turns each URI into a network or local media item by its scheme
 * and stores them in a snapshot list. Content then draws a back-button bar over a gray background
 * and passes that list to VideoPlayer. Screen capture is blocked with FLAG_SECURE from onResume
 * until onDestroy.
 */
package com.next.app

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.next.base.corelib.log.AppLog
import com.next.base.ui.compose.painterResource
import com.next.base.ui.framework.ComposeActivity
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.activity.VideoPlayArgs
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import io.sanghun.compose.video.controller.VideoPlayerControllerConfig
import io.sanghun.compose.video.RepeatMode
import io.sanghun.compose.video.VideoPlayer
import io.sanghun.compose.video.uri.VideoPlayerMediaItem as MediaItem

/**
 * [功能]视频播放器
 */
class VideoPlayActivity : ComposeActivity() {
    /**
     * Assigned from outside as a plain field. It must be set before argsLazy is first read,
     * because later changes are not seen.
     */
    @JvmField
    var videoArgs: VideoPlayArgs? = null
    /**
     * Resolved once and cached. A null videoArgs yields a default VideoPlayArgs().
     */
    private val argsLazy = lazy {
        videoArgs ?: VideoPlayArgs()
    }

    /**
     * Content reads this list through toList, so adding items here triggers recomposition of the
     * player.
     */
    private val mediaItems: SnapshotStateList<MediaItem> = SnapshotStateList()

    override fun initViews() {
        val uris = argsLazy.value.uris
        AppLog.info(TAG, "onSetupData ${argsLazy.value}")
        mediaItems.addAll(uris.mapNotNull { uri ->
            when (val uri = uri.toUri()) {
                else -> {
                    when (uri.scheme) {
                        "http", "https" -> {
                            MediaItem.NetworkMediaItem(uri.toString())
                        }

                        "content", "file" -> {
                            MediaItem.StorageMediaItem(uri)
                        }

                        else -> {
                            null
                        }
                    }
                }
            }
        })
    }

    @Composable
    override fun Content(): Unit = Column(
        modifier = Modifier
            .background(color = Color.Gray)
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // Only the back icon is filled in, and it finishes the activity. The other slots are
        // empty.
        XTopAppBar.TopAppBarLayout(
            {},
            {
                XTopAppBar.OptIcon(
                    painter = painterResource(R.drawable.ic_return_white),
                    iconSize = DpSize(24.dp, 24.dp),
                    onClick = { finish() }
                )
            },
            {},
            24.dp,
            0.dp,
        )

        // The previous and next track buttons depend on the raw URI count, not the mapped items.
        // Two URIs with one dropped still shows them. Playback runs once at half volume, with
        // picture-in-picture off.
        VideoPlayer(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .align(Alignment.CenterHorizontally),
            mediaItems = mediaItems.toList(),
            handleLifecycle = true,
            autoPlay = argsLazy.value.autoPlay,
            usePlayerController = true,
            controllerConfig = VideoPlayerControllerConfig.Default.copy(
                showForwardIncrementButton = false,
                showBackwardIncrementButton = true,
                showBackTrackButton = (argsLazy.value.uris.size > 1),
                showNextTrackButton = (argsLazy.value.uris.size > 1),
                showRepeatModeButton = false,
            ),
            repeatMode = RepeatMode.NONE,
            volume = 0.5f,
            onCurrentTimeChanged = {
                AppLog.debug(TAG, "current play time $it")
            },
            enablePip = false,
            enablePipWhenBackPressed = false,
            handleAudioFocus = true,
            playerInstance = {

            }
        )

    }

    override fun onDestroy() {
        // The secure flag is cleared only when the screen is destroyed, so it applies for as long
        // as this screen may be visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The mask equals the flag, so only the secure bit changes. It is reapplied on every
        // resume.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun getPageName(): String {
        return "page_video_play"
    }

    override fun onStateChanged(state: UiMarker) {

    }

    companion object {
        /**
         * Tag for the logs of the parsed args and the playback position.
         */
        private const val TAG = "VideoPlayActivity"
    }
}
