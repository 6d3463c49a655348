/*
 * Dialog fragment that supplies no content view and does nothing on state changes.
 */
package com.next.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.next.base.ui.dialog.BaseDialogFragment;
import com.next.base.ui.framework.UiMarker;

/**
 * Dialog fragment without a content view.
 */
public final class EmptyDialogFragment extends BaseDialogFragment {

    @Override
    public final void onStateChanged(UiMarker state) {
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, 
                                    ViewGroup container, 
                                    Bundle savedInstanceState) {
        // Null is handed back to BaseDialogFragment as the content view.
        return null;
    }
}
