/*
 * Wraps two WindowInsets calls: checking the visibility of one fixed inset type, and handing
 * control of an insets animation to a listener.
 */
package app.insets;

import android.os.CancellationSignal;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public final class WindowInsetsUtil {
    public static boolean isNavigationBarVisible(WindowInsets windowInsets) {
        return windowInsets.isVisible(2);
    }
    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Passes the caller's types, cancellation signal and listener straight through, with a
        // fixed duration of -1 and a null interpolator.
        windowInsetsController.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
