/*
 * Keeps the two batch-send options of a gift dialog card in step with a gift item, a dialog
 * adapter and two LiveData values held by the adapter's view model. Setters and LiveData callbacks
 * record what changed by setting bits in dirtyFlags and then ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the inputs whose bits are set, and
 * writes only the views those bits cover. The selected gift decides whether each option is enabled
 * and shows its icon, and the current batch type decides which option looks selected. The gift
 * item's presenter supplies the card color and the text colors.
 */
package app.gift.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogUiConfig;
import res.DrawableResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.click.ViewClickHolder;

import com.next.base.ui.binding.adapter.ClickInvoker;
import com.next.data.model.revenue.GiftBatchType;
import com.next.data.model.revenue.GiftInfo;
import com.next.data.model.revenue.GiftReceiver;
import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.dialog.GiftBatchPopup;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

import java.util.ArrayList;

/**
 * Binds the batch-send card with two options, all on mic and all in room. Each option has a
 * layout, a label and an icon, and also uses one of the parent's two image views. Bits of
 * dirtyFlags: 0x1 selected gift, 0x2 batch type, 0x4 gift item, 0x8 dialog adapter, 0x10 full
 * rebind. Higher bits are only ever set on the local copy inside executeBindings, to steer its branches.
 */
public final class GiftBatchBinding extends GiftActionBinding {
    /**
     * <p>Bitwise dirty flag for variables.</p>
     */
    public long dirtyFlags = -1L;

    /**
     * Root card. Its background color comes from the gift item's presenter on a gift-item or full
     * pass.
     */
    public final CardView cardRoot;

    /**
     * Clickable row for the all-on-mic option. It is enabled and given a click listener in
     * separate steps, under different masks.
     */
    public final LinearLayout allMicLayout;

    public final TextView allMicText;

    public final ImageView allMicIcon;

    public final LinearLayout allRoomLayout;

    public final TextView allRoomText;

    public final ImageView allRoomIcon;

    public GiftBatchBinding(
        final DataBindingComponent component, final View view) {
        // Scans the inflated tree into a 9-slot array. The private constructor relies on that slot
        // order: slots 2 and 6 go to the parent's image views and the rest to this class's fields.
        this(component, view, mapBindings(null, view, 9, null, null));
    }

    private GiftBatchBinding(final DataBindingComponent component, final View view, final Object[] oBindings) {
        // The parent gets its two image views before any field here is assigned, so firstImageView
        // and secondImageView can be used below.
        super(component, view, ((ImageView) oBindings[2]), ((ImageView) oBindings[6]));
        this.cardRoot = (CardView) oBindings[0];
        // Clearing each bound view's tag removes the layout marker used to find it, so the tag is
        // free for other uses.
        this.cardRoot.setTag(null);
        this.allMicLayout = (LinearLayout) oBindings[1];
        this.allMicLayout.setTag(null);
        this.allMicText = (TextView) oBindings[3];
        this.allMicText.setTag(null);
        this.allMicIcon = (ImageView) oBindings[4];
        this.allMicIcon.setTag(null);
        this.allRoomLayout = (LinearLayout) oBindings[5];
        this.allRoomLayout.setTag(null);
        this.allRoomText = (TextView) oBindings[7];
        this.allRoomText.setTag(null);
        this.allRoomIcon = (ImageView) oBindings[8];
        this.allRoomIcon.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        // Stores this binding on its root view so the binding can be found from that view.
        view.setTag(R.id.dataBinding, this);
        // After construction only the full-rebind bit is pending. Every mask in executeBindings includes 0x10,
        // so the first pass sets every view.
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Handles slot 1, which is the batch-type LiveData. Only field id 0 marks 0x2, and returning
     * true asks the binding library to rebind.
     */
    public final boolean onLiveDataChanged(
        int index) {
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
        // The new provider is read on the next executeBindings pass, not here. Bit 0x4 makes that
        // pass refresh the card color and labels.
        this.giftItem = giftItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setDialogAdapter(final GiftBatchPopup dialogAdapter) {
        // Bit 0x8 makes the next pass re-register both LiveData observers against this adapter's
        // view model and rebuild the click listeners. Both LiveData blocks also run, because their
        // masks include 0x8.
        this.dialogAdapter = dialogAdapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GiftInfoProvider giftItem = this.giftItem;
        final GiftBatchPopup dialogAdapter = this.dialogAdapter;

        int giftItemBatchDialogBgColor;
        String giftItemPrice;
        String giftItemIconUrl;
        DialogUiConfig giftItemPresenter;
        // Runs only for a new gift item or a full rebind. A null item or presenter leaves the
        // color at 0 and both strings null.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (giftItem != null) {
                giftItemPresenter = giftItem.getPresenter();
                giftItemPrice = giftItem.getPrice();
                giftItemIconUrl = giftItem.getIconUrl();
            } else {
                giftItemPresenter = null;
                giftItemPrice = null;
                giftItemIconUrl = null;
            }
            giftItemBatchDialogBgColor = giftItemPresenter != null ? giftItemPresenter.getBatchDialogBgColor() : 0;
        } else {
            giftItemBatchDialogBgColor = 0;
            giftItemPresenter = null;
            giftItemPrice = null;
            giftItemIconUrl = null;
        }

        int allMicIconVisibility;
        ViewClickHolder micClickAction;
        boolean allOnMicEnabled;
        boolean allInRoomEnabled;
        int allRoomIconVisibility;
        ViewClickHolder roomClickAction;
        Drawable allMicIconBackground;
        Drawable allRoomImageBackground;
        Drawable allMicImageBackground;
        Drawable allRoomIconBackground;
        boolean allOnMicSelected;
        boolean allInRoomSelected;
        // Covers every input bit. The inner blocks then narrow down to what each group of views
        // needs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // With no adapter there is no view model, so both LiveData references below become
            // null.
            GiftDialogViewModel dialogAdapterViewModel = dialogAdapter != null ? dialogAdapter.viewModel : null;

            long selectedGiftFlags = dirtyFlags & 0x19L;
            // Example: only the selected gift changed (0x1). This block runs, but the batch-type
            // block (0x1e) and the click block (0x18) are skipped, so only enabled state and icon
            // visibility are rewritten.
            if (selectedGiftFlags != 0L) {
                MutableLiveData<GiftInfo> selectedGift = dialogAdapterViewModel != null ? dialogAdapterViewModel.selectedGift : null;
                // Points observer slot 0 at the current selectedGift LiveData. Its changes come
                // back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, selectedGift);
                GiftInfo selectedGiftValue = selectedGift != null ? selectedGift.getValue() : null;
                if (dialogAdapter != null) {
                    GiftBatchType giftBatchType;
                    // A missing selected gift, or one with no batch type, is treated as SINGLE. In
                    // that case the all-in-room option is disabled.
                    if (selectedGiftValue == null || (giftBatchType = selectedGiftValue.getBatch_type()) == null) {
                        giftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE;
                    }
                    allInRoomEnabled = giftBatchType == GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM;
                    ArrayList<GiftReceiver> receivers = dialogAdapter.info.getReceivers();
                    // "All on mic" needs at least one receiver that is on a mic
                    boolean hasMicReceiver = false;
                    // Stops at the first receiver with a non-null mic position. An empty receiver
                    // list leaves the mic option disabled.
                    for (GiftReceiver receiver : receivers) {
                        if (receiver.getMicPosition() != null) {
                            hasMicReceiver = true;
                            break;
                        }
                    }
                    // compareTo uses the enum's declaration order. So this needs a batch type
                    // declared at or after ALL_ON_MIC as well as a receiver on a mic.
                    allOnMicEnabled = hasMicReceiver
                            && giftBatchType.compareTo(GiftBatchType.GIFT_BATCH_TYPE_ALL_ON_MIC) >= 0;
                } else {
                    allOnMicEnabled = false;
                    allInRoomEnabled = false;
                }
                dirtyFlags |= allInRoomEnabled ? 0x10000L : 0x8000L;
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= allOnMicEnabled ? 0x40000L : 0x20000L;
                }
                // Each option's icon is shown only when that option is enabled. For example, with
                // a SINGLE gift both icons are GONE.
                allRoomIconVisibility = allInRoomEnabled ? View.VISIBLE : View.GONE;
                allMicIconVisibility = allOnMicEnabled ? View.VISIBLE : View.GONE;
            } else {
                allOnMicEnabled = false;
                allInRoomEnabled = false;
                allMicIconVisibility = 0;
                allRoomIconVisibility = 0;
            }

            long batchTypeFlags = dirtyFlags & 0x1eL;
            if (batchTypeFlags != 0L) {
                MutableLiveData<GiftBatchType> dialogAdapterViewModelBatchType = dialogAdapterViewModel != null ? dialogAdapterViewModel.batchType : null;
                // Points observer slot 1 at the view model's batchType LiveData. Its changes come
                // back through onLiveDataChanged.
                updateLiveDataRegistration(1, dialogAdapterViewModelBatchType);
                GiftBatchType batchTypeValue = dialogAdapterViewModelBatchType != null ? dialogAdapterViewModelBatchType.getValue() : null;
                allOnMicSelected = batchTypeValue == GiftBatchType.GIFT_BATCH_TYPE_ALL_ON_MIC;
                allInRoomSelected = batchTypeValue == GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM;
                // Records on the local copy whether the mic option is selected: 0x100 when it is,
                // 0x80 when it is not. The text color block further down reads these bits.
                dirtyFlags |= allOnMicSelected ? 0x100L : 0x80L;
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= allOnMicSelected ? (0x400L | 0x100000L) : (0x200L | 0x80000L);
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= allInRoomSelected ? (0x40L | 0x4000L) : (0x20L | 0x2000L);
                }
                if ((dirtyFlags & 0x1eL) != 0L) {
                    // Records the room selection the same way: 0x1000 when it is selected, 0x800
                    // when it is not. These bits feed the text color block together with 0x80 and
                    // 0x100.
                    dirtyFlags |= allInRoomSelected ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    // Each option gets a selected or unselected small icon background and a
                    // selected or normal large image, chosen by the current batch type.
                    allMicIconBackground = DrawableResources.getDrawable(allMicIcon.getContext(),
                            allOnMicSelected ? R.drawable.gift_batch_selected : R.drawable.gift_batch_unselected);
                    if (allOnMicSelected) {
                        allMicImageBackground = DrawableResources.getDrawable(firstImageView.getContext(), R.drawable.gift_all_mic_selected);
                    } else {
                        allMicImageBackground = DrawableResources.getDrawable(firstImageView.getContext(), R.drawable.gift_all_mic_normal);
                    }
                    allRoomIconBackground = DrawableResources.getDrawable(allRoomIcon.getContext(),
                            allInRoomSelected ? R.drawable.gift_batch_selected : R.drawable.gift_batch_unselected);
                    if (allInRoomSelected) {
                        allRoomImageBackground = DrawableResources.getDrawable(secondImageView.getContext(), R.drawable.gift_all_room_selected);
                    } else {
                        allRoomImageBackground = DrawableResources.getDrawable(secondImageView.getContext(), R.drawable.gift_all_room_normal);
                    }
                } else {
                    // When batch type is not among the changed inputs, the drawables stay null.
                    // The write under mask 0x1a is skipped in that case, so the null values are
                    // never applied.
                    allRoomImageBackground = null;
                    allRoomIconBackground = null;
                    allMicImageBackground = null;
                    allMicIconBackground = null;
                }
            } else {
                allRoomImageBackground = null;
                allRoomIconBackground = null;
                allMicIconBackground = null;
                allMicImageBackground = null;
                allOnMicSelected = false;
                allInRoomSelected = false;
            }

            // Click actions are read only when the adapter changed or on a full pass. With a null
            // adapter both are null.
            if ((dirtyFlags & 0x18L) != 0L && dialogAdapter != null) {
                micClickAction = dialogAdapter.micClickAction;
                roomClickAction = dialogAdapter.roomClickAction;
            } else {
                micClickAction = null;
                roomClickAction = null;
            }
        } else {
            allMicIconVisibility = 0;
            allRoomIconBackground = null;
            micClickAction = null;
            allOnMicEnabled = false;
            allInRoomEnabled = false;
            allRoomIconVisibility = 0;
            allMicImageBackground = null;
            roomClickAction = null;
            allMicIconBackground = null;
            allRoomImageBackground = null;
            allOnMicSelected = false;
            allInRoomSelected = false;
        }

        int giftItemBatchItemSelectedTxtColor;
        int giftItemBatchItemUnselectedTxtColor;
        // Runs only when the batch-type block recorded a selection bit. It reads the unselected
        // color if either option is unselected (0x880) and the selected color if either is
        // selected (0x1100). For example, with ALL_ON_MIC both colors are read.
        if ((dirtyFlags & 0x1980L) != 0L) {
            if (giftItem != null) {
                // Needed because the first block leaves the presenter null when only the batch
                // type changed.
                giftItemPresenter = giftItem.getPresenter();
            }
            if ((dirtyFlags & 0x880L) != 0L && giftItemPresenter != null) {
                giftItemBatchItemUnselectedTxtColor = giftItemPresenter.getBatchItemUnselectedTxtColor();
            } else {
                giftItemBatchItemUnselectedTxtColor = 0;
            }
            if ((dirtyFlags & 0x1100L) != 0L && giftItemPresenter != null) {
                giftItemBatchItemSelectedTxtColor = giftItemPresenter.getBatchItemSelectedTxtColor();
            } else {
                giftItemBatchItemSelectedTxtColor = 0;
            }
        } else {
            giftItemBatchItemSelectedTxtColor = 0;
            giftItemBatchItemUnselectedTxtColor = 0;
        }

        long textColorFlags = dirtyFlags & 0x1eL;
        int allSelectedTxtColor;
        int allRoomSelectedTxtColor;
        if (textColorFlags != 0L) {
            // Example: with batch type ALL_IN_ROOM, the room label gets the selected color and the
            // mic label gets the unselected color.
            allRoomSelectedTxtColor = allInRoomSelected ? giftItemBatchItemSelectedTxtColor : giftItemBatchItemUnselectedTxtColor;
            allSelectedTxtColor = allOnMicSelected ? giftItemBatchItemSelectedTxtColor : giftItemBatchItemUnselectedTxtColor;
        } else {
            allSelectedTxtColor = 0;
            allRoomSelectedTxtColor = 0;
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            // The card color and the two label texts change only with the gift item or on a full
            // pass.
            this.cardRoot.setCardBackgroundColor(giftItemBatchDialogBgColor);
            TextViewBindingAdapter.setText(this.allMicText, giftItemIconUrl);
            TextViewBindingAdapter.setText(this.allRoomText, giftItemPrice);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Enabled state and icon visibility follow the selected gift, the adapter or a full
            // pass.
            this.allMicLayout.setEnabled(allOnMicEnabled);
            this.allMicIcon.setVisibility(allMicIconVisibility);
            this.allRoomLayout.setEnabled(allInRoomEnabled);
            this.allRoomIcon.setVisibility(allRoomIconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // A new ClickInvoker wraps each action every time the adapter changes.
            this.allMicLayout.setOnClickListener(new ClickInvoker(micClickAction));
            this.allRoomLayout.setOnClickListener(new ClickInvoker(roomClickAction));
        }
        // Label colors are rewritten whenever the batch type, gift item, adapter or full-rebind
        // bit is set.
        if (textColorFlags != 0L) {
            this.allMicText.setTextColor(allSelectedTxtColor);
            this.allRoomText.setTextColor(allRoomSelectedTxtColor);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The two small option icons and the parent's two larger image views get their
            // backgrounds together. They use the drawables chosen in the batch-type block.
            this.allMicIcon.setBackground(allMicIconBackground);
            this.allRoomIcon.setBackground(allRoomIconBackground);
            this.firstImageView.setBackground(allMicImageBackground);
            this.secondImageView.setBackground(allRoomImageBackground);
        }
    }

    @Override
    public final boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId) {
        // Slot 0 is the selectedGift LiveData and marks 0x1. Slot 1 is the batchType LiveData and
        // is delegated. Any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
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
