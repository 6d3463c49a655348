/*
 * Base type for download states, with five empty subclasses. No state carries data, so receivers
 * tell them apart only by class; FailedState keeps neither of its arguments.
 */
package com.next.base.common.download;

public class DownloadState {
    public static final class PendingState extends DownloadState {
    }

    public static final class SuccessState extends DownloadState {
    }

    public static final class FailedState extends DownloadState {
        public FailedState(String message, String detail) {
        }
    }

    public static final class CancelledState extends DownloadState {
    }

    public static final class ErrorState extends DownloadState {
    }
}
