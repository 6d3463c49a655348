/*
 * Builds a settings screen in Compose and turns row taps into navigation, confirmation dialogs or
 * view-model dispatches. ScreenContent maps the stored language code to a label, reads the token
 * value and hands both to RootView, which stacks ItemView rows inside a rounded card above a
 * separate logout button. The clean-cache and delete-account dialogs each send a SettingAction to
 * the view model. The delete path opens a loading dialog that stays up until onStateChanged
 * receives a DeleteAccountResult. Logout bypasses the view model and calls the account center
 * directly.
 */
package com.next.app

import app.account.AccountResult
import intent.SettingIntent as SettingAction
import app.activity.SettingActivityBase
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.verticalSpacerInColumn
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.setting.viewmodel.SettingViewModel
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.account.AccountCenterHolder
import app.contract.TokenCallback
import resource.resString
import app.locator.ServiceRegistry
import app.storage.impl.LanguageStore
import app.glide.transcode.AssetFontLoader

class SettingActivity : SettingActivityBase() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Shared by deleteAccount, which shows it, and onStateChanged, which dismisses it, so the two
     * must stay paired.
     */
    val loading by lazy { LoadingDialogManager() }
    /**
     * Receives the SettingAction dispatches from the dialogs, and its uiStateRef value appears
     * both in the clean-cache row and in the toast shown after cleaning.
     */
    val viewModel by viewModels<SettingViewModel>()

    /**
     * Resolved once, on first read, from whatever TokenCallback the registry holds. It is null
     * when no callback is registered or getToken returns null, and ScreenContent then passes an
     * empty string instead.
     */
    val version by lazy {
        val tokenCallback = ServiceRegistry.get(TokenCallback::class.java)
        tokenCallback?.getToken()
    }

    /**
     * Asks for confirmation before cleaning. Nothing is dispatched if the user cancels.
     */
    private fun cleanCache() {
        CommonAlertDialog(
            content = buildAnnotatedString { append(resString(R.string.setting_clean_cache_title)) },
            confirmText = buildAnnotatedString { append(resString(R.string.common_confirm)) },
            cancelText = resString(R.string.common_cancel),
            onConfirm = {
                try {
                    // Any exception from the formatted toast is caught and dropped, so the
                    // SessionActive dispatch below still runs.
                    AssetFontLoader.showFormattedToast(R.string.setting_clean_cache_tips, this, viewModel.uiStateRef.value)
                } catch (e: Exception) {
                }
                viewModel.dispatch(SettingAction.SessionActive)
            },
        ).show(supportFragmentManager, "PermissionAlertDialog")
    }

    /**
     * Shows the loading dialog before dispatching SessionExpired. If the view model never emits a
     * DeleteAccountResult, onStateChanged never dismisses that dialog.
     */
    private fun deleteAccount() {
        CommonAlertDialog(
            content = buildAnnotatedString { append(resString(R.string.setting_cancel_account_title)) },
            confirmText = buildAnnotatedString { append(resString(R.string.common_delete)) },
            cancelText = resString(R.string.common_cancel),
            onConfirm = {
                loading.show(supportFragmentManager)
                viewModel.dispatch(SettingAction.SessionExpired)
            },
        ).show(supportFragmentManager, "PermissionAlertDialog")
    }

    /**
     * Unlike the other two dialogs, this one sets a title and its own tag. On confirm it calls
     * logout with a fixed reason string and false, without showing a loading dialog.
     */
    private fun logout() {
        CommonAlertDialog(
            title = buildAnnotatedString { append(resString(R.string.common_warning_upper)) },
            content = buildAnnotatedString { append(resString(R.string.setting_logout_title)) },
            confirmText = buildAnnotatedString { append(resString(R.string.common_confirm)) },
            cancelText = resString(R.string.common_cancel),
            onConfirm = { AccountCenterHolder.accountCenter.logout("UserLogout", false) },
        ).show(supportFragmentManager, "LogoutConfirmDialog")
    }

    override fun initViews() {
    }

    @Composable
    override fun ScreenContent() {
        // The accessor lookup runs, but its result is not used here.
        RepoHiltAccessor.getInstance().commonRepo()
        // The stored code picks the label shown beside the language row. For example, "fa" gives
        // the Farsi string, while a missing key or an unlisted code such as "fr" falls to the auto
        // label.
        val lan = LanguageStore.INSTANCE.reader.getString("current_language")
        val languageItem: String =
            when (lan) {
                "en" -> stringResource(R.string.common_lan_english)
                "ar" -> stringResource(R.string.common_lan_arab)
                "tr" -> stringResource(R.string.common_lan_turkish)
                "es" -> stringResource(R.string.common_lan_spanish)
                "fa" -> stringResource(R.string.common_lan_farsi)
                "pt" -> stringResource(R.string.common_lan_portuguese)
                "hi" -> stringResource(R.string.common_lan_hindi)
                else -> stringResource(R.string.common_lan_auto)
            }

        // The language label becomes RootView's first parameter, which is rendered as the language
        // row's value. A null version is replaced by an empty string.
        RootView(languageItem, version ?: "")
    }

    override fun getPageName(): String {
        return "setting"
    }

    override fun onStateChanged(state: UiMarker) {
        // Only DeleteAccountResult is handled here, and every other UiMarker is ignored. The
        // loading dialog is dismissed whether or not deletion succeeded, and the success toast
        // appears only when suc is true.
        when (state) {
            is AccountResult.DeleteAccountResult -> {
                loading.dismiss()
                if (state.suc) {
                    AssetFontLoader.showToast(R.string.setting_cancel_account_success, this)
                }
            }
        }
    }

    /**
     * Lays out the top bar, a card of setting rows and the logout button in one full-screen
     * column. The first argument is shown as the value of the language row.
     */
    @Composable
    fun RootView(
        aboutUs: String,
        version: String,
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            statusBarSpacer()
            // Going back simply finishes the activity.
            XTopAppBar(
                title = { stringResource(R.string.common_setting) },
                navigationIcon = { painterResource(R.drawable.ic_return_white, autoMirror = true) },
                navigationIconColor = LocalAppColors.current.textPrimary,
                titleColor = LocalAppColors.current.textPrimary,
                onBack = { finish() },
            )
            verticalSpacer(16.dp)
            // The background is drawn with the same 10dp shape used for the clip, so row click
            // ripples stay inside the rounded card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp)),
                horizontalAlignment = Alignment.Start,
            ) {
                // In review mode the card starts with only the phone and feedback rows. Otherwise
                // it starts with five rows: customer service, blacklist, feedback, privacy policy
                // and terms. Either way, the four rows from language onward follow.
                if (BusinessUtils.isReviewMode()) {
                    ItemView(
                        stringResource(R.string.setting_phone),
                        onItemClick = { Router.navigate(context, "verify_phone", null) },
                    )
                    ItemView(
                        stringResource(R.string.common_feedback),
                        onItemClick = { Router.navigate(context, "feedback", null) },
                    )
                } else {
                    ItemView(
                        stringResource(R.string.setting_customer_service),
                        onItemClick = {
                            startActivity(Intent(this@SettingActivity, CustomerServiceActivity::class.java))
                        },
                    )
                    ItemView(
                        stringResource(R.string.setting_blacklist),
                        onItemClick = { Router.navigate(context, "black_list", null) },
                    )
                    ItemView(
                        stringResource(R.string.common_feedback),
                        onItemClick = { Router.navigate(context, "feedback", null) },
                    )
                    ItemView(
                        stringResource(R.string.login_user_agree_policy),
                        onItemClick = { Router.openPrivacyPolicy(context) },
                    )
                    ItemView(
                        stringResource(R.string.login_user_agree_term),
                        onItemClick = { Router.openTermsOfService(context) },
                    )
                }
                // Opens the language page; the current language label appears on the right of the
                // row.
                ItemView(
                    stringResource(R.string.setting_language),
                    Pair(aboutUs, LocalAppColors.current.textSecondary),
                    onItemClick = {
                        startActivity(Intent(this@SettingActivity, LanguageSettingPage::class.java))
                    },
                )
                // Reading uiStateRef.value during composition makes this row show whatever value
                // the view model currently holds.
                ItemView(
                    stringResource(R.string.setting_clean_cache),
                    Pair(viewModel.uiStateRef.value, LocalAppColors.current.textSecondary),
                    onItemClick = { cleanCache() },
                )
                ItemView(
                    stringResource(R.string.setting_cancel_account),
                    onItemClick = { deleteAccount() },
                )
                // Last row in the card, so its divider is turned off to avoid a line against the
                // card's bottom edge.
                ItemView(
                    stringResource(R.string.setting_about_us),
                    divider = false,
                    onItemClick = {
                        startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
                    },
                )
            }
            Spacer(Modifier.fillMaxWidth().height(16.dp))
            // bounceClick is applied before padding, so the tappable area spans the full width,
            // including the 20dp side margins. The background is applied after padding, so the
            // visible card is inset by 20dp on each side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .bounceClick { logout() }
                    .padding(horizontal = 20.dp)
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.setting_logout),
                    color = LocalAppColors.current.warn,
                    style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Bold),
                )
            }
            verticalSpacerInColumn(1f)
        }
    }

    /**
     * Calls RootView with fixed sample strings instead of the stored language and the token value.
     */
    @Composable
    private fun RootViewPreview() {
        RootView("English", "1.0.0")
    }

    /**
     * Draws one 56dp row with the title, an optional coloured value and a trailing arrow, then an
     * optional divider below it.
     */
    @Composable
    fun ItemView(
        title: String,
        value: Pair<String, Color>? = null,
        divider: Boolean = true,
        onItemClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickableCombined { onItemClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the title take all leftover width, which pushes the value and arrow to
            // the end of the row.
            Text(
                text = title,
                modifier = Modifier.padding(start = 20.dp).weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Bold),
            )
            // When value is null, the arrow sits directly after the title's space with no caption
            // in between.
            if (value != null) {
                Text(
                    text = value.first,
                    modifier = Modifier.padding(end = 2.dp),
                    color = value.second,
                    style = LocalAppTypography.current.caption.copy(fontWeight = FontWeight.Bold),
                )
            }
            Icon(
                imageVector = vectorResource(R.drawable.setting_ic_arrow),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(18.dp),
                tint = LocalAppColors.current.iconTint,
            )
        }
        // The divider is emitted after the Row, so in the parent Column it stacks beneath the row,
        // inset 20dp on both sides.
        if (divider) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = LocalAppColors.current.divider,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}
