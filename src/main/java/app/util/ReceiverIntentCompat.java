/*
 * Static wrappers for week shifting, receiver registration with a sender permission or as not
 * exported, text justification and foreground-service pending intents.
 */
package app.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.StaticLayout;

import androidx.media3.session.bMZ;

import java.time.LocalDate;

public final class ReceiverIntentCompat {
  public static LocalDate nextWeek(LocalDate date) {
    return date.plusWeeks(1L);
  }

  public static void registerReceiverWithPermission(Context ctx, BroadcastReceiver receiver, IntentFilter intentfilter, int flags) {
    // Only broadcasts from senders holding that permission are delivered, and the null scheduler
    // runs onReceive on the main thread.
    ctx.registerReceiver(receiver, intentfilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
  }

  public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
    builder.setJustificationMode(mode);
  }

  // Flag 4 registers the receiver as not exported.
  public static Intent registerNotExportedReceiver(Context ctx, bMZ.sx receiver, IntentFilter intentfilter) {
    return ctx.registerReceiver(receiver, intentfilter, 4);
  }

  public static PendingIntent getForegroundServiceIntent(Context ctx, Intent intent, int flags) {
    // With request code 0, calls with equal intents resolve to the same PendingIntent, so the
    // flags act on that shared one.
    return PendingIntent.getForegroundService(ctx, 0, intent, flags);
  }
}
