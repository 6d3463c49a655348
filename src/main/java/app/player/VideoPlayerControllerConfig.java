/*
 * Immutable set of player-controller options, read by ControllerConfigApplier. Callers choose only
 * five flags. The constructor fixes the other seven: speed/pitch overlay off, forward, rewind and
 * repeat buttons off, time display on, full-screen button on, and a 5000 ms timeout. equals,
 * hashCode and toString cover all twelve fields, so two instances built from the same five
 * arguments are equal.
 */
package app.player;

public final class VideoPlayerControllerConfig {
	/**
	 * Arguments in order: subtitle button on, buffering progress off, back and next track buttons
	 * on, controller auto-show on.
	 */
	public static final VideoPlayerControllerConfig Default = new VideoPlayerControllerConfig(true, false, true, true, true);

	public final boolean showSpeedAndPitchOverlay;
	public final boolean showSubtitleButton;
	public final boolean showCurrentTimeAndTotalTime;
	public final boolean showBufferingProgress;
	public final boolean showForwardIncrementButton;
	public final boolean showBackwardIncrementButton;
	public final boolean showBackTrackButton;
	public final boolean showNextTrackButton;
	public final boolean showRepeatModeButton;
	public final boolean showFullScreenButton;
	/**
	 * Given to setControllerShowTimeoutMs, so it is the controller hide timeout in milliseconds.
	 */
	public final int controllerShowTimeMilliSeconds;
	public final boolean controllerAutoShow;

	public VideoPlayerControllerConfig(
		boolean showSubtitleButton,
		boolean showBufferingProgress,
		boolean showBackTrackButton,
		boolean showNextTrackButton,
		boolean controllerAutoShow
	) {
		// No constructor argument can change this field or the other fixed ones below.
		this.showSpeedAndPitchOverlay = false;
		this.showSubtitleButton = showSubtitleButton;
		this.showCurrentTimeAndTotalTime = true;
		this.showBufferingProgress = showBufferingProgress;
		// With both false, ControllerConfigApplier hides the ffwd/rew views and turns off the
		// fast-forward and rewind buttons.
		this.showForwardIncrementButton = false;
		this.showBackwardIncrementButton = false;
		this.showBackTrackButton = showBackTrackButton;
		this.showNextTrackButton = showNextTrackButton;
		this.showRepeatModeButton = false;
		// Being true, ControllerConfigApplier always installs the full-screen listener for configs
		// built here.
		this.showFullScreenButton = true;
		this.controllerShowTimeMilliSeconds = 5000; // 5s
		this.controllerAutoShow = controllerAutoShow;
	}

	@Override
	public final String toString() {
		// Lists every field in declaration order; for Default the output begins
		// "VideoPlayerControllerConfig(showSpeedAndPitchOverlay=false, showSubtitleButton=true".
		return new StringBuilder("VideoPlayerControllerConfig(showSpeedAndPitchOverlay=")
			.append(showSpeedAndPitchOverlay).append(", showSubtitleButton=").append(showSubtitleButton)
			.append(", showCurrentTimeAndTotalTime=").append(showCurrentTimeAndTotalTime)
			.append(", showBufferingProgress=").append(showBufferingProgress)
			.append(", showForwardIncrementButton=").append(showForwardIncrementButton)
			.append(", showBackwardIncrementButton=").append(showBackwardIncrementButton)
			.append(", showBackTrackButton=").append(showBackTrackButton)
			.append(", showNextTrackButton=").append(showNextTrackButton)
			.append(", showRepeatModeButton=").append(showRepeatModeButton)
			.append(", showFullScreenButton=").append(showFullScreenButton)
			.append(", controllerShowTimeMilliSeconds=").append(controllerShowTimeMilliSeconds)
			.append(", controllerAutoShow=").append(controllerAutoShow).append(')').toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof also rejects null, and the class is final, so no subclass can make equality
		// asymmetric.
		if (!(o instanceof VideoPlayerControllerConfig)) {
			return false;
		}
		VideoPlayerControllerConfig other = (VideoPlayerControllerConfig) o;
		if (showSpeedAndPitchOverlay != other.showSpeedAndPitchOverlay) {
			return false;
		}
		if (showSubtitleButton != other.showSubtitleButton) {
			return false;
		}
		if (showCurrentTimeAndTotalTime != other.showCurrentTimeAndTotalTime) {
			return false;
		}
		if (showBufferingProgress != other.showBufferingProgress) {
			return false;
		}
		if (showForwardIncrementButton != other.showForwardIncrementButton) {
			return false;
		}
		if (showBackwardIncrementButton != other.showBackwardIncrementButton) {
			return false;
		}
		if (showBackTrackButton != other.showBackTrackButton) {
			return false;
		}
		if (showNextTrackButton != other.showNextTrackButton) {
			return false;
		}
		if (showRepeatModeButton != other.showRepeatModeButton) {
			return false;
		}
		if (showFullScreenButton != other.showFullScreenButton) {
			return false;
		}
		if (controllerShowTimeMilliSeconds != other.controllerShowTimeMilliSeconds) {
			return false;
		}
		return controllerAutoShow == other.controllerAutoShow;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with base 31, counting booleans as 1 or 0. For
		// Default the first three fields (false, true, true) give 0, then 0*31+1 = 1, then 1*31+1
		// = 32.
		int result = showSpeedAndPitchOverlay ? 1 : 0;
		result = result * 31 + (showSubtitleButton ? 1 : 0);
		result = result * 31 + (showCurrentTimeAndTotalTime ? 1 : 0);
		result = result * 31 + (showBufferingProgress ? 1 : 0);
		result = result * 31 + (showForwardIncrementButton ? 1 : 0);
		result = result * 31 + (showBackwardIncrementButton ? 1 : 0);
		result = result * 31 + (showBackTrackButton ? 1 : 0);
		result = result * 31 + (showNextTrackButton ? 1 : 0);
		result = result * 31 + (showRepeatModeButton ? 1 : 0);
		result = result * 31 + (showFullScreenButton ? 1 : 0);
		// The timeout is added as a plain int. Repeated multiplication by 31 can overflow and
		// wrap, but the hash stays the same for equal objects.
		result = result * 31 + controllerShowTimeMilliSeconds;
		return result * 31 + (controllerAutoShow ? 1 : 0);
	}
}
