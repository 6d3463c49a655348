// Stand-in: an OnContextAvailableListener whose callback callers write as d(Context).
package aoQ;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface mZ extends OnContextAvailableListener {
    void d(Context context);

    @Override
    default void onContextAvailable(Context context) {
        d(context);
    }
}
