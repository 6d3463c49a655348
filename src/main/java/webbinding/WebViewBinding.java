package webbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.feature.web.WebViewEx;

/**
 * Exposes a single WebViewEx and observes no local fields.
 */
public abstract class WebViewBinding extends ViewDataBinding {
   public static final int NO_VIEW_INDEX = 0;
   public final WebViewEx webView;

   public WebViewBinding(Object bindingComponent, View root, WebViewEx webView) {
      super(bindingComponent, root, 0);
      this.webView = webView;
   }
}
