/*
 * Starts an activity with the given extras, reporting failures through a callback instead of
 * throwing.
 */
package com.next.feature.main.me.props;

import functions.UnaryFunction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class PropsPageLauncher {
    public static final void startPropsActivity(Context context, Bundle extras, Intent intent, UnaryFunction<? super Exception, ?> onError) {
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-Activity context
            intent.addFlags(268435456);
        }
        intent.putExtras(extras);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("UserPropsPageExt", "start error: " + e.getMessage());
            e.printStackTrace();
            // Any Exception from startActivity is logged with its stack trace and passed to
            // onError; the method itself does not rethrow it.
            onError.invoke(e);
        }
    }
}
