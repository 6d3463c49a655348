/*
 * A 130 by 130 dp dialog, dimmed at 0.6 and not cancelable by default, whose view is inflated from
 * dialog_loading and filled with the shared loading composable. The overridden getters report
 * size, dim amount, theme 0 and outside-cancel to BaseDialogFragment. The cancelable field feeds
 * both setCancelable and the outside-tap flag.
 */
package com.next.feature.design.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.base.ui.dialog.BaseDialogFragment;
import com.next.base.ui.framework.UiMarker;

import app.misc.AppCallbacks;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_STYLE;
    public boolean cancelable;
    public float dimAmount;

    static {
        DEFAULT_STYLE = 0;
    }

    public LoadingDialogFragment() {
        // cancelable is read in onCreate, so changing it after creation does not reach
        // setCancelable.
        this.dimAmount = 0.6f;
        this.cancelable = false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setCancelable(this.cancelable);
        // Each dialog call is guarded, so a dialog that does not exist yet is skipped rather than
        // causing a failure.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(this.cancelable);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(this.cancelable);
        }
    }

    @Override
    public final int getThemeRes() {
        return 0;
    }

    @Override
    public final float getDimAmount() {
        return this.dimAmount;
    }

    @Override
    public final int getWindowHeight() {
        // The dpToPx result is cast to int, so a fractional pixel size is rounded down.
        return (int) AppCallbacks.dpToPx(130);
    }

    @Override
    public final int getWindowWidth() {
        return (int) AppCallbacks.dpToPx(130);
    }

    @Override
    public final boolean isCancelableOnOutside() {
        return this.cancelable;
    }

    @Override
    public final View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, so the caller places the returned view itself.
        View view = this.getLayoutInflater().inflate(com.next.lovey.R.layout.dialog_loading, viewGroup, false);
        UnifiedDensityComposeView composeView = ViewBindings.findChildViewById(view, com.next.lovey.R.id.composeView);
        // A missing composeView throws NullPointerException naming the resource, instead of
        // failing later on setContent.
        if (composeView == null) {
            String resourceName = view.getResources().getResourceName(com.next.lovey.R.id.composeView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        composeView.setContent(ComposableSingletonsLoadingDialogKt.getLoadingContent());
        return frameLayout;
    }

    /**
     * Ignores every UiMarker update.
     */
    @Override
    public final void onStateChanged(UiMarker uiMarker) {
    }
}
