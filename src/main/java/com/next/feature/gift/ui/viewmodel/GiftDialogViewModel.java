/*
 * Holds the observable state of a gift-sending dialog: the chosen gift, quantity, batch type,
 * receivers, and flags for loading, interactivity and whether submit is allowed. Nothing here
 * observes selectedGift, receivers or batchType. submitEnabled therefore stays as it is until
 * updateSubmitEnabled is called after one of them changes.
 */
package com.next.feature.gift.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.next.data.model.revenue.GiftBatchType;
import com.next.data.model.revenue.GiftInfo;
import com.next.data.model.revenue.GiftReceiver;
import com.next.repository.repo.gift.GiftCacheHolder;

import java.util.ArrayList;

public final class GiftDialogViewModel extends ViewModel {

    public final MutableLiveData<Boolean> interactive;

    public final MutableLiveData<Boolean> loading;

    public final GiftCacheHolder repository;
    public final MutableLiveData<Boolean> submitEnabled;
    public int pendingCount = 1;
    public int savedGiftCount = 0;

    public GiftDialogViewModel(GiftCacheHolder giftCacheHolder) {
        Boolean bool = Boolean.FALSE;
        this.repository = giftCacheHolder;
        this.loading = new MutableLiveData<>(bool);
        this.submitEnabled = new MutableLiveData<>(bool);
        this.interactive = new MutableLiveData<>(Boolean.TRUE);
        // Reads the count stored under edit_gift_count and uses 0 when none was saved. It is read
        // once, at construction, and is not kept in sync with later writes.
        this.savedGiftCount = giftCacheHolder.cache.prefs.getInt("edit_gift_count", 0);
    }

    /**
     * Java runs field initializers like this one before the constructor body. So quantity,
     * batchType, receivers, selectedGift and imMode already hold their defaults when the
     * constructor starts.
     */
    public final MutableLiveData<Integer> quantity = new MutableLiveData<>(1);

    public final MutableLiveData<GiftBatchType> batchType = new MutableLiveData<>(GiftBatchType.GIFT_BATCH_TYPE_SINGLE);

    public final MutableLiveData<ArrayList<GiftReceiver>> receivers = new MutableLiveData<>(new ArrayList());

    public final MutableLiveData<GiftInfo> selectedGift = new MutableLiveData<>(null);

    /** True when the dialog is opened from a chat (IM scene with showInIm). */
    public final MutableLiveData<Boolean> imMode = new MutableLiveData<>(false);

    /**
     * Worked example: a non-store gift with an empty receiver list and GIFT_BATCH_TYPE_SINGLE
     * gives false. The same gift with any other batch type gives true even with no receivers. A
     * null selectedGift gives false.
     */
    public final void updateSubmitEnabled() {
        boolean z;
        MutableLiveData<Boolean> enabledData;
        GiftInfo giftInfoValue = this.selectedGift.getValue();
        if (giftInfoValue != null) {
            enabledData = this.submitEnabled;
            z = false;
            // Store gifts can't be sent; others need receivers or a batch type other than single
            if (!giftInfoValue.isStoreType()) {
                ArrayList<GiftReceiver> value = this.receivers.getValue();
                z = !(value == null || value.isEmpty()) || this.batchType.getValue() != GiftBatchType.GIFT_BATCH_TYPE_SINGLE;
            }
        } else {
            z = false;
            enabledData = this.submitEnabled;
        }
        enabledData.setValue(Boolean.valueOf(z));
    }
}
