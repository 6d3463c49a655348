/*
 * Reports whether a slice item carries the credential entry display-name hint.
 */
package app.diag;

import android.app.slice.SliceItem;

public final class SliceHints {
    public static boolean hasDisplayNameHint(SliceItem receiver) {
        return receiver.hasHint("androidx.credentials.provider.credentialEntry.SLICE_HINT_TYPE_DISPLAY_NAME");
    }
}
