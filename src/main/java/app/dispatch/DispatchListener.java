// Missing interface, written from its callers (AttributionBase and the install-referrer clients): told of the install referrer.
package app.dispatch;

import androidx.annotation.Nullable;

import app.referrer.Referrer;

public interface DispatchListener {
    void onReferrer(@Nullable Referrer referrer);
}
