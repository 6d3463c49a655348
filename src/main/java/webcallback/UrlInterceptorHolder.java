/*
 * Holds a callback that takes a WebView and a String and returns a Boolean. The constructor
 * narrows the contravariant wildcard type by an unchecked cast.
 */
package webcallback;

import functions.Function2;

import android.webkit.WebView;

public final class UrlInterceptorHolder {
   public final Function2<WebView, String, Boolean> shouldOverrideUrl;

   @SuppressWarnings("unchecked")
   public UrlInterceptorHolder(Function2<? super WebView, ? super String, Boolean> shouldOverrideUrl) {
      super();
      this.shouldOverrideUrl = (Function2<WebView, String, Boolean>) shouldOverrideUrl;
   }
}
