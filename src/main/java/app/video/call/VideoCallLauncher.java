/*
 * Starts an activity from any Context with the given bundle as extras, logging any start failure
 * and passing the exception to a callback instead of throwing.
 */
package app.video.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import functions.UnaryFunction;

public final class VideoCallLauncher {

    public static final void launch(Context context, Bundle bundle, Intent intent, UnaryFunction onError) {
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(bundle);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("PageNewUserVideoCallPageExt", "start error: " + e.getMessage());
            e.printStackTrace();
            onError.invoke(e);
        }
    }
}
