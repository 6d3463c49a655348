// Missing class, written from its caller (PageNavigator): starts the page's activity from the route's intent.
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import functions.UnaryFunction;

public final class AboutUsLauncher {

    public static final void startAboutUs(Context context, Intent intent, UnaryFunction onError) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("AboutUsPageExt", "start error: " + e.getMessage());
            onError.invoke(e);
        }
    }
}
