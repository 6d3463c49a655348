package app.im.callback;

import functions.UnaryFunction;

import android.net.Uri;

import kotlin.Q5;

/**
 * Reports progress as Integer, the finished result as String, and failure as Throwable.
 */
public interface MediaPickCallback {
   void pickMedia(
      Uri uri,
      String type,
      UnaryFunction<? super Integer, Q5> onProgress,
      UnaryFunction<? super String, Q5> onFinish,
      UnaryFunction<? super Throwable, Q5> onError
   );
}
