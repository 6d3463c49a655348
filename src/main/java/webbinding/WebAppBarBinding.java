/*
 * Data-binding base for the web app bar layout. It holds direct references to the bar container,
 * the close and back icons, the title text and the top bar view. It passes 0 to ViewDataBinding as
 * the count of observed local fields, so nothing here is watched for changes.
 */
package webbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebAppBarBinding extends ViewDataBinding {
   public final LinearLayout appBar;
   public final ImageView closeButton;
   public final ImageView icBack;
   public static final int NO_VIEW_INDEX = 0;
   public final TextView title;
   public final View topBar;

   public WebAppBarBinding(Object bindingComponent, View root, LinearLayout appBar, ImageView closeButton, ImageView icBack, TextView title, View topBar) {
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.closeButton = closeButton;
      this.icBack = icBack;
      this.title = title;
      this.topBar = topBar;
   }
}
