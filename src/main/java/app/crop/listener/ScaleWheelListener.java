/*
 * Turns scrolling of a UCropActivity's scale wheel into zooming of its crop image around the crop
 * rectangle's centre. The scroll distance is converted linearly into a change in scale. Growing
 * and shrinking go through different crop-view calls, Ux and KO. Only the shrinking path checks
 * the minimum scale here, and d and dA call setImageToWrapCropBounds and uX.
 */
package app.crop.listener;

import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ScaleWheelListener implements HorizontalProgressWheelView.ScrollingListener {

    public final UCropActivity activity;

    public ScaleWheelListener(UCropActivity activity) {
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
        UCropActivity activity = this.activity;
        // The wheel's scroll distance is mapped onto the allowed scale range.
        if (f > 0.0F) {
            GestureCropImageView cropImageView = activity.mGestureCropImageView;
            float currentScale = cropImageView.getCurrentScale();
            // Example: with max 10 and min 1, a scroll of 1500 adds 9 / 15000 * 1500 = 0.9, so 2.0
            // becomes 2.9; a scroll of 15000 spans the whole range.
            float scale = (activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000.0F * f + currentScale;
            RectF cropRect = cropImageView.mCropRect;
            // Ux is given the absolute target scale, unlike KO below.
            cropImageView.Ux(scale, cropRect.centerX(), cropRect.centerY());
        } else {
            // A zero scroll lands here: the target equals the current scale, so KO gets 1 when the
            // current scale is at least the minimum.
            GestureCropImageView cropImageView = activity.mGestureCropImageView;
            float currentScale = cropImageView.getCurrentScale();
            float scale = (activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000.0F * f + currentScale;
            RectF cropRect = cropImageView.mCropRect;
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            // A shrink below getMinScale is dropped entirely rather than clamped, so the scale
            // stays where it was.
            if (scale >= cropImageView.getMinScale()) {
                // KO takes a factor rather than a target: from 2.9 to a target of 2.0 it receives
                // about 0.69.
                cropImageView.KO(scale / cropImageView.getCurrentScale(), centerX, centerY);
            }
        }

    }
}
