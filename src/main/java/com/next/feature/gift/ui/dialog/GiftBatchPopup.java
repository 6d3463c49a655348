/*
 * A popup whose two click holders switch the gift dialog between sending to everyone on the mic,
 * everyone in the room, or one receiver. Both actions write the shared view model's batchType and
 * receivers, so anything observing the view model follows the change. createBinding hands the
 * popup and the UI config to the batch layout, which reaches the click holders through the popup.
 */
package com.next.feature.gift.ui.dialog;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.OZ;

import app.gift.binding.GiftActionBinding;
import app.view.click.ViewClickHolder;

import com.next.data.model.revenue.GiftBatchType;
import com.next.data.model.revenue.GiftDialogInfo;
import com.next.feature.gift.GiftDialogManager;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * 礼物批量发送配置弹出窗口
 * 负责显示批量发送礼物的配置选项
 */
public final class GiftBatchPopup extends AnchoredPopupWindow {
    
    @NonNull
    public final GiftDialogInfo info;
    
    @NonNull
    public final GiftDialogViewModel viewModel;

    @NonNull
    public final ViewClickHolder micClickAction;
    
    @NonNull
    public final ViewClickHolder roomClickAction;
    
    public GiftBatchPopup(@NonNull GiftDialogInfo info, @NonNull GiftDialog dialog, @NonNull GiftDialogViewModel viewModel) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes its content's width and
        // height.
        super(-2, -2, dialog.requireContext());
        this.info = info;
        this.viewModel = viewModel;

        this.micClickAction = new ViewClickHolder(view -> toggleBatchType(GiftBatchType.GIFT_BATCH_TYPE_ALL_ON_MIC));
        
        this.roomClickAction = new ViewClickHolder(view -> toggleBatchType(GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM));
        
        // getViewLifecycleOwner throws if the dialog has no view yet, so the popup must be built
        // after the dialog view exists.
        super.bindLifecycleOwner(dialog.getViewLifecycleOwner());
    }

    /**
     * Toggles between sending to everyone of targetType and a single receiver. A second press
     * falls back to a single receiver with an empty receiver list. The receivers are copied from
     * the dialog info on every switch.
     */
    private Unit toggleBatchType(GiftBatchType targetType) {
        // From ALL_ON_MIC, the mic action goes to SINGLE with no receivers, while the room action
        // goes straight to ALL_IN_ROOM.
        if (viewModel.batchType.getValue() != targetType) {
            viewModel.batchType.setValue(targetType);
            viewModel.receivers.setValue(new ArrayList<>(info.getReceivers()));
        } else {
            viewModel.batchType.setValue(GiftBatchType.GIFT_BATCH_TYPE_SINGLE);
            viewModel.receivers.setValue(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final OZ createBinding() {
        GiftActionBinding binding3 = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_gift_batch, null, false, null);
        binding3.setDialogAdapter(this);
        binding3.setGiftItem(GiftDialogManager.getUiConfig());
        return binding3;
    }
}
