/*
 * Static one-call wrappers over platform APIs for bitmap decode options, audio focus, file tree
 * walking and vibration waveforms.
 */
package app.util;

import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class AudioFileCompat {
  public static void clearOutColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

  public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
    audioManager.abandonAudioFocusRequest(audioFocusRequest);
  }

  public static void walkFileTree(Path start, Set options, FileVisitor visitor) throws IOException {
    // Depth 1 visits the start path and its direct entries only, without descending into
    // subdirectories.
    Files.walkFileTree(start, options, 1, visitor);
  }

  public static VibrationEffect createWaveform(long[] pattern) {
    // Repeat index 0 loops the whole pattern from its first entry until the vibration is
    // cancelled.
    return VibrationEffect.createWaveform(pattern, 0);
  }
}
