/*
 * Handles a picked media Uri of a given type, reporting integer progress, a final string, or a
 * Throwable through three callbacks.
 */
package app.im.callback;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import kotlin.Unit;

public interface MediaPickCallback {
   void pickMedia(
      Uri uri,
      String type,
      Function1<? super Integer, Unit> onProgress,
      Function1<? super String, Unit> onFinish,
      Function1<? super Throwable, Unit> onError
   );
}
