package com.next.feature.gift.ui.dialog;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.gift.binding.GiftDialogBinding;
import app.misc.AppCallbacks;
import app.view.click.ItemActionHolder;

import com.next.base.ui.adapter.xlist.MutableXList;
import com.next.data.model.revenue.GiftDialogInfo;
import com.next.data.model.revenue.GiftInfo;
import com.next.data.model.revenue.GiftSpace;
import com.next.feature.gift.GiftDialogManager;
import com.next.feature.gift.ui.adapter.GiftCountAdapter;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

import java.util.List;

import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * 礼物数量选择弹出窗口
 * 负责显示可选择的礼物数量并处理用户的选择
 */
public final class GiftCountPopup extends AnchoredPopupWindow {
    
    @NonNull
    public final BaseDialogFragment dialog;
    
    @NonNull
    public final GiftDialogViewModel viewModel;
    
    @Nullable
    public final GiftInfo giftInfo;
    
    @NonNull
    public final List<Integer> counts;
    
    @NonNull
    public final MutableXList<Integer> countList;
    
    @NonNull
    public final kotlin.Lazy countAdapter;
    
    @NonNull
    public final ItemActionHolder countClickAction;
    
    public GiftCountPopup(@NonNull GiftDialogInfo info, @NonNull GiftDialog dialog, @NonNull GiftDialogViewModel viewModel, @Nullable GiftInfo giftInfo) {
        // The height must fit the rows built from the same list: 5 counts x 34dp + 10dp = 180dp.
        // Width is fixed at 112dp. createCounts runs twice, so savedGiftCount must not change in
        // between, or height and rows disagree.
        super((int) AppCallbacks.dpToPx(112),
                createCounts(viewModel).size() * (int) AppCallbacks.dpToPx(34) + (int) AppCallbacks.dpToPx(10),
                dialog.requireContext());
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.giftInfo = giftInfo;
        this.counts = createCounts(viewModel);
        this.countList = new MutableXList<>(this.counts);
        
        this.countAdapter = kotlin.LazyKt.lazy(() -> {
            GiftCountAdapter adapter = new GiftCountAdapter(() -> {
                // The count popup closes once the edit dialog is shown, so only the edit dialog stays open.
                new EditGiftCountDialog().show(this.dialog.getChildFragmentManager(), "EditGiftCountDialog");
                dismiss();
                return Unit.INSTANCE;
            });
            // The adapter is attached to countList, which hands it the counts at once.
            this.countList.registerObserver(null, (com.next.base.ui.adapter.AdapterUpdater) adapter);
            return adapter;
        });
        
        this.countClickAction = new ItemActionHolder((SuspendFunction2<Object, Integer, Unit>) (view, position) -> {
            // A position outside counts gives null: nothing is set, but the popup is still dismissed.
            Integer count = kotlin.collections.CollectionsKt.getOrNull(this.counts, position);
            if (count != null) {
                // A bag gift cannot be sent more often than it is held: the count is clamped to the
                // held quantity, with a floor of 1 (99 with 5 held gives 5, with 0 held gives 1).
                int value = this.giftInfo != null && this.giftInfo.getGiftSpace() == GiftSpace.BAG
                        && count > this.giftInfo.getGiftQuantity() ? Math.max(this.giftInfo.getGiftQuantity(), 1) : count;
                this.viewModel.quantity.setValue(value);
                this.viewModel.pendingCount = value;
            }
            dismiss();
            return Unit.INSTANCE;
        });
        
        super.bindLifecycleOwner(dialog.getViewLifecycleOwner());
    }
    
    /**
     * 创建可选择的数量列表
     * @param viewModel 礼物对话框视图模型
     * @return 可选择的礼物数量列表
     */
    @NonNull
    private static List<Integer> createCounts(@NonNull GiftDialogViewModel viewModel) {
        int savedCount = viewModel.savedGiftCount;
        // The fifth option is the saved count, or 777 when the saved value is 0. A saved count
        // equal to a preset, such as 7, appears twice.
        return CollectionsKt.arrayListOf(1, 7, 17, 77, savedCount == 0 ? 777 : savedCount);
    }
    
    @Override
    public final androidx.databinding.ViewDataBinding createBinding() {
        GiftDialogBinding binding4 = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_gift_count, null, false, null);
        binding4.setDialog(this);
        binding4.setGift(GiftDialogManager.getUiConfig());
        binding4.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return binding4;
    }
}
