/*
 * Turns a UCropActivity's crop image a fixed 90 degrees on each tap, pivoting on the crop
 * rectangle's centre. It then reports the result to the image's transform listener and refits the
 * image into the crop bounds.
 */
package app.crop.listener;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropActivity$cs;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateRightClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public RotateRightClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.activity;
        GestureCropImageView cropImageView = activity.mGestureCropImageView;
        float angle = 90;
        RectF cropRect = cropImageView.mCropRect;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // angle is the constant 90, so this check always passes.
        if (angle != 0.0F) {
            Matrix imageMatrix = cropImageView.mCurrentImageMatrix;
            // postRotate adds to the current matrix, so four taps return the image to its starting
            // orientation.
            imageMatrix.postRotate(angle, centerX, centerY);
            cropImageView.setImageMatrix(imageMatrix);
            var listener = cropImageView.mTransformImageListener;
            if (listener != null) {
                float currentAngle = cropImageView.d(imageMatrix);
                ((UCropActivity$cs) listener).d(currentAngle);
            }
        }
        // Refitting after each tap keeps the rotated image wrapped to the crop rectangle.
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
