package app.im.callback;

import functions.UnaryFunction;

import android.net.Uri;

import kotlin.Unit;

/**
 * Reports progress as Integer, the finished result as String, and failure as Throwable.
 */
public interface MediaPickCallback {
   void pickMedia(
      Uri uri,
      String type,
      UnaryFunction<? super Integer, Unit> onProgress,
      UnaryFunction<? super String, Unit> onFinish,
      UnaryFunction<? super Throwable, Unit> onError
   );
}
