/*
 * Concrete binding that maps five views, stores itself on the root view and binds once from the
 * gift manager's UI config. There are no setters, so the only dirty bit is 0x1, set in the
 * constructor. executeBindings copies the title and subtitle from GiftDialogManager.getUiConfig()
 * and applies fixed gradients to the title and input views.
 */
package app.gift.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.next.base.ui.binding.adapter.GradientDrawableBinder;
import com.next.feature.gift.GiftDialogManager;
import com.next.feature.gift.GiftInfoProvider;
import com.next.lovey.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GiftDialogCloseBinding extends GiftDialogBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The close view fills slot 4 of the five-slot array and becomes iconView; the constructor
    // reads slots 0 to 3 as the root FrameLayout, subtitle, input and title.
    sViewsWithIds.put(R.id.close, 4);
  }

  public final TextView subtitleView;

  public GiftDialogCloseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private GiftDialogCloseBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (ImageView) bindings[4],
        (TextView) bindings[3],
        (EditText) bindings[2]);
    this.titleView.setTag(null);
    this.inputView.setTag(null);
    FrameLayout rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    this.subtitleView = (TextView) bindings[1];
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x1 is the single dirty bit used here; it replaces the all-ones field initializer, so the
      // first pass sees exactly this bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are tracked, so within this class only the constructor marks the binding
    // dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    long invalidated = dirtyFlags & 0x1L;
    String titleText;
    String subtitleText;
    GiftInfoProvider giftProvider;

    // A null UI config leaves both texts null, and the write block below still runs whenever bit
    // 0x1 is set, which clears the title and subtitle views.
    if (invalidated != 0L && (giftProvider = GiftDialogManager.getUiConfig()) != null) {
      titleText = giftProvider.getTitle();
      subtitleText = giftProvider.getSubtitle();
    } else {
      titleText = null;
      subtitleText = null;
    }

    if (invalidated != 0L) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
      // The gradient arguments are resource colours and constants, so every pass reapplies them
      // unchanged.
      GradientDrawableBinder.applyGradient(this.titleView, 22, null, null, null,
          this.titleView.getContext().getColor(R.color.color_7159F5), null, null, null, null, null, null, null, null,
          null);
      GradientDrawableBinder.applyGradient(this.inputView, 8, null, null, null,
          this.inputView.getContext().getColor(R.color.color_f3f3f3), null, null, null, null, null, null, null, null,
          null);
      TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
