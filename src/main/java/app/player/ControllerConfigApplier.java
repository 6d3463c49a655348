/*
 * Applies a VideoPlayerControllerConfig to a media3 PlayerView. Some options go through PlayerView
 * setters, while others set views, looked up by id in the root layout, to VISIBLE or GONE. The
 * full-screen callback is attached only when the config enables the full-screen button.
 */
package app.player;

import functions.UnaryFunction;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.next.lovey.R;


import kotlin.Unit;

public final class ControllerConfigApplier {

	public static final void apply(
		VideoPlayerControllerConfig config,
		PlayerView playerControlView,
		UnaryFunction<? super Boolean, Unit> onControllerFullScreenIconClicked
	) {
		// Lookups run from the root view, so each id used below must exist in that hierarchy, or
		// setVisibility is called on null.
		View videoPlayerControlViewLayout = playerControlView.getRootView();
		videoPlayerControlViewLayout.findViewById(R.id.exo_settings)
			.setVisibility(config.showSpeedAndPitchOverlay ? View.VISIBLE : View.GONE);
		playerControlView.setShowSubtitleButton(config.showSubtitleButton);
		videoPlayerControlViewLayout.findViewById(R.id.exo_time)
			.setVisibility(config.showCurrentTimeAndTotalTime ? View.VISIBLE : View.GONE);
		// Only the always and never buffering modes are chosen here.
		playerControlView.setShowBuffering(
			config.showBufferingProgress ? PlayerView.SHOW_BUFFERING_ALWAYS : PlayerView.SHOW_BUFFERING_NEVER
		);
		videoPlayerControlViewLayout.findViewById(R.id.exo_ffwd_with_amount)
			.setVisibility(config.showForwardIncrementButton ? View.VISIBLE : View.GONE);
		videoPlayerControlViewLayout.findViewById(R.id.exo_rew_with_amount)
			.setVisibility(config.showBackwardIncrementButton ? View.VISIBLE : View.GONE);
		playerControlView.setShowNextButton(config.showNextTrackButton);
		playerControlView.setShowPreviousButton(config.showBackTrackButton);
		// The forward and rewind flags act twice: on the view visibility above and through these
		// PlayerView setters.
		playerControlView.setShowFastForwardButton(config.showForwardIncrementButton);
		playerControlView.setShowRewindButton(config.showBackwardIncrementButton);
		playerControlView.setControllerShowTimeoutMs(config.controllerShowTimeMilliSeconds);
		playerControlView.setControllerAutoShow(config.controllerAutoShow);
		// Passing null when disabled also removes a listener left by an earlier apply call.
		if (config.showFullScreenButton) {
			playerControlView.setControllerOnFullScreenModeChangedListener(
				onControllerFullScreenIconClicked::invoke
			);
		} else {
			playerControlView.setControllerOnFullScreenModeChangedListener(null);
		}
	}
}
