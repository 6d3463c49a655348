/*
 * Keeps a gift panel's header, batch icon, gift label and quantity counter in step with a gift
 * item and three LiveData values of a view model: quantity, batch type and an interactive flag.
 * Setters and observer callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, recomputes only the values those bits reach, and
 * writes the matching views. The batch type picks the batch icon, whether the top container shows,
 * and which gift item string the name label shows. The gift item's presenter supplies colors and
 * the gold icon.
 */
package app.gift.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogUiConfig;
import res.DrawableResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.next.data.model.revenue.GiftBatchType;
import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

/**
 * Binds the gift panel header and counters. Bits of dirtyFlags: 0x1 quantity, 0x2 batch type, 0x4
 * interactive, 0x8 gift item, 0x10 view model, 0x20 full rebind. Higher bits are only set on the
 * local copy inside executeBindings.
 */
public final class GiftPanelBinding3 extends GiftDialogBinding2 {
    /**
     * <p>Static bindings.</p>
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * <p>Bitwise dirty flag for variables.</p>
     */
    public long dirtyFlags = -1L;

    /**
     * Background switches between the all-in-room and all-on-mic drawables according to the batch
     * type.
     */
    public final ImageView batchIcon;

    /**
     * Shows the quantity as text, in the presenter's number color.
     */
    public final TextView countText;

    public final ImageView giftIcon;

    /**
     * Text comes from the gift item, with the getter chosen by whether the batch type is
     * ALL_IN_ROOM.
     */
    public final TextView giftNameText;

    static {
        // These ids put views that have no bindings into slots 10 through 18 of the binding array.
        // The constructor casts those slots by the same numbers.
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.bannerFragment, 11);
        sViewsWithIds.put(R.id.giftPanelLayout, 12);
        sViewsWithIds.put(R.id.userRv, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.morePos, 15);
        sViewsWithIds.put(R.id.giftPanel, 16);
        sViewsWithIds.put(R.id.selectInfoLayout, 17);
        sViewsWithIds.put(R.id.coinLayout, 18);
    }

    public GiftPanelBinding3(
        final DataBindingComponent component, final View view) {
        // The array has 19 slots. Slots 0 through 9 come from tagged views, and the rest come from
        // the static id table.
        this(component, view, mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private GiftPanelBinding3(final DataBindingComponent component, final View view, final Object[] oBindings) {
        // The parent receives its views first, so the inherited fields it sets can be used in the
        // tag clearing that follows.
        super(component, view, ((LinearLayout) oBindings[1]), ((LinearLayout) oBindings[18]), ((TextView) oBindings[5]), ((LinearLayout) oBindings[6]), ((View) oBindings[10]), ((FragmentContainerView) oBindings[16]), ((ConstraintLayout) oBindings[12]), ((CheckBox) oBindings[8]), ((ImageView) oBindings[14]), ((View) oBindings[15]), ((TextView) oBindings[9]), ((RecyclerView) oBindings[13]));
        this.topContainer.setTag(null);
        this.titleView.setTag(null);
        this.listContainer.setTag(null);
        this.selectCheckBox.setTag(null);
        // The root layout is only untagged here and never kept, because no binding writes to it.
        final ConstraintLayout layout1 = (ConstraintLayout) oBindings[0];
        layout1.setTag(null);
        this.batchIcon = (ImageView) oBindings[2];
        this.batchIcon.setTag(null);
        this.countText = (TextView) oBindings[7];
        this.countText.setTag(null);
        this.footerView.setTag(null);
        this.giftIcon = (ImageView) oBindings[4];
        this.giftIcon.setTag(null);
        this.giftNameText = (TextView) oBindings[3];
        this.giftNameText.setTag(null);
        // Stores this binding on its root view so the binding can be found from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // After construction only 0x20 is pending. Every mask in executeBindings includes it, so the first
            // pass sets every view.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onLiveDataChanged(
        int index) {
        // Handles slot 1, the batchType LiveData. Field id 0 marks 0x2, and true asks for a
        // rebind.
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setGiftItem(final GiftInfoProvider giftItem) {
        // Example: when only this setter runs (0x8), the colors, subtitle and gift label are
        // refreshed. The quantity text and the batch icon are not rewritten, because 0x8 is
        // outside 0x31 and 0x32.
        this.mGiftItem = giftItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(final GiftDialogViewModel viewModel) {
        // Bit 0x10 is in every LiveData mask, so a new view model re-registers all three observers
        // and refreshes every view.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Handles slot 2, the interactive LiveData, and marks 0x4 for field id 0.
     */
    public final boolean onChangeAllSelected(
        int index) {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left after construction, counts as
            // pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets changes made during this pass trigger
        // another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GiftInfoProvider giftItem = this.mGiftItem;
        final GiftDialogViewModel viewModel = this.mViewModel;

        String giftItemSubtitle;
        int giftItemPresenterNumTxtColor;
        int giftItemPresenterGoldTxtColor;
        int giftItemPresenterSendTxtColor;
        Drawable giftItemPresenterGoldIcon;
        // The presenter values are read only for a new gift item or a full pass. A null item or
        // presenter yields 0 colors and a null icon.
        if ((dirtyFlags & 0x28L) != 0L) {
            DialogUiConfig giftItemPresenter;
            if (giftItem != null) {
                giftItemPresenter = giftItem.getPresenter();
                giftItemSubtitle = giftItem.getSubtitle();
            } else {
                giftItemPresenter = null;
                giftItemSubtitle = null;
            }
            if (giftItemPresenter != null) {
                giftItemPresenterGoldTxtColor = giftItemPresenter.getGoldTextColor();
                giftItemPresenterSendTxtColor = giftItemPresenter.getSendTextColor();
                giftItemPresenterGoldIcon = giftItemPresenter.getGiftGoldDrawable();
                giftItemPresenterNumTxtColor = giftItemPresenter.getNumTextColor();
            } else {
                giftItemPresenterNumTxtColor = 0;
                giftItemPresenterGoldTxtColor = 0;
                giftItemPresenterSendTxtColor = 0;
                giftItemPresenterGoldIcon = null;
            }
        } else {
            giftItemSubtitle = null;
            giftItemPresenterNumTxtColor = 0;
            giftItemPresenterGoldTxtColor = 0;
            giftItemPresenterSendTxtColor = 0;
            giftItemPresenterGoldIcon = null;
        }

        Drawable batchIconDrawable;
        int interactivePresenterInteractViewGoneViewVisible;
        boolean interactivePresenterInteract;
        int batchTypeViewGoneViewVisible;
        String allSelectGiftQuantityNonNullSelfIntString;
        boolean batchTypeGiftBatchTypeAllInRoom;
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData<Integer> quantity = viewModel != null ? viewModel.quantity : null;
                // Points observer slot 0 at the quantity LiveData. Its changes come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, quantity);
                Integer quantityValue = quantity != null ? quantity.getValue() : null;
                // A null view model or value shows "0". A value of 3 shows "3".
                allSelectGiftQuantityNonNullSelfIntString = String.valueOf(quantityValue == null ? 0 : quantityValue.intValue());
            } else {
                allSelectGiftQuantityNonNullSelfIntString = null;
            }

            long batchTypeFlags = dirtyFlags & 0x3aL;
            if (batchTypeFlags != 0L) {
                MutableLiveData<GiftBatchType> batchType = viewModel != null ? viewModel.batchType : null;
                // A null view model registers null for slot 1. The value then reads as null and
                // counts as not ALL_IN_ROOM.
                updateLiveDataRegistration(1, batchType);
                GiftBatchType batchTypeGetValue = batchType != null ? batchType.getValue() : null;
                batchTypeGiftBatchTypeAllInRoom = batchTypeGetValue == GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM;
                // On the local copy, 0x80 means ALL_IN_ROOM and 0x40 means any other value. The
                // gift label block reads these bits to pick its string.
                dirtyFlags |= batchTypeGiftBatchTypeAllInRoom ? 0x80L : 0x40L;
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= batchTypeGiftBatchTypeAllInRoom ? 0x2000L : 0x1000L;
                }
                long batchIconFlags = dirtyFlags & 0x32L;
                if (batchIconFlags != 0L) {
                    batchIconDrawable = batchTypeGiftBatchTypeAllInRoom
                            ? DrawableResources.getDrawable(batchIcon.getContext(), R.drawable.gift_all_in_room)
                            : DrawableResources.getDrawable(batchIcon.getContext(), R.drawable.gift_all_on_mic);
                    // A null batch type also differs from SINGLE, so the top container stays
                    // VISIBLE until the value is exactly SINGLE.
                    boolean batchTypeGetValueGiftBatchTypeSingle = batchTypeGetValue != GiftBatchType.GIFT_BATCH_TYPE_SINGLE;
                    dirtyFlags |= batchTypeGetValueGiftBatchTypeSingle ? 0x200L : 0x100L;
                    batchTypeViewGoneViewVisible = batchTypeGetValueGiftBatchTypeSingle ? View.VISIBLE : View.GONE;
                } else {
                    batchIconDrawable = null;
                    batchTypeViewGoneViewVisible = 0;
                }
            } else {
                batchIconDrawable = null;
                batchTypeViewGoneViewVisible = 0;
                batchTypeGiftBatchTypeAllInRoom = false;
            }

            long interactiveFlags = dirtyFlags & 0x34L;
            if (interactiveFlags != 0L) {
                MutableLiveData<Boolean> interactive = viewModel != null ? viewModel.interactive : null;
                updateLiveDataRegistration(2, interactive);
                Boolean interactivePresenterInteractGetValue = interactive != null ? interactive.getValue() : null;
                // A null LiveData or null value counts as false. That hides the check box and
                // disables the list container.
                interactivePresenterInteract = interactivePresenterInteractGetValue != null && interactivePresenterInteractGetValue;
                dirtyFlags |= interactivePresenterInteract ? 0x800L : 0x400L;
                interactivePresenterInteractViewGoneViewVisible = interactivePresenterInteract ? View.VISIBLE : View.GONE;
            } else {
                interactivePresenterInteract = false;
                interactivePresenterInteractViewGoneViewVisible = 0;
            }
        } else {
            batchIconDrawable = null;
            interactivePresenterInteractViewGoneViewVisible = 0;
            interactivePresenterInteract = false;
            batchTypeViewGoneViewVisible = 0;
            allSelectGiftQuantityNonNullSelfIntString = null;
            batchTypeGiftBatchTypeAllInRoom = false;
        }

        String giftItemPrice;
        String giftItemIconUrl;
        // Only the getter for the current batch type runs. With ALL_IN_ROOM (0x80) it is getPrice,
        // otherwise (0x40) it is getIconUrl.
        if ((0xc0L & dirtyFlags) != 0L) {
            giftItemPrice = (dirtyFlags & 0x80L) != 0L && giftItem != null ? giftItem.getPrice() : null;
            giftItemIconUrl = (dirtyFlags & 0x40L) != 0L && giftItem != null ? giftItem.getIconUrl() : null;
        } else {
            giftItemIconUrl = null;
            giftItemPrice = null;
        }
        // This includes the gift item bit 0x8. That is why a new gift item reruns the batch-type
        // block, so that 0x40 or 0x80 is set before this choice.
        long giftNameFlags = dirtyFlags & 0x3aL;
        String giftNameValue;
        if (giftNameFlags != 0L) {
            giftNameValue = batchTypeGiftBatchTypeAllInRoom ? giftItemPrice : giftItemIconUrl;
        } else {
            giftNameValue = null;
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            // The top container visibility and batch icon change only with the batch type, the
            // view model or a full pass.
            this.topContainer.setVisibility(batchTypeViewGoneViewVisible);
            this.batchIcon.setBackground(batchIconDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.titleView.setTextColor(giftItemPresenterSendTxtColor);
            this.giftIcon.setBackground(giftItemPresenterGoldIcon);
            this.countText.setTextColor(giftItemPresenterNumTxtColor);
            // The subtitle and the colors from the presenter change only with the gift item or on
            // a full pass.
            TextViewBindingAdapter.setText(this.footerView, giftItemSubtitle);
            this.footerView.setTextColor(giftItemPresenterGoldTxtColor);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The list container's enabled state and the check box visibility both follow the
            // interactive flag.
            this.listContainer.setEnabled(interactivePresenterInteract);
            this.selectCheckBox.setVisibility(interactivePresenterInteractViewGoneViewVisible);
        }
        if (giftNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.giftNameText, giftNameValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The counter text is rewritten only when the quantity, the view model or the
            // full-rebind bit changed.
            TextViewBindingAdapter.setText(this.countText, allSelectGiftQuantityNonNullSelfIntString);
        }
    }

    @Override
    public final boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId) {
        // Slot 0 is quantity and marks 0x1. Slot 1 is batch type and slot 2 is interactive, each
        // delegated. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return this.onChangeAllSelected(fieldId);
            }
            return this.onLiveDataChanged(fieldId);
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
