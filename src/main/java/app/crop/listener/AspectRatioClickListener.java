/*
 * Handles a tap on one aspect-ratio entry of a UCropActivity: it applies that entry's ratio to the
 * activity's crop view and refits the image to the crop bounds. A second tap on the already
 * selected entry swaps the ratio's sides first, and a tap on another entry moves the selection to
 * it.
 */
package app.crop.listener;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public final class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.activity;
        var cropView = activity.mGestureCropImageView;
        // The tapped view must be a ViewGroup whose first child is an AspectRatioTextView, or a
        // cast throws.
        final AspectRatioTextView ratioView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        boolean flag = view.isSelected();
        if (flag) {
            // Tapping the selected ratio again swaps its sides, unless it is the source ratio (0).
            if (ratioView.mAspectRatio != 0.0F) {
                final float ratioX = ratioView.mAspectRatioX;
                final float ratioY = ratioView.mAspectRatioY;
                ratioView.mAspectRatioX = ratioY;
                ratioView.mAspectRatioY = ratioX;
                // Example: 4:3 becomes 3:4, so the ratio goes from 4/3 to 3/4 = 0.75.
                ratioView.mAspectRatio = ratioY / ratioX;
            }

            // WX runs on every tap of the selected entry, even for ratio 0 where nothing was
            // swapped.
            ratioView.WX();
        }

        cropView.setTargetAspectRatio(ratioView.mAspectRatio);
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
        // The loop marks only the tapped entry selected and clears the rest; it is skipped when
        // the tapped entry was already selected.
        if (!view.isSelected()) {
            for (Object item : activity.mCropAspectRatioViews) {
                final ViewGroup it = (ViewGroup) item;
                it.setSelected(it == view);
            }
        }
    }
}
