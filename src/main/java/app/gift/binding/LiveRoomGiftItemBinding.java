/*
 * Binds one gift item view. executeBindings turns the current GiftInfo and LiveRoomGiftAdapter
 * into a name, a price-or-quantity label, three tag images, a gift icon, a currency background,
 * visibilities, a selection stroke colour and a pulse animation. setGiftInfo and setAdapter store
 * their argument, set dirty bit 0x1 or 0x2 under the object lock and request a rebind. The
 * constructor seeds bit 0x4 so the first pass applies everything. Texts and images refresh for any
 * of the three low bits, while visibilities and the animation refresh only for bit 0x1 or 0x4.
 */
package app.gift.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dialog.DialogUiConfig;

import com.next.base.ui.binding.adapter.GradientDrawableBinder;
import com.next.base.ui.image.NImageView;
import com.next.base.ui.image.ScaleType;
import com.next.data.model.revenue.GiftAssets;
import com.next.data.model.revenue.GiftInfo;
import com.next.data.model.revenue.GiftPrice;
import com.next.data.model.revenue.GiftSpace;
import com.next.data.model.wallet.CurrencyType;
import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.adapter.LiveRoomGiftAdapter;
import com.next.lovey.R;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LiveRoomGiftItemBinding extends GiftItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings is asked for nine slots; the constructor casts slots 0 to 7, and the view
        // with this id is registered at slot 8.
        sViewsWithIds.put(R.id.live_room_gift_iv_layout, 8);
    }
    public final ConstraintLayout rootLayout;
    public final NImageView giftImageView;
    public final NImageView priceIconView;
    public final NImageView currencyIconView;
    public final NImageView badgeIconView;

    public LiveRoomGiftItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private LiveRoomGiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 6 as its ImageView and slots 5 and 7 as its two TextViews;
        // slots 0 to 4 are cast here.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.giftImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImageView = (NImageView) bindings[1];
        this.giftImageView.setTag(null);
        this.priceIconView = (NImageView) bindings[2];
        this.priceIconView.setTag(null);
        this.currencyIconView = (NImageView) bindings[3];
        this.currencyIconView.setTag(null);
        this.badgeIconView = (NImageView) bindings[4];
        this.badgeIconView.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 is the initial-bind bit, and it falls inside both the 7 and the 5 masks
                // (4 & 5 = 4), so the first executeBindings runs every block; it also replaces the
                // all-ones field initializer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setGiftInfo(com.next.data.model.revenue.GiftInfo GiftInfo) {
        this.giftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setAdapter(com.next.feature.gift.ui.adapter.LiveRoomGiftAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed in one synchronized step, so bits set after this point
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftInfo giftInfo = this.giftInfo;
        LiveRoomGiftAdapter adapter = this.adapter;
        Drawable placeholderDrawable = null;
        String priceLabel;
        Drawable currencyDrawable;
        String giftName;
        String firstTagUrl;
        DialogUiConfig uiConfig;
        String secondTagUrl;
        String thirdTagUrl;
        String giftIconUrl;
        ScaleType scaleType;
        int isBag;
        int priceVisibility;
        boolean animateSelected;
        boolean notStoreType;
        boolean isSelected;
        boolean isStoreType;
        // Bits above 0x4 are added locally during this pass to record which branch was taken; of
        // these, only 0x20, 0x100 and 0x1000 are read again below.
        if ((dirtyFlags & 7L) != 0L) {
            long giftInfoDirty = dirtyFlags & 5L;
            if (giftInfoDirty != 0L) {
                if (giftInfo != null) {
                    isStoreType = giftInfo.isStoreType();
                } else {
                    isStoreType = false;
                }
                notStoreType = !isStoreType;
                if (giftInfoDirty != 0L) {
                    if (notStoreType) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
                // Visibility 0 shows the price text and 8 hides it, so store-type gifts get no
                // price; a null giftInfo counts as not store type.
                priceVisibility = notStoreType ? 0 : 8;
            } else {
                priceVisibility = 0;
                isStoreType = false;
                notStoreType = false;
            }
            int giftQuantity;
            GiftSpace giftSpace;
            GiftAssets giftAssets;
            GiftPrice giftPrice;
            // A null giftInfo gives quantity 0, not selected, and null space, assets and price,
            // which later become null URLs and a price value of 0.
            if (giftInfo != null) {
                giftAssets = giftInfo.getAssets();
                giftQuantity = giftInfo.getGiftQuantity();
                giftSpace = giftInfo.getGiftSpace();
                isSelected = giftInfo.getSelected();
                giftPrice = giftInfo.getPrice();
            } else {
                giftQuantity = 0;
                isSelected = false;
                giftSpace = null;
                giftAssets = null;
                giftPrice = null;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            GiftInfoProvider host;
            if (adapter != null) {
                scaleType = adapter.getScaleType();
                GiftPrice currencyPrice = giftPrice;
                CurrencyType currencyType = currencyPrice != null ? currencyPrice.getCurrencyType() : null;
                CurrencyType diamondType = CurrencyType.CURRENCY_TYPE_DIAMOND;
                GiftInfoProvider adapterHost = adapter.getHost();
                // Any currency other than diamond, including a null price, selects the gold
                // drawable; both drawables come from the adapter host's presenter.
                currencyDrawable = currencyType == diamondType ? adapterHost.getPresenter().getGiftDiamondDrawable() : adapterHost.getPresenter().getGiftGoldDrawable();
                // Tag indexes 0, 1 and 2 feed priceIconView, currencyIconView and badgeIconView
                // respectively.
                firstTagUrl = giftInfo != null ? adapter.getTagText(giftInfo, 0) : null;
                secondTagUrl = giftInfo != null ? adapter.getTagText(giftInfo, 1) : null;
                thirdTagUrl = giftInfo != null ? adapter.getTagText(giftInfo, 2) : null;
                giftName = giftInfo != null ? giftInfo.getLocalizedName(adapter.getHost().getLanguage()) : null;
                // The name is looked up in this order: the localized name for the host's language,
                // then the first value in the names map, then the empty string. This lookup only
                // happens when an adapter is present; otherwise the name stays null.
                if (giftName == null) {
                    // fall back to the first available name, or an empty one
                    Map<String, String> names = giftInfo != null ? giftInfo.getNames() : null;
                    Collection<String> nameValues;
                    if (names != null && (nameValues = names.values()) != null) {
                        giftName = (String) CollectionsKt.first(nameValues);
                    } else {
                        giftName = null;
                    }
                    if (giftName == null) {
                        giftName = "";
                    }
                }
                host = adapter.getHost();
            } else {
                scaleType = null;
                currencyDrawable = null;
                giftName = null;
                firstTagUrl = null;
                host = null;
                secondTagUrl = null;
                thirdTagUrl = null;
            }
            if (giftAssets != null) {
                giftIconUrl = giftAssets.getIcon();
            } else {
                giftIconUrl = null;
            }
            int priceValue = giftPrice != null ? giftPrice.getPrice() : 0;
            if (host != null) {
                uiConfig = host.getPresenter();
            } else {
                uiConfig = null;
            }
            // bag gifts show the quantity, others the price
            priceLabel = adapter != null ? giftSpace == GiftSpace.BAG ? adapter.getXStr() + giftQuantity : String.valueOf(priceValue) : null;
            if (uiConfig != null) {
                // Only the gift icon receives this placeholder, and it stays null when the adapter
                // or its host is missing.
                placeholderDrawable = uiConfig.getGiftPlaceholderDrawable();
            }
            long spaceDirty = dirtyFlags & 5L;
            if (spaceDirty != 0L) {
                if (giftSpace == GiftSpace.BAG) {
                    isBag = 1;
                } else {
                    isBag = 0;
                }
                // True only for a selected gift that is not store type; this drives the pulse on
                // giftImageView below.
                animateSelected = isSelected & notStoreType;
                if (spaceDirty != 0L) {
                    dirtyFlags |= isBag != 0 ? 64L : 32L;
                }
            } else {
                isBag = 0;
                animateSelected = false;
            }
        } else {
            priceLabel = null;
            currencyDrawable = null;
            giftName = null;
            firstTagUrl = null;
            uiConfig = null;
            secondTagUrl = null;
            thirdTagUrl = null;
            giftIconUrl = null;
            placeholderDrawable = null;
            scaleType = null;
            isBag = 0;
            priceVisibility = 0;
            animateSelected = false;
            isStoreType = false;
            notStoreType = false;
            isSelected = false;
        }
        // Bit 0x1000 is set above for any selected gift, and 0x20 for a non-bag gift on a gift or
        // initial pass. In those cases isStoreType is re-read from giftInfo, which matters after
        // an adapter-only pass left it false, and notStoreType is recomputed for a selected gift.
        if ((dirtyFlags & 0x1020L) != 0L) {
            if (giftInfo != null) {
                isStoreType = giftInfo.isStoreType();
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                notStoreType = !isStoreType;
                if ((dirtyFlags & 5L) != 0L) {
                    if (notStoreType) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
            }
        }
        long visibilityDirty = dirtyFlags & 5L;
        int currencyVisibility;
        // giftImage is hidden (8) for store-type gifts and for bag gifts, because isBag forces
        // isStoreType true here; for example, a non-store bag gift gives isBag 1 and
        // currencyVisibility 8.
        if (visibilityDirty != 0L) {
            if (isBag != 0) {
                isStoreType = true;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= isStoreType ? 1024L : 512L;
            }
            if (isStoreType) {
                currencyVisibility = 8;
            } else {
                currencyVisibility = 0;
            }
        } else {
            currencyVisibility = 0;
        }
        long selectionDirty = dirtyFlags & 7L;
        // From here on, notStoreType means selected and not store type: an unselected gift forces
        // it false, which leaves the stroke colour at 0.
        if (selectionDirty != 0L) {
            if (!isSelected) {
                notStoreType = false;
            }
            if (selectionDirty != 0L) {
                if (notStoreType) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notStoreType = false;
        }
        // The selected colour is fetched only when bit 0x100 was set, meaning the gift is selected
        // and not store type, and a presenter is available; otherwise it is 0.
        int selectedColor = (0x100L & dirtyFlags) != 0L && uiConfig != null ? uiConfig.getGiftSelectedColor() : 0;
        long bindDirty = 7L & dirtyFlags;
        int selectedStrokeColor = bindDirty != 0L && notStoreType ? selectedColor : 0;
        if (bindDirty != 0L) {
            // giftImage takes the currency drawable as its background; each image call below
            // receives one URL, and only the gift icon also gets the placeholder and the adapter's
            // scale type.
            this.giftImage.setBackground(currencyDrawable);
            TextViewBindingAdapter.setText(this.nameText, giftName);
            // Only selectedStrokeColor varies per gift; the other gradient arguments are
            // constants.
            GradientDrawableBinder.applyGradient(this.rootLayout, 8, null, null, null, null, 0.8, null, null, selectedStrokeColor, null, null, null,
                    null, null);
            androidx.activity.compose.cs.bGX(this.giftImageView, giftIconUrl, placeholderDrawable, scaleType, null, null);
            androidx.activity.compose.cs.bGX(this.priceIconView, firstTagUrl, null, null, null, null);
            androidx.activity.compose.cs.bGX(this.currencyIconView, secondTagUrl, null, null, null, null);
            androidx.activity.compose.cs.bGX(this.badgeIconView, thirdTagUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
        // Runs only for bit 0x1 or 0x4, so visibilities and the animation change only when the
        // gift or the initial bind is dirty.
        if ((dirtyFlags & 5L) != 0L) {
            this.giftImage.setVisibility(currencyVisibility);
            View animatedView = this.giftImageView;
            // animateSelected is a primitive, so the boxed value is never null and one of the two
            // branches always runs.
            Boolean animate = animateSelected;
            if (animate != null) {
                if (animate) {
                    // pulse the selected gift icon
                    Animation animation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, 1, 0.5F, 1, 0.5F);
                    // The scale goes from 1.0 to 0.8 about the view centre (pivot type 1, relative
                    // to self, at 0.5). With repeat mode 2 (reverse) and Integer.MAX_VALUE
                    // repeats, each 250 ms leg shrinks and then grows back until clearAnimation is
                    // called.
                    animation.setDuration(250L);
                    animation.setRepeatCount(Integer.MAX_VALUE);
                    animation.setRepeatMode(2);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animatedView.startAnimation(animation);
                } else {
                    // Clearing on every unselected bind stops a pulse started by an earlier bind
                    // of this view.
                    animatedView.clearAnimation();
                }
            }
            this.priceText.setVisibility(priceVisibility);
        }
    }

    /**
     * The all-ones start value is replaced by 0x4 in the constructor before the first rebind is
     * requested.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
