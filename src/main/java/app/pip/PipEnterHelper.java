/*
 * Moves the activity behind a player view into picture-in-picture mode when the device supports
 * it, and picks which platform call to use from the SDK level.
 */
package app.pip;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Rational;

import androidx.media3.ui.PlayerView;

import app.viewmodel.hilt.FragmentComponentManager;
import app.util.PipDateCompat;

public final class PipEnterHelper {
    public static final void enterPip(
        final Context context,
        final PlayerView playerView
    ) {
        int sdk = Build.VERSION.SDK_INT;
        // Picture-in-picture needs API 24 and the system feature; without both, the method returns
        // and leaves the view as it was.
        if (sdk >= Build.VERSION_CODES.N && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // Playback controls are hidden before the activity shrinks into the small window.
            playerView.setUseController(false);
            // API 26 and up take a params object, while API 24 and 25 use the call with no
            // arguments in the else branch.
            if (sdk >= Build.VERSION_CODES.O) {
                PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                // The title, the 16:9 ratio and seamless resize are only set from TIRAMISU (API
                // 33), so on API 26 to 32 the params are built with nothing set.
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    builder.setTitle("Video Player");
                    builder.setAspectRatio(new Rational(16, 9));
                    PipApi.applySeamlessResize(builder);
                }
                // The context is resolved to its Activity because only an Activity can enter
                // picture-in-picture.
                PipDateCompat.enterPictureInPicture(
                    (android.app.Activity) FragmentComponentManager.findActivity(context),
                    builder.build()
                );
            } else {
                ((android.app.Activity) FragmentComponentManager.findActivity(context)).enterPictureInPictureMode();
            }
        }
    }
}
