/*
 * Forwards an auto-cancel flag straight to the given ObjectAnimator's setAutoCancel.
 */
package app.compat2;

import android.animation.ObjectAnimator;

public final class AnimatorCompat
{

    public static void applyAutoCancel(ObjectAnimator objAni, boolean autoCancel)
    {
        objAni.setAutoCancel(autoCancel);
    }
}
