/*
 * Checked exception for a video longer than the allowed maximum; getMessage returns the
 * constructor's text, which gives both durations in milliseconds, because no message is passed to
 * the superclass.
 */
package com.next.base.common.file.exception;

public final class VideoMaxDurationLimitException extends Exception {
    public final long maxDuration;
    public final String message;

    public VideoMaxDurationLimitException(long maxDuration, long videoDuration) {
        this.maxDuration = maxDuration;
        message = "Video duration should be less than " + maxDuration + "ms, this video is " + videoDuration + "ms";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
