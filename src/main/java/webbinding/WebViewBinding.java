/*
 * Data-binding base for the web fragment layout, exposing its single WebViewEx as webView. Callers
 * get an instance through the static inflate method rather than naming the implementation class.
 */
package webbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.feature.web.WebViewEx;
import com.next.lovey.R;

public abstract class WebViewBinding extends ViewDataBinding {
   public static final int NO_VIEW_INDEX = 0;
   public final WebViewEx webView;

   public WebViewBinding(Object bindingComponent, View root, WebViewEx webView) {
      super(bindingComponent, root, 0);
      this.webView = webView;
   }

   /** Inflates R.layout.fragment_web; the data binder maps that layout to WebViewBindingImpl. */
   public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_web, root, attachToRoot);
   }
}
