package com.next.feature.gift.ui.viewmodel;

import androidx.lifecycle.a85;
import androidx.lifecycle.ckx_2;

import com.next.data.model.revenue.GiftBatchType;
import com.next.data.model.revenue.GiftInfo;
import com.next.data.model.revenue.GiftReceiver;
import com.next.repository.repo.gift.GiftCacheHolder;

import java.util.ArrayList;

/**
 * Gift dialog state. submitEnabled is derived from selectedGift, receivers and batchType, and is
 * refreshed only when updateSubmitEnabled is called.
 */
public final class GiftDialogViewModel extends ckx_2 {

    public final a85<Boolean> interactive;

    public final a85<Boolean> loading;

    public final GiftCacheHolder repository;
    public final a85<Boolean> submitEnabled;
    public int pendingCount = 1;
    public int savedGiftCount = 0;

    public GiftDialogViewModel(GiftCacheHolder giftCacheHolder) {
        Boolean bool = Boolean.FALSE;
        this.repository = giftCacheHolder;
        this.loading = new a85<>(bool);
        this.submitEnabled = new a85<>(bool);
        this.interactive = new a85<>(Boolean.TRUE);
        // Read once, at construction, with 0 when the key is absent. Later writes to the
        // preference are not reflected here.
        this.savedGiftCount = giftCacheHolder.cache.prefs.getInt("edit_gift_count", 0);
    }

    public final a85<Integer> quantity = new a85<>(1);

    public final a85<GiftBatchType> batchType = new a85<>(GiftBatchType.GIFT_BATCH_TYPE_SINGLE);

    public final a85<ArrayList<GiftReceiver>> receivers = new a85<>(new ArrayList());

    public final a85<GiftInfo> selectedGift = new a85<>(null);

    /** True when the dialog is opened from a chat (IM scene with showInIm). */
    public final a85<Boolean> imMode = new a85<>(false);

    /**
     * With no gift selected, submit is disabled. A null receivers list counts as empty.
     */
    public final void updateSubmitEnabled() {
        boolean z;
        a85<Boolean> enabledData;
        GiftInfo giftInfoValue = this.selectedGift.sx();
        if (giftInfoValue != null) {
            enabledData = this.submitEnabled;
            z = false;
            // Store gifts can't be sent; others need receivers or a batch type other than single
            if (!giftInfoValue.isStoreType()) {
                ArrayList<GiftReceiver> value = this.receivers.sx();
                z = !(value == null || value.isEmpty()) || this.batchType.sx() != GiftBatchType.GIFT_BATCH_TYPE_SINGLE;
            }
        } else {
            z = false;
            enabledData = this.submitEnabled;
        }
        enabledData.Fg(Boolean.valueOf(z));
    }
}
