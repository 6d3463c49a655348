// Stand-in: an androidx.activity OnContextAvailableListener whose callback callers write as onContextReady(Context).
package contextaware;

import android.content.Context;

public interface OnContextReadyListener extends androidx.activity.contextaware.OnContextAvailableListener {
    void onContextReady(Context context);

    @Override
    default void onContextAvailable(Context context) {
        onContextReady(context);
    }
}
