/*
 * Abstract data-binding base that holds the icon, title and input views of a gift dialog. Each
 * view is assigned once in the constructor. A static inflate method creates the concrete binding
 * for the layout through DataBindingUtil.
 */
package app.gift.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

  /** The generated-binding inflate: the layout's binding through DataBindingUtil (the module's DataBinderMapperImpl makes the Impl). */
  public static GiftDialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred from this method's return type, so a layout whose
    // binding is not a GiftDialogBaseBinding fails with ClassCastException at this return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.dialog_edit_gift_count, root, attachToRoot);
  }
}
