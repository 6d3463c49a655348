/*
 * Handles a reset-rotation tap in a UCropActivity: it turns the crop image back to zero degrees
 * around the centre of the crop rectangle, reports the new angle to the image's transform
 * listener, and refits the image into the crop bounds.
 */
package app.crop.listener;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropActivity$cs;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class ResetRotationClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public ResetRotationClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.activity;
        GestureCropImageView cropImageView = activity.mGestureCropImageView;
        // Rotates back by the current angle.
        float angle = -cropImageView.getCurrentAngle();
        RectF cropRect = cropImageView.mCropRect;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // At 0 degrees nothing is rotated or reported, but the refit below still runs.
        if (angle != 0.0F) {
            Matrix imageMatrix = cropImageView.mCurrentImageMatrix;
            // Example: at 30 degrees the matrix gets postRotate(-30, cx, cy), which pivots on the
            // crop centre so that point stays put.
            imageMatrix.postRotate(angle, centerX, centerY);
            cropImageView.setImageMatrix(imageMatrix);
            var listener = cropImageView.mTransformImageListener;
            if (listener != null) {
                // The value from d(imageMatrix) goes to the listener's d; the listener must be a
                // UCropActivity$cs, or the cast fails.
                float currentAngle = cropImageView.d(imageMatrix);
                ((UCropActivity$cs) listener).d(currentAngle);
            }
        }
        // The refit runs on every tap, whether or not a rotation happened.
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
