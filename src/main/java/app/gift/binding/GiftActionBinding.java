package app.gift.binding;

import android.view.View;
import android.widget.ImageView;

import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.dialog.GiftBatchPopup;

/**
 * Shares the gift provider and batch popup with subclasses. The two image views are final, while
 * giftItem and dialogAdapter stay public and reassignable.
 */
public abstract class GiftActionBinding extends androidx.databinding.OZ {

  public GiftInfoProvider giftItem;
  public GiftBatchPopup dialogAdapter;

  public final ImageView firstImageView;
  public final ImageView secondImageView;

   public static final int DEFAULT_FLAG = 0;

  public GiftActionBinding(
      Object component,
      View root,
      ImageView firstImageView,
      ImageView secondImageView) {
    // This passes 2 to the super constructor, not DEFAULT_FLAG.
    super(component, root, 2);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  public abstract void setGiftItem(GiftInfoProvider giftItem);

  public abstract void setDialogAdapter(GiftBatchPopup dialog);
}
