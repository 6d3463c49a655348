/*
 * Finishes building the gift dialog when the animation it listens to ends. It adds the gift panel
 * fragment and sets click handlers on the footer, the area above the panel and the count area. It
 * also fills a horizontal receiver list from the dialog info. The receiver list, its adapter and
 * the item click handler share one MutableXList, so a clicked position refers to the receiver
 * shown in that row.
 */
package com.next.feature.gift.ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.AppCallbacks;

import com.next.base.ui.adapter.RecyclerClickSupport;
import com.next.base.ui.adapter.xlist.MutableXList;
import com.next.base.ui.views.recyclerview.GridSpacingItemDecoration;
import com.next.data.model.revenue.GiftReceiver;
import com.next.data.model.user.UserInfo;
import com.next.feature.gift.GiftDialogManager;
import com.next.feature.gift.ui.adapter.GiftMemberAdapter;
import com.next.feature.gift.ui.fragment.GiftPanelFragment;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

public final class GiftDialogAnimationListener implements Animation.AnimationListener {
    @NonNull
    public final GiftDialog dialog;

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        final int i = GiftDialog.DEFAULT_VALUE;
        /**
         * 设置礼物面板
         */

        // <editor-fold defaultstate="collapsed" desc="初始化礼物主界面">
        // 获取Fragment管理器并开始事务
        FragmentManager fragmentManager = dialog.getChildFragmentManager();
        // commit schedules the transaction, so the panel fragment is added after this callback
        // returns rather than during it.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 将礼物面板Fragment添加到容器中
        fragmentTransaction.add(dialog.getBinding().fragmentContainer.getId(), new GiftPanelFragment());
        // 提交事务
        fragmentTransaction.commit();

        // 设置赠送按钮的点击监听器
        View giftContainerView = dialog.getBinding().footerView;
        giftContainerView.setOnClickListener(new GiftSendClickListener(dialog));
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="初始化礼物接收者列表">
        // 获取接收者列表视图
        RecyclerView recyclerView = dialog.getBinding().recyclerView;
        // 创建接收者列表
        MutableXList<GiftReceiver> giftReceivers = new MutableXList<GiftReceiver>();
        giftReceivers.addAll(dialog.getDialogInfo().getReceivers());
        giftReceivers.dispatchPending();
        // 禁用动画效果
        recyclerView.setItemAnimator(null);

        // 创建适配器
        GiftDialogViewModel viewModel = dialog.getGiftDialogViewModel();
        UserInfo roomOwnerInfo = dialog.getDialogInfo().getRoomOwnerInfo();
        // The room owner's uid becomes the adapter's giftId, so the owner's row is shown selected;
        // without owner info it is null and no row is.
        Long roomOwnerUid = roomOwnerInfo != null ? Long.valueOf(roomOwnerInfo.getUid()) : null;
        LifecycleOwner lifecycleOwner = dialog.getViewLifecycleOwner();
        GiftMemberAdapter adapter = new GiftMemberAdapter(viewModel, roomOwnerUid, lifecycleOwner);
        // 将适配器绑定到接收者列表
        giftReceivers.registerObserver(null, (com.next.base.ui.adapter.AdapterUpdater) adapter);
        recyclerView.setAdapter(adapter);
        // 设置布局管理器为水平方向布局
        dialog.requireContext();
        // Lays the receivers out in one row that scrolls sideways, in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.requireContext(), RecyclerView.HORIZONTAL, false));
        // 添加间距装饰
        int spacing = (int) AppCallbacks.dpToPx(10);
        // dpToPx returns a float that is cast down to whole pixels for the decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, 0, true, true));
        // A click helper already tagged on the view under R.id.item_click_support is reused; a new
        // one is made only when none is found.
        RecyclerClickSupport recyclerClickSupport = (RecyclerClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (recyclerClickSupport == null) {
            recyclerClickSupport = new RecyclerClickSupport(recyclerView);
        }
        // The handler gets the same list the adapter shows, plus the dialog, to act on the clicked
        // receiver.
        recyclerClickSupport.setOnItemClickListener(new ReceiverSelectionHandler(dialog, giftReceivers));
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="设置窗口">

        // 设置关闭按钮的点击事件: the empty area above the panel
        dialog.getBinding().dividerView.setOnClickListener(view -> {
            // 关闭礼物面板
            dialog.dismiss();
        });

        // The count area opens the gift count popup.
        dialog.getBinding().listContainer.setOnClickListener(new DispatchClickListener(dialog, 0));
        // </editor-fold>
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    public GiftDialogAnimationListener(@NonNull GiftDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
