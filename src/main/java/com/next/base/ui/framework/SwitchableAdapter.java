package com.next.base.ui.framework;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;

/**
 * One class serving two roles, an insets callback and a bundle decoder. kind picks the branch in
 * both.
 */
public final class SwitchableAdapter implements OnApplyWindowInsetsListener {
    public final int kind;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Both branches differ only in the insets type requested (7 = system bars or 8 = IME).
        // Each replaces just the bottom padding with that inset's bottom and returns the same
        // insets.
        switch (this.kind) {
            case 0:
                Insets typeInsets = insets.getInsets(7);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), typeInsets.bottom);
                return insets;
            default:
                int bottomInset = insets.getInsets(8).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset);
                return insets;
        }
    }

    public Object rg(Bundle bundle) {
        // Kind 0 builds a MediaItem.LocalConfiguration; any other kind falls to default and builds Tracks.
        switch (this.kind) {
            case 0:
                // The URI is mandatory: a bundle without it throws NullPointerException.
                return MediaItem.LocalConfiguration.fromBundle(bundle);
            default:
                return Tracks.fromBundle(bundle);
        }
    }

    public SwitchableAdapter(int kind) {
        this.kind = kind;
    }
}
