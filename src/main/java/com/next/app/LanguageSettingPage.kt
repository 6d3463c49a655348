/*
 * Shows a full-screen list of app languages with radio buttons, lets the user pick one and saves
 * the choice through the view model. initViews loads the stored language code into the
 * selectedLanguage state before the UI reads it. ScreenContent passes that state's value to
 * RootView, and each row click writes back to the same state, which recomposes the list. Save
 * posts the chosen code as an intent only when LanguageUtils.isSupported accepts it. An Idle state
 * from the view model then finishes every activity and opens the main route.
 */
package com.next.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.activity.ComposeActivityBase
import intent.LanguageSettingIntent as SessionIntent
import vmstate.VMState as SessionState
import app.storage.impl.LanguageStore
import app.glide.transcode.AssetFontLoader

import com.next.base.common.activity.TopActivity
import com.next.base.common.utils.AppLanguage
import com.next.base.common.utils.LanguageUtils
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.preventRapidClick
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.route.Router
import com.next.feature.setting.viewmodel.LanguageSettingViewModel
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor

class LanguageSettingPage: ComposeActivityBase() {
    /**
     * Receives the save intent posted from the top bar; its state changes come back through
     * onStateChanged.
     */
    private val viewModel by viewModels<LanguageSettingViewModel>()

    /**
     * ENGLISH holds only until initViews overwrites it. Because this is Compose state, reading it
     * in ScreenContent makes the screen recompose whenever a row assigns a new value.
     */
    private val selectedLanguage = mutableStateOf(AppLanguage.ENGLISH)
    private val languages = AppLanguage.values().toList()

    override fun initViews() {
        // 获取当前语言设置
        RepoHiltAccessor.getInstance().commonRepo()
        val currentLanguageCode = LanguageStore.INSTANCE.reader.getString("current_language")
        // The stored string is matched against each constant's code. If no constant matches, for
        // example when an unknown value is stored, the selection falls back to AUTO.
        val currentLanguage = AppLanguage.values().firstOrNull { it.code == currentLanguageCode } ?: AppLanguage.AUTO
        selectedLanguage.value = currentLanguage
    }

    @Composable
    private fun ItemView(
        text: String,
        selected: Boolean,
        onClick: () -> Unit) {
        val outline = appColors.current
        val typography = appTypography.current

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .preventRapidClick { onClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 20.dp).weight(1f),
                    color = outline.textPrimary,
                    style = typography.body.copy(fontWeight = FontWeight.Medium)
                )

                // The radio button and the whole row call the same onClick, so tapping either
                // selects the language. Only the row's click goes through preventRapidClick.
                RadioButton(
                    selected = selected,
                    onClick = { onClick() },
                    modifier = Modifier.padding(end = 16.dp),
                    colors = RadioButtonColors(
                        selectedColor = outline.textSecondary,
                        unselectedColor = outline.textSecondary.copy(alpha = 0.2f),
                        disabledSelectedColor = Color.Transparent,
                        disabledUnselectedColor = Color.Transparent,
                    )
                )
            }

            // The divider is inset 20dp on each side, matching the text's start padding.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 0.5.dp,
                color = outline.divider
            )
        }
    }

    @Composable
    private fun RootViewPreview() {
        RootView(AppLanguage.values().toList(), AppLanguage.ENGLISH)
    }

    @Composable
    private fun RootView(
        languages: List<AppLanguage>,
        selectedLanguage: AppLanguage) {
        val outline = appColors.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(outline.background)) {

            statusBarSpacer()
            XTopAppBar(
                title = { stringResource(R.string.setting_language) },
                navigationIcon = { painterResource(R.drawable.ic_return_white, autoMirror = true) },
                titleColor = outline.textPrimary,
                navigationIconColor = outline.textPrimary,
                endText = stringResource(R.string.common_save),
                endTextColor = outline.textPrimary,
                onBack = { finish() },
                onEndClick = {
                    val context = applicationContext
                    val currentSelection = this@LanguageSettingPage.selectedLanguage
                    if (LanguageUtils.isSupported(context, currentSelection.value)) {
                        viewModel.postIntent(
                            SessionIntent.SessionToken(
                                currentSelection.value.code
                            )
                        )
                    } else {
                        val id = R.string.common_lan_already_currently
                        AssetFontLoader.showToast(id, this@LanguageSettingPage)
                    }
                }
            )

            LazyColumn {
                items(languages) { language ->
                    val name = when (language) {
                        AppLanguage.AUTO -> stringResource(R.string.common_lan_auto)
                        AppLanguage.ENGLISH -> stringResource(R.string.common_lan_english)
                        AppLanguage.ARAB -> stringResource(R.string.common_lan_arab)
                        AppLanguage.TURKISH -> stringResource(R.string.common_lan_turkish)
                        AppLanguage.SPANISH -> stringResource(R.string.common_lan_spanish)
                        AppLanguage.FARIS -> stringResource(R.string.common_lan_farsi)
                        AppLanguage.PORTUGUESE -> stringResource(R.string.common_lan_portuguese)
                        AppLanguage.HINDI -> stringResource(R.string.common_lan_hindi)
                    }
                    ItemView(
                        text = name,
                        selected = selectedLanguage == language,
                        onClick = { this@LanguageSettingPage.selectedLanguage.value = language }
                    )
                }
            }

        }
    }

    override fun getPageName(): String {
        return "language"
    }

    @Composable
    override fun ScreenContent() {
        // Reading .value here is what ties recomposition to the selection state.
        RootView(languages, selectedLanguage.value)
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            // Only Idle is handled. All open activities are finished first, then the "main" route
            // is opened with no extras, so the new page starts without the old back stack.
            SessionState.Idle -> {
                TopActivity.finishAllActivities()
                Router.openWithExtras(this, "main", null)
            }

            else -> { /* 忽略其他状态 */ }
        }
    }
}
