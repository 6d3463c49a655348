/*
 * A Runnable that shows a view and plays a circular reveal growing from the view's centre over the
 * stored duration.
 */
package app.ui.views;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimationRunnable implements Runnable {
    public final View view;
    public final long durationMs;

    public RevealAnimationRunnable(View view, long durationMs) {
        this.view = view;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        View view = this.view;
        // createCircularReveal cannot start on a detached view, so a view that is no longer
        // attached is left untouched.
        if (view.isAttachedToWindow()) {
            // 0 is View.VISIBLE; the view has to be visible for the reveal to be seen.
            view.setVisibility(0);
            // Center of the view
            int centerX = view.getWidth() / 2;
            int centerY = view.getHeight() / 2;
            // Start radius 0, end radius is the max dimension of the view
            float startRadius = 0f;
            // The larger side is used as the end radius. Example: a 200×100 view centred at (100,
            // 50) grows to radius 200.
            float endRadius = Math.max(view.getWidth(), view.getHeight());
            Animator reveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
            reveal.setDuration(durationMs);
            reveal.start();
        }
    }
}
