/*
 * Supplies a default GiftInfoProvider and an empty GiftDialogManager listener. The provider builds
 * each value on demand from string, color, array and drawable resources of the application context
 * in AppContextHolder. It also reads account, wallet and language singletons, so results reflect
 * their state at call time.
 */
package com.next.app.gift

import android.content.Context
import com.next.feature.design.view.UIStateView
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.GiftInfoProvider
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.LanguageHelper
import com.next.repository.repo.wallet.WalletDataCenter
import appcontext.AppContextHolder
import app.dialog.DialogUiConfig
import resource.resString

/**
 * 礼物对话框的默认配置和监听器
 */
object GiftDialogDefaults {

    /**
     * 默认配置提供者
     */
    val defaultConfig: GiftInfoProvider = object : GiftInfoProvider {
        // Each of these getters passes a string resource id to resString on every call, and
        // nothing is cached.
        override fun getTitle(): String = resString(R.string.revenue_edit_gift_count)

        // Returns the gift_dialog_all_on_mic string.
        override fun getIconUrl(): String = resString(R.string.gift_dialog_all_on_mic)

        override fun getSubtitle(): String? = resString(R.string.common_send)

        override fun getDescription(): String = resString(R.string.bag)

        override fun getLink(): String? = resString(R.string.common_confirm)

        override fun getPrice(): String? = resString(R.string.gift_dialog_all_in_room)

        // The commonRepo result is discarded; the value returned is whatever LanguageHelper
        // reports as the current language.
        override fun getCurrency(): String? {
            RepoHiltAccessor.Companion.getInstance().commonRepo()
            return LanguageHelper.getCurrentLanguage()
        }

        // Builds a new DialogUiConfig on every call. Arguments are positional, so their order must
        // follow the constructor: gradient array, two-entry array, fourteen colors, then six
        // drawables.
        override fun getPresenter(): DialogUiConfig {
            // Each getDrawable result is force-unwrapped, so a drawable that resolves to null
            // throws NullPointerException here.
            return DialogUiConfig(
                AppContextHolder.context.resources.getIntArray(R.array.common_primaryGradient),
                IntArray(2) {
                    // Both entries of the two-element array hold the same common_buttonDisable
                    // color.
                    AppContextHolder.context.getColor(R.color.common_buttonDisable)
                },
                AppContextHolder.context.getColor(R.color.common_primaryColor),
                AppContextHolder.context.getColor(R.color.giftDialog_tabNormalColor),
                AppContextHolder.context.getColor(R.color.giftDialog_tabSelectedColor),
                AppContextHolder.context.getColor(R.color.giftDialog_giftSelectedColor),
                AppContextHolder.context.getColor(R.color.selectionDialog_background),
                AppContextHolder.context.getColor(R.color.giftDialog_giftBatchColor),
                AppContextHolder.context.getColor(R.color.selectionDialog_disableText),
                AppContextHolder.context.getColor(R.color.giftDialog_giftCountBackground),
                AppContextHolder.context.getColor(R.color.giftDialog_giftDialogGoldText),
                AppContextHolder.context.getColor(R.color.giftDialog_giftCountNumColor),
                AppContextHolder.context.getColor(R.color.giftDialog_giftSendTextColor),
                AppContextHolder.context.getColor(R.color.logicDialog_text),
                AppContextHolder.context.getColor(R.color.giftDialog_memberAvatarStroke),
                AppContextHolder.context.getColor(R.color.giftDialog_giftUserNumBgNoramlColor),
                AppContextHolder.context.getDrawable(R.drawable.design_ic_bag_normal)!!,
                AppContextHolder.context.getDrawable(R.drawable.design_ic_bag_selected)!!,
                AppContextHolder.context.getDrawable(R.drawable.design_gift_ic_default)!!,
                AppContextHolder.context.getDrawable(R.drawable.design_icon_coins)!!,
                AppContextHolder.context.getDrawable(R.drawable.design_icon_diamond)!!,
                AppContextHolder.context.getDrawable(R.drawable.default_ic_avatar)!!
            )
        }

        // Returns a new view, already switched to its empty state, on each call.
        override fun createStateView(context: Context): UIStateView {
            // 使用默认的 UIStateView 配置
            return UIStateView(context).also {
                // 显示空状态
                it.showEmpty()
            }
        }

        // Returns the current account's uid, or 0 when getUserInfo yields null.
        override fun getCount(): Long {
            return AccountCenterHolder.accountCenter.getUserInfo()?.uid ?: 0L
        }

        // Returns WalletDataCenter.balance unchanged.
        override fun getGiftId(): Long? {
            return WalletDataCenter.balance
        }
    }

    /**
     * Every override is empty, so a dialog using this listener gets no loading, error,
     * empty-state, back or dismiss handling from it.
     */
    val defaultListener: GiftDialogManager.BaseGiftDialogListener = object : GiftDialogManager.BaseGiftDialogListener() {
        override fun showLoading() {}

        override fun hideLoading() {}

        override fun showError() {}

        override fun showEmptyState() {}

        override fun onBackPressed() {}

        override fun dismissDialog() {}
    }
}
