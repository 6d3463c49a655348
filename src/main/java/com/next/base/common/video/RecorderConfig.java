/*
 * Holds serializable, unchangeable recording settings: resolution preset, video and audio
 * bitrates, frame rate, sample rate, duration limits, camera facing and orientation. A bitmask in
 * the main constructor picks which fields take built-in defaults. The no-argument constructor sets
 * all nine bits. Equality and hashing use all nine fields.
 */
package com.next.base.common.video;

import java.io.Serializable;

public final class RecorderConfig implements Serializable {
    public final Quality quality;
    public final int videoBitrate;
    public final int videoFrameRate;
    public final int audioBitrate;
    public final int audioSampleRate;
    public final int maxDurationSec;
    public final int minDurationSec;
    public final int cameraFacing;
    public final int orientationHint;

    // Each set bit in defaultsMask replaces the matching field with its default value
    public RecorderConfig(Quality quality, int videoBitrate, int maxDurationSec, int minDurationSec, int orientationHint, int defaultsMask) {
        // Example: mask 3 (bits 1 and 2) forces HD_720P and 8388608 whatever quality and
        // videoBitrate were passed. With bit 1 clear, a null quality stays null.
        if ((defaultsMask & 1) != 0) {
            quality = Quality.HD_720P;
        }

        if ((defaultsMask & 2) != 0) {
            // 8388608 is 8 × 1024 × 1024.
            videoBitrate = 8388608;
        }

        // Frame rate, audio bitrate, sample rate and camera facing have no parameter, so each is 0
        // unless its bit (4, 8, 16 or 128) is set.
        int videoFrameRate = (defaultsMask & 4) != 0 ? 30 : 0;

        // 131072 is 128 × 1024.
        int audioBitrate = (defaultsMask & 8) != 0 ? 131072 : 0;

        int audioSampleRate = (defaultsMask & 16) != 0 ? 44100 : 0;

        if ((defaultsMask & 32) != 0) {
            maxDurationSec = 15;
        }

        if ((defaultsMask & 64) != 0) {
            minDurationSec = 3;
        }

        int cameraFacing = (defaultsMask & 128) != 0 ? 1 : 0;

        if ((defaultsMask & 256) != 0) {
            orientationHint = 90;
        }

        this.quality = quality;
        this.videoBitrate = videoBitrate;
        this.videoFrameRate = videoFrameRate;
        this.audioBitrate = audioBitrate;
        this.audioSampleRate = audioSampleRate;
        this.maxDurationSec = maxDurationSec;
        this.minDurationSec = minDurationSec;
        this.cameraFacing = cameraFacing;
        this.orientationHint = orientationHint;
    }

    public final String toString() {
        StringBuilder sb = (new StringBuilder("RecorderConfig(quality=")).append(this.quality).append(", videoBitrate=").append(this.videoBitrate).append(", videoFrameRate=").append(this.videoFrameRate).append(", audioBitrate=").append(this.audioBitrate).append(", audioSampleRate=").append(this.audioSampleRate).append(", maxDurationSec=").append(this.maxDurationSec).append(", minDurationSec=").append(this.minDurationSec).append(", cameraFacing=").append(this.cameraFacing).append(", orientationHint=");
        sb.append(this.orientationHint).append(')');
        return sb.toString();
    }

    public RecorderConfig() {
        // 511 sets all nine bits from 1 to 256, so every passed null and zero is replaced:
        // HD_720P, 8388608, 30 fps, 131072, 44100, 15 s max, 3 s min, facing 1 and 90 degrees.
        this((Quality) null, 0, 0, 0, 0, 511);
    }

    public final boolean equals(Object other) {
        // The same instance returns true at once, and any other type, null included, returns
        // false.
        if (this != other) {
            if (other instanceof RecorderConfig) {
                RecorderConfig o = (RecorderConfig) other;

                // quality is an enum, so comparing references is its equality.
                if (this.quality != o.quality) {
                    return false;
                } else if (this.videoBitrate != o.videoBitrate) {
                    return false;
                } else if (this.videoFrameRate != o.videoFrameRate) {
                    return false;
                } else if (this.audioBitrate != o.audioBitrate) {
                    return false;
                } else if (this.audioSampleRate != o.audioSampleRate) {
                    return false;
                } else if (this.maxDurationSec != o.maxDurationSec) {
                    return false;
                } else if (this.minDurationSec != o.minDurationSec) {
                    return false;
                } else if (this.cameraFacing != o.cameraFacing) {
                    return false;
                } else return this.orientationHint == o.orientationHint;
            } else return false;
        } else return true;
    }

    public final int hashCode() {
        // Fields are combined with the usual multiply-by-31 pattern over the same nine fields
        // equals compares, so equal configs hash alike. Enum hash codes are identity based, so the
        // result can differ between processes and should not be stored.
        int result = this.quality.hashCode();
        result = result * 31 + this.videoBitrate;
        result = result * 31 + this.videoFrameRate;
        result = result * 31 + this.audioBitrate;
        result = result * 31 + this.audioSampleRate;
        result = result * 31 + this.maxDurationSec;
        result = result * 31 + this.minDurationSec;
        result = result * 31 + this.cameraFacing;
        result = result * 31 + this.orientationHint;
        return result;
    }
}
