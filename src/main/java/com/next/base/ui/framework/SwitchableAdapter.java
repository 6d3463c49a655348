package com.next.base.ui.framework;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.aEZ;
import androidx.media3.session.b6x_2;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One class serving two roles, an insets callback and a bundle decoder. kind picks the branch in
 * both.
 */
public final class SwitchableAdapter implements OnApplyWindowInsetsListener, androidx.media3.common.sx.cs {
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

    @Override
    public androidx.media3.common.sx rg(Bundle bundle) {
        // Kind 0 builds an OZ.AZ item; any other kind falls to default and builds an aEZ.
        switch (this.kind) {
            case 0:
                Bundle firstConfigBundle = bundle.getBundle(androidx.media3.common.OZ.AZ.aYx);
                // Missing nested bundles give null configs, and missing lists below give empty
                // lists.
                androidx.media3.common.OZ.o5 firstConfig = firstConfigBundle == null ? null : (androidx.media3.common.OZ.o5) androidx.media3.common.OZ.o5.bbg.rg(firstConfigBundle);
                Bundle secondConfigBundle = bundle.getBundle(androidx.media3.common.OZ.AZ.aMX);
                androidx.media3.common.OZ.cs secondConfig = secondConfigBundle != null ? (androidx.media3.common.OZ.cs) androidx.media3.common.OZ.cs.awx.rg(secondConfigBundle) : null;
                ArrayList firstItems = bundle.getParcelableArrayList(androidx.media3.common.OZ.AZ.aXg);
                ImmutableList firstList = firstItems == null ? ImmutableList.awx() : fOQ.mZ.d(new b6x_2(0), firstItems);
                ArrayList secondItems = bundle.getParcelableArrayList(androidx.media3.common.OZ.AZ.bcx);
                ImmutableList secondList = secondItems == null ? ImmutableList.awx() : fOQ.mZ.d(androidx.media3.common.OZ.Hi.bcx, secondItems);
                // The URI is mandatory: a bundle without it throws NullPointerException.
                Uri uri = Objects.requireNonNull((Uri) bundle.getParcelable(androidx.media3.common.OZ.AZ.aJg));
                String firstText = bundle.getString(androidx.media3.common.OZ.AZ.aOO);
                String secondText = bundle.getString(androidx.media3.common.OZ.AZ.a2O);
                return new androidx.media3.common.OZ.AZ(uri, firstText, firstConfig, secondConfig, firstList, secondText, secondList, null);
            default:
                ArrayList items = bundle.getParcelableArrayList(aEZ.awx);
                return new aEZ(items == null ? ImmutableList.awx() : fOQ.mZ.d(aEZ.cs.aOO, items));
        }
    }

    public SwitchableAdapter(int kind) {
        this.kind = kind;
    }
}
