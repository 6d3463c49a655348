package app.gift.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the icon, title and input views shared by gift dialog bindings; DEFAULT_FLAG is passed to
 * the super constructor.
 */
public abstract class GiftDialogBaseBinding extends androidx.databinding.OZ {

  public final ImageView iconView;
  public final TextView titleView;

  public final EditText inputView;

   public static final int DEFAULT_FLAG = 0;

  public GiftDialogBaseBinding(
      Object component,
      View root,
      ImageView iconView,
      TextView titleView,
      EditText inputView) {
    super(component, root, DEFAULT_FLAG);
    this.iconView = iconView;
    this.titleView = titleView;
    this.inputView = inputView;
  }
}
