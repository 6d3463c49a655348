/*
 * Holds a callback that takes a WebView and a String and returns Unit. The constructor's unchecked
 * cast drops the wildcard bounds, which works because the function only receives those types as
 * inputs.
 */
package webcallback;

import functions.Function2;

import android.webkit.WebView;

import kotlin.Unit;

public final class PageFinishedHolder {
   public final Function2<WebView, String, Unit> onPageFinished;

   @SuppressWarnings("unchecked")
   public PageFinishedHolder(Function2<? super WebView, ? super String, Unit> onPageFinished) {
      super();
      this.onPageFinished = (Function2<WebView, String, Unit>) onPageFinished;
   }
}
