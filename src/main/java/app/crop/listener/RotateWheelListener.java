/*
 * Turns scrolling of a UCropActivity's rotation wheel into live rotation of its crop image. Each
 * iO step rotates the image around the crop rectangle's centre and reports the new angle to the
 * transform listener. The d and dA callbacks call setImageToWrapCropBounds and uX, so no refit
 * happens per scroll step.
 */
package app.crop.listener;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropActivity$cs;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class RotateWheelListener implements HorizontalProgressWheelView.ScrollingListener {

    public final UCropActivity activity;

    public RotateWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d() {
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void dA() {
        activity.mGestureCropImageView.uX();
    }

    @Override
    public final void iO(float f) {
        GestureCropImageView cropImageView = this.activity.mGestureCropImageView;
        // The wheel's scroll distance is scaled down to a rotation angle.
        float angle = f / 42.0F;
        // Example: a scroll of 84 gives 84 / 42 = 2 degrees, and a scroll of 0 gives 0.
        RectF cropRect = cropImageView.mCropRect;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // Zero-angle steps are skipped, so they cause no matrix update and no listener call.
        if (angle != 0.0F) {
            Matrix imageMatrix = cropImageView.mCurrentImageMatrix;
            imageMatrix.postRotate(angle, centerX, centerY);
            cropImageView.setImageMatrix(imageMatrix);
            var listener = cropImageView.mTransformImageListener;
            if (listener != null) {
                // The listener must be a UCropActivity$cs for the cast; without a listener the
                // image still rotates, it just goes unreported.
                float currentAngle = cropImageView.d(imageMatrix);
                ((UCropActivity$cs) listener).d(currentAngle);
            }
        }
    }
}
