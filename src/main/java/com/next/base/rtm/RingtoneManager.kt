/*
 * Plays call and notification sounds, plus a ring vibration, through one shared MediaPlayer and
 * Vibrator that are created lazily. play, stop and release only launch coroutines on a background
 * scope, so they return at once and their work runs asynchronously. play records the type with its
 * loop and vibrate flags, then playInternal resolves the sound and starts it, registering a
 * ringer-mode receiver on the main thread. A mode change replays the current type. stop resets the
 * player, cancels vibration and unregisters the receiver, while release frees the player so that
 * the next play builds a new one.
 */
package com.next.base.rtm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import appcontext.AppContextHolder
import com.next.lovey.R
import app.util.AudioFileCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object RingtoneManager {
    /**
     * Set together with the player in initialize; the receiver dereferences it with !!, which
     * holds because it is only registered after playInternal has called initialize.
     */
    private var audioManager: AudioManager? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Volatile so it can be read without the lock; it is null before the first play and after
     * release.
     */
    @Volatile
    var mediaPlayer: MediaPlayer? = null
        private set

    private var vibrator: Vibrator? = null

    enum class RingerTypeEnum {
        CONNECTING, RING, BALANCE_NOT_ENOUGH, NOTIFICATION,QUALITY_USER_RECOMMEND
    }

    /**
     * Ignores broadcasts until initialize has recorded a real mode (-1 means none yet), and acts
     * only when the mode differs from the recorded one.
     */
    class RingerModeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (lastRingerMode != -1 && lastRingerMode != audioManager!!.ringerMode) {
                if (intent.action == AudioManager.RINGER_MODE_CHANGED_ACTION) {
                    // ringer mode changed: replay the current type under the new mode
                    lastRingerMode = audioManager!!.ringerMode
                    // This replays through playInternal, which checks the new mode again. Sound is
                    // dropped, and a sound still playing is stopped, unless the mode is normal.
                    currentRingerType?.let { play(it) }
                }
            }
        }
    }

    /**
     * Chosen per type in play and applied to the player after start.
     */
    private var looping = false
    private var receiver: RingerModeReceiver? = null
    /**
     * Prevents registering the receiver twice or unregistering it when it is not registered.
     */
    private var receiverRegistered = false
    private var currentRingerType: RingerTypeEnum? = null
    private var lastRingerMode = -1
    private val soundEnabled = true
    private var vibrateEnabled = true
    /**
     * Only initialization and the flag reads hold the lock; resource lookup, prepare and start run
     * outside it.
     */
    private fun playInternal(resId: Int) {
        synchronized(this) {
            initialize()
        }
        if (synchronized(this) { soundEnabled }) {
            // In silent or vibrate mode no sound plays (a running one is stopped), but the vibration
            // step below still runs.
            if (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                // Any failure, including a missing raw resource reported by openRawResource, lands
                // in the catch, which logs and calls stop.
                try {
                    // -2: system default ringtone, -1: system default notification sound, else a raw resource id
                    val uri: Uri? = when (resId) {
                        -2 -> android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_RINGTONE)
                        -1 -> android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
                        else -> {
                            val afd =
                                AppContextHolder.context.resources.openRawResource(resId)
                            val uri = "android.resource://" + AppContextHolder.context.packageName + "/" + resId
                            Uri.parse(uri).also {
                                afd.close()
                            }
                        }
                    }
                    // reset returns the player to idle so a new data source can be set even if a
                    // previous sound is still playing; prepare is synchronous, and looping is set
                    // only after start.
                    mediaPlayer?.let { mediaPlayer ->
                        mediaPlayer.reset()
                        uri?.also {
                            mediaPlayer.setDataSource(AppContextHolder.context, it)
                        }
                        mediaPlayer.setOnErrorListener(PlayerErrorListener(mediaPlayer))
                        mediaPlayer.setOnCompletionListener(PlayerCompletionListener(mediaPlayer))
                        mediaPlayer.prepare()
                        mediaPlayer.start()
                        mediaPlayer.isLooping = looping
                    }
                    // The receiver is registered from the main thread, after playback has started.
                    scope.launch(Dispatchers.Main) {
                        toggleRingerModeListener(true)
                    }
                } catch (t: Exception) {
                    Log.e("RingtoneManager", "play resource error: $resId", t)
                    stop()
                }
            } else {
                // In silent or vibrate mode the player is only reset, which silences any sound
                // left over from an earlier type.
                mediaPlayer?.reset()
            }
        }
        // Vibration happens only when the current type is RING, e.g. play(RING) sets
        // vibrateEnabled true and loops the ring sound alongside the pattern.
        if (synchronized(this) { vibrateEnabled } && currentRingerType == RingerTypeEnum.RING) {
            val vibrator = vibrator
            if (vibrator != null && vibrator.hasVibrator()) {
                // Alternating 1000 ms values, starting with a wait: off 1 s, on 1 s, off 1 s, on 1
                // s.
                val vibrationPattern = longArrayOf(1000, 1000, 1000, 1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val vibrationEffect = AudioFileCompat.createWaveform(vibrationPattern)
                    vibrator.vibrate(vibrationEffect)
                } else {
                    // deprecated in API level 26
                    vibrator.vibrate(vibrationPattern, 0)
                }
            } else {
                Log.d("RingtoneManager", "no vibrator")
            }
        }
    }

    /**
     * Idempotent in both directions; one receiver instance is created once and reused, and the
     * flag ends true or false even if unregistering throws.
     */
    fun toggleRingerModeListener(enable: Boolean) {
        // register on ringer mode change broadcast receiver
        if (receiver == null) {
            receiver = RingerModeReceiver()
        }

        receiverRegistered = if (enable) {
            if (!receiverRegistered) {
                val filter = IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
                AppContextHolder.context.registerReceiver(receiver, filter)
            }
            true
        } else {
            if (receiverRegistered) {
                try {
                    AppContextHolder.context.unregisterReceiver(receiver)
                } catch (t : Exception) {
                    t.printStackTrace()
                }
            }
            false
        }


    }

    /**
     * Runs under the lock. After release has cleared the player, this recreates it and refreshes
     * lastRingerMode from the current system mode; the vibrator is created only once and kept.
     */
    private fun initialize() {
        if (mediaPlayer == null) {
            val audioService =
                AppContextHolder.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            lastRingerMode = audioService.ringerMode
            audioManager = audioService
            mediaPlayer = MediaPlayer()
        }
        if (vibrator == null) {
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    AppContextHolder.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                AppContextHolder.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }
    }

    /**
     * The reference is cleared even if release throws, so the next playInternal starts with a
     * fresh player.
     */
    private fun releasePlayer() {
        synchronized(this) {
            mediaPlayer?.let { mp ->
                try {
                    mp.release()
                } catch (t: Exception) {
                    Log.e("RingtoneManager", "Exception during MediaPlayer release.", t)
                }
            }
            mediaPlayer = null
        }
    }

    /**
     * On a stop or reset error, the player is released entirely; the nested lock in releasePlayer
     * is the same monitor, which the thread already holds.
     */
    fun stop() {
        scope.launch {
            synchronized(this@RingtoneManager) {
                mediaPlayer?.let { mp ->
                    try {
                        if (mp.isPlaying) {
                            mp.stop()
                        }
                        mp.reset()
                    } catch (t: Exception) {
                        Log.e("RingtoneManager", "Error during stop/reset of MediaPlayer.", t)
                        releasePlayer()
                    }
                }
            }
            // Vibration is cancelled and the receiver is unregistered after the player lock is
            // released, whether or not a player exists.
            vibrator?.cancel()
            scope.launch(Dispatchers.Main) {
                toggleRingerModeListener(false)
            }
        }
    }

    /**
     * Runs asynchronously; a later play recreates the player through initialize.
     */
    fun release() {
        scope.launch {
            releasePlayer()
        }
    }

    /**
     * The type is stored under the lock, but the loop and vibrate flags are written without it
     * before playInternal reads them.
     */
    fun play(type: RingerTypeEnum) {
        scope.launch {
            synchronized(this@RingtoneManager) {
                currentRingerType = type
            }
            // -2 and -1 are the markers that playInternal maps to the system default ringtone and
            // notification sound; any other value is treated as a raw resource id.
            val resId = when (type) {
                RingerTypeEnum.CONNECTING -> {
                    vibrateEnabled = false
                    looping = true
                    R.raw.ring
                }
                RingerTypeEnum.RING -> {
                    vibrateEnabled = true
                    looping = true
                    R.raw.ring
                }
                RingerTypeEnum.BALANCE_NOT_ENOUGH -> {
                    // 使用系统默认铃声
                    vibrateEnabled = false
                    looping = false
                    -2
                }
                RingerTypeEnum.NOTIFICATION  -> {
                    // 使用系统通知音
                    vibrateEnabled = true
                    looping = false
                    -1
                }
                RingerTypeEnum.QUALITY_USER_RECOMMEND -> {
                    vibrateEnabled = false
                    looping = true
                    R.raw.quality_user_recommend
                }
            }
            if (resId != 0) {
                playInternal(resId)
            }
        }
    }
}
