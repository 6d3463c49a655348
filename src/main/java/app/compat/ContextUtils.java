/*
 * Static one-call wrappers over Android platform APIs: a UTC zone, setting a Configuration's
 * colorMode, clearing a decode option's preferred color space, a query that takes Bundle
 * arguments, and receiver registration with a permission.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.time.ZoneId;

public final class ContextUtils {
    public static ZoneId getUtcZoneId() {
        return ZoneId.of("UTC");
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * The cancellation signal is passed as null, so a query made through this helper cannot be
     * cancelled.
     */
    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, String[] projection, Bundle queryArgs) {
        return contentResolver.query(uri, projection, queryArgs, null);
    }

    /**
     * The scheduler Handler is null and the flags value is fixed at 4. Callers cannot change
     * either one.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission) {
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, 4);
    }
}
