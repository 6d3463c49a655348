/*
 * Checked exception for a video shorter than the required minimum; getMessage returns the
 * constructor's text, which gives both durations in milliseconds, because no message is passed to
 * the superclass.
 */
package com.next.base.common.file.exception;

public final class VideoMinDurationLimitException extends Exception {
    public final long minDuration;
    public final String message;

    public VideoMinDurationLimitException(long minDuration, long videoDuration) {
        this.minDuration = minDuration;
        message = "Video duration must be longer than " + minDuration + "ms, this video is " + videoDuration + "ms";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
