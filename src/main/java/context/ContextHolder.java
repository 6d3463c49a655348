/*
 * Wraps the application as a plain Context that is passed into the app component.
 */
package context;

import android.content.Context;

import com.next.app.BaseInjectableApplication;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(BaseInjectableApplication application) {
        this.context = application;
    }
}
