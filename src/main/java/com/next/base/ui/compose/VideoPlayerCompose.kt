/*
 * Plays a video from a Uri inside Compose, either with the framework MediaPlayer drawing onto a
 * TextureView or with a Media3 ExoPlayer shown in a PlayerView. VideoPlayerCompose runs a small
 * state machine keyed on the Uri string. Uris without an http-style scheme play at once. Network
 * Uris are first downloaded to a file when MediaPlayer caching is on, and are streamed otherwise.
 * ExoPlayerComponent and MediaPlayerComponent each create one player per Uri, forward completion
 * and error callbacks, and release that player when they leave composition or the Uri changes.
 * ExoPlayer streaming with caching shares one process-wide disk cache that is created lazily on
 * first use.
 */
package com.next.base.ui.compose

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.google.common.collect.ImmutableList
import com.next.base.corelib.log.logger
import com.next.base.ui.util.GlideDownloadUtil
import appcontext.AppContextHolder.appContext
import androidx.compose.ui.res.painterResource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "VideoPlayerCompose"

/**
 * Disk cache shared by every ExoPlayerComponent that uses caching. It is created only on first
 * access, so the media/spacer folder is made only when ExoPlayer caching is actually used. The
 * evictor drops least-recently-used content once the total passes 10 * 1024 * 1024 = 10,485,760
 * bytes.
 */
@OptIn(UnstableApi::class)
private val simpleCache by lazy(LazyThreadSafetyMode.PUBLICATION) {
// 创建一个SimpleCache实例，它需要一个缓存目录和一个缓存策略（这里使用LeastRecentlyUsedCacheEvictor，最久未使用策略）
    val cacheDir = File(File(appContext.getExternalFilesDir(null), "media"), "spacer").apply { mkdirs() }
    // 10mb.
    val simpleCache =
        SimpleCache(cacheDir, LeastRecentlyUsedCacheEvictor(10L * 1024 * 1024))
    simpleCache
}

/**
 * resId is shown, blurred when autoPlay is true, while the state is Idle, and idlePainter is shown
 * while Loading. onIdle is passed down as the completion callback. onError receives (what, extra)
 * from MediaPlayer, or (errorCode, 0) from ExoPlayer, with (0, 0) when the error is null.
 */
@OptIn(ExperimentalAnimationApi::class, UnstableApi::class)
@Composable
fun VideoPlayerCompose(
    modifier: Modifier = Modifier,
    uri: Uri, // Video URI
    looping: Boolean = false,
    useCache: Boolean = true,
    @DrawableRes resId: Int? = null, // Full screen Drawable resource ID
    idlePainter: Painter? = null,
    autoPlay: Boolean = false,
    playerType: PlayerType = PlayerType.MediaPlayer,
    onIdle: () -> Unit = {},
    onError: (Int, Int) -> Unit = { _, _ -> },
    onDispose: () -> Unit = {},
) {
    val uriString = uri.toString()
    // Use a simple state machine to manage UI state transitions
    val currentState = remember(uriString) { mutableStateOf(PlayerState.Idle) }
    // State to hold the URI to be played (local or remote)
    val currentUriToPlay = remember(uriString) { mutableStateOf<Uri?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Runs once per uriString and is cancelled and restarted when it changes. It resets all three
    // states first so the previous video's source is never shown for the new Uri.
    LaunchedEffect(uriString) {
        logger.d(TAG, "LaunchedEffect triggered for URI: $uri")
        currentState.value = PlayerState.Idle
        currentUriToPlay.value = null
        errorMessage.value = null
        if (uri.scheme?.startsWith("http") != true) {
            logger.d(TAG, "Local URI detected. Playing directly.")
            currentUriToPlay.value = uri
            currentState.value = PlayerState.PlayingLocal
            return@LaunchedEffect
        }
        logger.d(TAG, "Network URI detected. Starting download process...")
        currentState.value = PlayerState.Loading
        try {
            // Only the MediaPlayer path downloads the file first. ExoPlayer with useCache streams
            // through simpleCache instead, so it lands in PlayingRemote here.
            if (useCache && playerType == PlayerType.MediaPlayer) {
                val file = GlideDownloadUtil.download(uri.toString(), GlideDownloadUtil.DownloadType.TYPE_VIDEO)
                // A null or missing file does not become an error; playback falls back to
                // streaming the original Uri.
                if (file != null && file.exists()) {
                    logger.i(TAG, "Video downloaded successfully to: ${file.path}")
                    currentUriToPlay.value = Uri.fromFile(file)
                    currentState.value = PlayerState.PlayingLocal
                } else {
                    logger.w(TAG, "Video download failed or file not found. Falling back to remote URI.")
                    currentUriToPlay.value = uri
                    currentState.value = PlayerState.PlayingRemote
                }
            } else {
                logger.w(TAG, "Video download failed or file not found. Falling back to remote URI.")
                currentUriToPlay.value = uri
                currentState.value = PlayerState.PlayingRemote
            }
        } catch (e: Exception) {
            logger.e(TAG, "Error during video download for $uri", e)
            errorMessage.value = "Failed to load video: ${e.localizedMessage}"
            currentUriToPlay.value = uri
            currentState.value = PlayerState.PlayingRemote
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // AnimatedContent crossfades between the composables of the old and new state whenever
        // currentState changes.
        AnimatedContent(
            targetState = currentState.value, // Base animation on state changes
            label = "",
        ) { targetState ->
            when (targetState) {
                // With a null resId the Idle state draws nothing.
                PlayerState.Idle -> {
                    resId?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = "idle",
                            modifier = Modifier
                                .fillMaxSize()
                                .blur(if (autoPlay) 10.dp else 0.dp),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                        )
                    }
                    logger.d(TAG, "PlayerState: Idle")
                }

                PlayerState.Loading -> {
                    logger.d(TAG, "PlayerState: Loading")
                    if (idlePainter != null) {
                        Image(
                            painter = idlePainter,
                            contentDescription = "loading",
                            modifier = Modifier
                                .fillMaxSize()
                                .blur(if (autoPlay) 10.dp else 0.dp),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(36.dp),
                            color = Color.White,
                        )
                    }
                }

                // Both playing states render the same player; the local/remote distinction only
                // shows up in the log.
                PlayerState.PlayingLocal, PlayerState.PlayingRemote -> {
                    val local = currentUriToPlay.value
                    if (local != null) {
                        logger.d(
                            TAG,
                            "PlayerState: Playing - URI: $local (Local: ${currentState.value == PlayerState.PlayingLocal})"
                        )
                        when (playerType) {
                            PlayerType.ExoPlayer -> ExoPlayerComponent(
                                modifier = Modifier.fillMaxSize(),
                                local,
                                looping = looping,
                                useCache = useCache,
                                onCompletion = onIdle,
                                onError = remember(onError) {
                                    { error: PlaybackException? -> onError(error?.errorCode ?: 0, 0) }
                                },
                                onDispose = onDispose
                            )

                            PlayerType.MediaPlayer -> MediaPlayerComponent(
                                modifier = Modifier.fillMaxSize(),
                                local,
                                looping = looping,
                                onCompletion = onIdle,
                                onError = onError,
                                onDispose = onDispose
                            )
                        }
                    } else {
                        // This is reached only when a playing state has no Uri. Setting Error
                        // during composition triggers another recomposition that shows the Error
                        // branch.
                        logger.e(TAG, "PlayerState is Playing but currentUriToPlay is null!")
                        Text("Error: Invalid video source.", color = Color.Red)
                        currentState.value = PlayerState.Error
                    }
                }

                PlayerState.Error -> {
                    logger.e(TAG, "PlayerState: Error - Message: ${errorMessage.value}")
                    Text(errorMessage.value ?: "An unknown error occurred.", color = Color.Red)
                }
            }
        }
    }
}

/**
 * Builds an ExoPlayer that starts automatically, reports completion and errors, and shows a
 * spinner over a hidden PlayerView until playback first begins.
 */
@UnstableApi
@Composable
fun ExoPlayerComponent(
    modifier: Modifier = Modifier,
    uri: Uri,
    looping: Boolean,
    useCache: Boolean,
    onCompletion: () -> Unit,
    onError: (PlaybackException?) -> Unit,
    onDispose: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Rebuilt on each recomposition but read only when remember below creates a player. With
    // caching, reads go through simpleCache first and fetch from HTTP on a miss, allowing
    // redirects between http and https. FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache for the rest
    // of a request if a cache read fails.
    val mediaSourceFactory = if (useCache) {
        val upstreamFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val cacheFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        DefaultMediaSourceFactory(cacheFactory)
    } else {
        DefaultMediaSourceFactory(context, DefaultExtractorsFactory())
    }
    // Create a new player instance whenever the URI changes
    val player = remember(uri.toString()) {
        ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build().apply {
            val mediaItem = MediaItem.Builder().setUri(uri).build()
            setMediaItems(ImmutableList.of(mediaItem))
            // REPEAT_MODE_ONE replays the item endlessly, so STATE_ENDED is never reached and
            // onCompletion is not called while looping.
            repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            playWhenReady = true
            prepare()
        }
    }

    // isPlaying drives the view's alpha. isReady drives the spinner: it starts true and is cleared
    // on the first play or on an error, and nothing sets it back to true.
    val isPlaying = remember { mutableStateOf(false) }
    val isReady = remember { mutableStateOf(true) }

    // Keyed on the player, so each new player gets its own listener. Disposal removes the
    // listener, releases the player, then calls the caller's onDispose.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // play just once
                if (!playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                    // Handle playback completion
                    onCompletion()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    onCompletion()
                }
            }

            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
                if (playing) isReady.value = false
            }

            override fun onPlayerError(error: PlaybackException) {
                onError(error)
                isReady.value = false
            }
        }

        player.addListener(listener)
        onDispose {
            player.removeListener(listener) // Remove listener
            isPlaying.value = false
            player.release()
            onDispose()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The view stays at alpha 0 until isPlaying is true, so nothing is visible before the
        // first frame plays. RESIZE_MODE_ZOOM fills the bounds while keeping the aspect ratio,
        // cropping any overflow.
        AndroidView(
            factory = { view ->
                PlayerView(view).apply {
                    this.player = player
                    this.useController = false
                    this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    this.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
            modifier = modifier.graphicsLayer {
                alpha = if (isPlaying.value) 1F else 0F
            },
        )

        AnimatedVisibility(
            visible = isReady.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            CircularProgressIndicator(
                strokeWidth = 2.dp,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * Plays a Uri with the framework MediaPlayer rendering onto a TextureView. Preparation is
 * asynchronous and playback starts as soon as it finishes.
 */
@Composable
fun MediaPlayerComponent(
    modifier: Modifier = Modifier,
    uri: Uri,
    looping: Boolean,
    onCompletion: () -> Unit,
    onError: (Int, Int) -> Unit,
    onDispose: () -> Unit,
) {
    val uriString = uri.toString()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mediaPlayer = remember(uriString) { mutableStateOf<MediaPlayer?>(null) }
    // Remembered without a key, so the same view and its SurfaceTexture survive Uri changes, and
    // each new MediaPlayer attaches to it.
    val textureView = remember { TextureView(context) }

    // A new MediaPlayer is created per Uri. looping and the callbacks are captured here, so
    // changing them without changing the Uri has no effect on the current player.
    DisposableEffect(uriString) {
        val player = MediaPlayer()
        mediaPlayer.value = player
        player.isLooping = looping
        player.setOnCompletionListener { onCompletion() }
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        player.setOnErrorListener { _, what, extra ->
            onError(what, extra)
            true
        }
        // Playback starts whenever preparation finishes; nothing here checks autoPlay.
        player.setOnPreparedListener { it.start() }

        // Kept outside the listener so the dispose block can release whichever Surface was
        // created.
        var outputSurface: Surface? = null
        // Attach the output surface as soon as the TextureView has one
        if (textureView.isAvailable) {
            textureView.surfaceTexture?.let { outputSurface = Surface(it).also { s -> player.setSurface(s) } }
        } else {
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    outputSurface = Surface(surface).also { s -> player.setSurface(s) }
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
        }

        // setDataSource can throw for an unreadable or invalid Uri. That failure is reported as
        // MEDIA_ERROR_UNKNOWN with an extra of 0, and the player is still released on dispose.
        try {
            player.setDataSource(context, uri)
            player.prepareAsync()
        } catch (e: Exception) {
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }

        onDispose {
            mediaPlayer.value = null
            // A fresh scope is used because the composition scope is cancelled when this
            // composable leaves, and a launch there would never run. Releasing on IO keeps stop
            // and release off the main thread, while the Surface is released immediately.
            releasePlayerAsync(CoroutineScope(Dispatchers.IO), player)
            outputSurface?.release()
            onDispose()
        }
    }

    AndroidView(
        factory = { textureView },
        modifier = modifier,
    )
}

/**
 * Does nothing for a null player. stop is wrapped in runCatching because it throws
 * IllegalStateException in states such as Idle or Error, for example when disposal happens before
 * preparation ends. release then runs regardless.
 */
fun releasePlayerAsync(scope: CoroutineScope, player: MediaPlayer?) {
    if (player != null) {
        scope.launch(Dispatchers.IO) {
            runCatching { player.stop() }
            player.release()
        }
    }
}
