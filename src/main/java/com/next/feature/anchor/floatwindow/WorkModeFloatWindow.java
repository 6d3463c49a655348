/*
 * Floating window that inflates the work-mode layout into itself and turns its preview TextureView
 * into the surface of a PhotoCaptureUtil built with Quality.SD_480P and 13. Tapping the preview
 * runs a ClickHandler built with this window. The getters expose the exit button, the preview and
 * the current capture helper, and a setter can replace the helper.
 */
package com.next.feature.anchor.floatwindow;

import static dimens.DimensKt.dpToPx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.binding.camera.PreviewTextureBinding;

import com.next.app.ClickHandler;
import com.next.base.common.pic.PhotoCaptureConfig;
import com.next.base.common.pic.PhotoCaptureUtil;
import com.next.base.common.pic.Quality;
import com.next.base.ui.views.floatwindow.FloatWindow;

public final class WorkModeFloatWindow extends FloatWindow {
    public final PreviewTextureBinding binding;
    /**
     * Not final: setPhotoCaptureUtil can swap it after construction, and getPhotoCaptureUtil
     * returns whichever instance is current.
     */
    public PhotoCaptureUtil photoCaptureUtil;

    public WorkModeFloatWindow(Context context) {
        super(context, null, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        int classInit = PreviewTextureBinding.DEFAULT_VALUE;
        // attachToParent is true, so the layout's views become children of this window and the
        // binding's fields refer to them.
        this.binding = DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.layout_work_mode, this, true, null);
        // sizes are computed here but their results are not used
        dpToPx(16);
        dpToPx(160);
        dpToPx(16);
        dpToPx(95);
        androidx.activity.compose.cs.b6x(getResources());
        dpToPx(130);

        // The same view is both the capture preview surface and the click target, so getPreView
        // returns the view the helper draws into.
        TextureView preView = this.binding.previewTexture;
        this.photoCaptureUtil = new PhotoCaptureUtil(context, preView, new PhotoCaptureConfig(Quality.SD_480P, 13));
        // ClickHandler receives this window and the value 1; what a tap does is decided inside
        // ClickHandler.
        preView.setOnClickListener(new ClickHandler(this, 1));
    }

    public final ImageView getExitBtn() {
        return this.binding.exitButton;
    }

    public final PhotoCaptureUtil getPhotoCaptureUtil() {
        return this.photoCaptureUtil;
    }

    public final TextureView getPreView() {
        return this.binding.previewTexture;
    }

    public final void setPhotoCaptureUtil(PhotoCaptureUtil photoCaptureUtil) {
        this.photoCaptureUtil = photoCaptureUtil;
    }

    /**
     * Always 0, assigned only in the static block below.
     */
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }
}
