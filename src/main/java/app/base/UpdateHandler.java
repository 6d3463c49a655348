// Written for the build: one way of updating the app (store, browser, download); each returns whether it applied.
package app.base;

import android.content.Context;

public interface UpdateHandler {
    boolean canHandle(Context context);

    boolean upgrade(Context context);

    boolean download(Context context);
}
