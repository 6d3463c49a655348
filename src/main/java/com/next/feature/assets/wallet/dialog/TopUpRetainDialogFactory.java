/*
 * Creates a TopUpRetainDialog whose argument Bundle holds "from" and "extra" only when each is
 * still non-null after the mask is applied.
 */
package com.next.feature.assets.wallet.dialog;

import android.os.Bundle;

public final class TopUpRetainDialogFactory {
    // bit 1 drops "from", bit 2 drops "extra"
    public static TopUpRetainDialog newInstance(String from,String extra,int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            from = null;
        }
        if ((defaultsMask & 2) != 0) {
            extra = null;
        }
        Bundle args = new Bundle();
        // With defaultsMask 3 both are cleared and the Bundle stays empty; with mask 0 and a null
        // extra only "from" is stored.
        if (from != null) {
            args.putString("from", from);
        }
        if (extra != null) {
            args.putString("extra", extra);
        }
        TopUpRetainDialog fragment = new TopUpRetainDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
