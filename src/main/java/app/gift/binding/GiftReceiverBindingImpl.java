/*
 * Draws one gift receiver cell: the avatar image with its default drawable and image options, and
 * a stroke color on the avatar and name views. The stroke color shows whether the receiver is in
 * the view model's receivers list. The cell also shows the mic position as text and sets the
 * visibility of the name and gift icon. The four setters and the receivers LiveData only set input
 * bits. executeBindings clears those bits, derives branch bits and then writes each view only when
 * its mask matches. The receivers LiveData is reached through the adapter's view model and
 * registered under id 0, the single case onFieldChange handles.
 */
package app.gift.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogUiConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.next.base.ui.binding.adapter.GradientDrawableBinder;
import com.next.base.ui.image.Shaper;
import com.next.base.ui.image.NImageView;
import com.next.base.ui.image.ScaleType;
import com.next.data.model.revenue.GiftReceiver;
import com.next.data.model.user.UserInfo;
import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.adapter.GiftMemberAdapter;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

import java.util.ArrayList;

/**
 * Dirty bits: 1 receivers list, 2 receiver, 4 gift, 8 selected, 16 adapterItem, 32 initial full
 * bind. Inside executeBindings, higher bits record branch results: 128/64 list non-empty or empty, 512/256
 * receiver in list or not, 4096/8192 mic position present or empty, 32768/16384 selected or not.
 */
public final class GiftReceiverBindingImpl extends GiftReceiverBinding {

    /**
     * These views come from mapped slots 2 and 4. Slots 1 and 3 go to the base class, and slot 0,
     * the root RelativeLayout, is used only to clear its tag.
     */
    public final NImageView avatarImage;
    public final TextView nameText;
    public long dirtyFlags = -1L;

    public GiftReceiverBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(null, rootView, 5, null, null));
    }

    // Takes the views mapped from the layout once.
    private GiftReceiverBindingImpl(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView,
                (ImageView) views[1],
                (ImageView) views[3]);
        this.avatarView.setTag(null);
        this.giftIcon.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        this.avatarImage = (NImageView) views[2];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) views[4];
        this.nameText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 32 is part of each input mask (54, 34, 42, 40 and 55), so the first pass binds
            // every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Example first pass for an unselected receiver with mic position 3 whose uid is in a
     * non-empty receivers list. isMicEmpty is 0, so bit 4096 is set. selectedSafe is false, so the
     * gift icon gets 8 and bit 16384 is set. The list sets bit 128, and the uid match sets 512.
     * The stroke takes the choose color, and the name shows "3" and stays visible.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GiftReceiver receiver = this.receiver;
        GiftInfoProvider gift = this.gift;
        Boolean selectedValue = this.selected;
        GiftMemberAdapter adapter = this.adapterItem;
        String zeroText = null;
        String avatarUrl;
        DialogUiConfig presenter;
        Drawable defaultAvatar;
        Integer micPosition;
        int isMicEmpty;
        // Mask 54 (first pass, adapterItem, gift or receiver) reads the avatar inputs, and the
        // gift's presenter supplies the default avatar drawable.
        if ((flags & 54) != 0) {
            UserInfo userInfo;
            if (receiver != null) {
                userInfo = receiver.getUserInfo();
            } else {
                userInfo = null;
            }
            if (gift != null) {
                presenter = gift.getPresenter();
            } else {
                presenter = null;
            }
            avatarUrl = userInfo != null ? userInfo.getDisplayAvatar() : null;
            if (presenter != null) {
                defaultAvatar = presenter.getDefaultUserAvatarDrawable();
            } else {
                defaultAvatar = null;
            }
            // Mask 34 (first pass or receiver) reads the mic position; isMicEmpty is 1 when it is
            // null, and bit 8192 or 4096 records which.
            if ((flags & 34) != 0) {
                if (receiver != null) {
                    micPosition = receiver.getMicPosition();
                } else {
                    micPosition = null;
                }
                if (micPosition == null) {
                    isMicEmpty = 1;
                } else {
                    isMicEmpty = 0;
                }
                if ((flags & 34) != 0) {
                    if (isMicEmpty != 0) {
                        flags |= 8192;
                    } else {
                        flags |= 4096;
                    }
                }
            } else {
                micPosition = null;
                isMicEmpty = 0;
            }
        } else {
            defaultAvatar = null;
            avatarUrl = null;
            presenter = null;
            micPosition = null;
            isMicEmpty = 0;
        }
        int hiddenVisibility = 8;
        boolean selectedSafe;
        int giftIconVisibility;
        if ((flags & 42) != 0) {
            // A null selected value counts as not selected.
            if (selectedValue != null) {
                selectedSafe = selectedValue.booleanValue();
            } else {
                selectedSafe = false;
            }
            if ((flags & 40) != 0) {
                if (selectedSafe) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            if ((flags & 42) != 0) {
                if (selectedSafe) {
                    flags |= 32768;
                } else {
                    flags |= 16384;
                }
            }
            // The gift icon is hidden only for an unselected receiver, and only when bit 8 or 32
            // is set, which also gates applying the result below.
            if ((flags & 40) != 0 && !selectedSafe) {
                giftIconVisibility = 8;
            } else {
                giftIconVisibility = 0;
            }
        } else {
            selectedSafe = false;
            giftIconVisibility = 0;
        }
        long receiverFlags = flags & 55;
        int hideName;
        boolean hasReceivers;
        Shaper avatarOptions;
        ScaleType avatarScaleType;
        if (receiverFlags != 0) {
            // Image options and scale type are read only under mask 54, and the avatar call is
            // gated by the same mask, so a list-only change cannot clear them.
            if ((flags & 54) != 0 && adapter != null) {
                avatarOptions = adapter.imageOptions;
                avatarScaleType = adapter.scaleType;
            } else {
                avatarScaleType = null;
                avatarOptions = null;
            }
            GiftDialogViewModel viewModel;
            if (adapter != null) {
                viewModel = adapter.viewModel;
            } else {
                viewModel = null;
            }
            MutableLiveData<ArrayList<GiftReceiver>> receivers;
            if (viewModel != null) {
                receivers = viewModel.receivers;
            } else {
                receivers = null;
            }
            // Registers the list under id 0, the only case onFieldChange handles; without an
            // adapter or view model, null is passed.
            updateLiveDataRegistration(0, receivers);
            ArrayList<GiftReceiver> receiverList;
            if (receivers != null) {
                receiverList = receivers.getValue();
            } else {
                receiverList = null;
            }
            // A null list value counts as non-empty and sets bit 128, but the uid check below then
            // finds getValue null and leaves inReceivers false.
            boolean isEmpty = receiverList != null ? receiverList.isEmpty() : false;
            hideName = 1;
            hasReceivers = !isEmpty;
            if (receiverFlags != 0) {
                if (hasReceivers) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
        } else {
            hideName = 1;
            hasReceivers = false;
            avatarOptions = null;
            avatarScaleType = null;
        }
        boolean inReceivers;
        // Mask 16512 covers two cases. With 128 (non-empty list) it checks the receiver's uid
        // against the list. With 16384 (not selected) it re-reads the mic position, which the
        // mask-34 block skips when only the selection changed.
        if ((flags & 16512) != 0) {
            ArrayList<GiftReceiver> receiverItems;
            if ((flags & 128) != 0 && adapter != null
                    && adapter.viewModel != null
                    && (receiverItems = adapter.viewModel.receivers.getValue()) != null) {
                ArrayList<Long> receiverIds = new ArrayList<>(receiverItems.size());
                for (GiftReceiver item : receiverItems) {
                    receiverIds.add(Long.valueOf(item.getUserInfo().getUid()));
                }
                // The match is by uid, so a different GiftReceiver object with the same uid still
                // counts as chosen.
                inReceivers = receiverIds.contains(receiver.getUserInfo().getUid());
            } else {
                inReceivers = false;
            }
            if ((flags & 16384) != 0) {
                if (receiver != null) {
                    micPosition = receiver.getMicPosition();
                }
                if (micPosition == null) {
                    isMicEmpty = 1;
                } else {
                    isMicEmpty = 0;
                }
                if ((flags & 34) != 0) {
                    if (isMicEmpty != 0) {
                        flags |= 8192;
                    } else {
                        flags |= 4096;
                    }
                }
            }
        } else {
            inReceivers = false;
        }
        long strokeFlags = flags & 55;
        if (strokeFlags != 0) {
            // An empty list forces the not-chosen branch; bit 512 or 256 then picks the choose or
            // unchoose stroke color.
            if (!hasReceivers) {
                inReceivers = false;
            }
            if (strokeFlags != 0) {
                if (inReceivers) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
        } else {
            inReceivers = false;
        }
        // The mic position is shown only for an unselected receiver that has one.
        long selectedFlags = flags & 42;
        int nameVisibility;
        if (selectedFlags != 0) {
            if (!selectedSafe) {
                hideName = isMicEmpty;
            }
            if (selectedFlags != 0) {
                if (hideName != 0) {
                    flags |= 131072;
                } else {
                    flags |= 65536;
                }
            }
            nameVisibility = hideName == 0 ? 0 : hiddenVisibility;
        } else {
            nameVisibility = 0;
        }
        int strokeColor;
        int chooseStrokeColor;
        if ((flags & 768) != 0) {
            if (gift != null) {
                // The presenter is read again because the mask-54 block that read it above is
                // skipped when only the receivers list changed (bit 1).
                presenter = gift.getPresenter();
            }
            strokeColor = (flags & 256) != 0 && presenter != null ? presenter.getMemberAvatarStrokeUnchooseColor() : 0;
            if ((flags & 512) != 0 && presenter != null) {
                chooseStrokeColor = presenter.getMemberAvatarStrokeChooseColor();
            } else {
                chooseStrokeColor = 0;
            }
        } else {
            strokeColor = 0;
            chooseStrokeColor = 0;
        }
        // With a mic position present (bit 4096) the text is its number, for example 3 becomes
        // "3"; the empty case is set to "0" below.
        String displayName = (flags & 4096) != 0
                ? String.valueOf(micPosition == null ? 0 : micPosition.intValue()) : null;
        long colorFlags = flags & 55;
        if (colorFlags != 0) {
            // A receiver in the list takes the choose color instead of the unchoose color; with a
            // null presenter both are 0.
            if (inReceivers) {
                strokeColor = chooseStrokeColor;
            }
        } else {
            strokeColor = 0;
        }
        long micTextFlags = flags & 34;
        if (micTextFlags != 0) {
            if (isMicEmpty != 0) {
                zeroText = "0";
                displayName = zeroText;
            }
        } else {
            displayName = zeroText;
        }
        if (colorFlags != 0) {
            // The avatar view and the name text get the same stroke color, each through
            // GradientDrawableBinder.applyGradient with its own fixed arguments.
            GradientDrawableBinder.applyGradient(this.avatarView, 17, null, null, null, null, 1.1, null, null,
                    strokeColor, null, null, null, null, null);
            GradientDrawableBinder.applyGradient(this.nameText, 6, null, null, null, strokeColor, null, null, null,
                    null, null, null, null, null, null);
        }
        if ((flags & 40) != 0) {
            this.giftIcon.setVisibility(giftIconVisibility);
        }
        if ((flags & 54) != 0) {
            androidx.activity.compose.cs.bGX(this.avatarImage, avatarUrl, defaultAvatar, avatarScaleType,
                    avatarOptions, null);
        }
        if (micTextFlags != 0) {
            // The text changes only with bit 32 or 2, so a selection change can hide or show the
            // name but keeps its text.
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((flags & 42) != 0) {
            this.nameText.setVisibility(nameVisibility);
        }
    }

    /**
     * Only registration id 0, the receivers list, is handled. fieldId 0 marks bit 1, which reruns
     * the membership check and the stroke colors but not the avatar, mic text or visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData receiversData = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 8 feeds masks 40 and 42, so only the gift icon and name visibility are refreshed.
     */
    @Override
    public final void setSelected(Boolean selectedValue) {
        this.selected = selectedValue;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 16 feeds masks 54 and 55, which cover the avatar with the adapter's image options, the
     * receivers registration and the stroke colors.
     */
    @Override
    public final void setAdapterItem(GiftMemberAdapter adapterItemModel) {
        this.adapterItem = adapterItemModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setGiftItem(GiftInfoProvider giftModel) {
        this.gift = giftModel;
        synchronized (this) {
            // Bit 4 makes executeBindings read the presenter again for the default avatar and stroke colors.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 2 feeds masks 54, 34, 42 and 55, so a new receiver refreshes the avatar, mic text, name
     * visibility and stroke.
     */
    @Override
    public final void setReceiver(GiftReceiver receiverModel) {
        this.receiver = receiverModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
