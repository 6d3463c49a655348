/*
 * Shows the signed-in user's block list as a Compose list inside a fragment and lets each blocked
 * user be unblocked after a confirmation dialog. Loading starts in initViews by posting a Load
 * intent to BlockListViewModel. ScreenContent then renders the view model's blocked-user and
 * loading flows. Tapping a row's unblock button opens a dialog whose confirm action posts an
 * Unblock intent for that user. The view model is the only place the list changes, so the screen
 * redraws from the flows rather than editing rows itself.
 */
package com.next.feature.contact.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.block.BlockListIntent
import contactstate.BlockListState
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiState
import com.next.base.ui.framework.viewModels
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo
import com.next.feature.contact.viewmodel.BlockListViewModel
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.UserNickName
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import dimens.fontScaleFitSp

class BlackListFragment : BaseBlackListFragment() {

    /**
     * Delegated view model that owns the block list; every intent in this fragment goes through
     * it.
     */
    private val viewModel by viewModels<BlockListViewModel>()

    override fun initViews() {
        // Requests the block list once views are set up; without this the flows keep their initial
        // values and the list stays empty.
        viewModel.postIntent(BlockListIntent.Load())
    }

    @Composable
    override fun ScreenContent() {
        // A null list is treated as empty through orEmpty, and the loading flag is true only when
        // the flow holds exactly true, so null counts as not loading.
        ContentWithLoadingState(viewModel.blockedUsersFlow.collectAsState().value.orEmpty(), viewModel.loadingFlow.collectAsState().value == true) { values ->
            LazyColumn (
                modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 30.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The index is ignored; each row is keyed only by its position in values.
                itemsIndexed(values) { _, info ->
                    // Confirmation dialog shown before the user is removed from the block list
                    val title = buildAnnotatedString {
                        append(stringRes(R.string.common_reminders_upper))
                    }
                    val content = buildAnnotatedString {
                        append(stringRes(R.string.dialog_remove_blacklist_text))
                    }
                    val confirm = buildAnnotatedString {
                        append(stringRes(R.string.common_unblock))
                    }
                    // A new dialog is built for every row each time that row composes; its
                    // callback captures this row's info, so confirming posts Unblock for exactly
                    // the user whose button was tapped.
                    val dialog = CommonAlertDialog(
                        content, title, confirm, stringRes(R.string.common_cancel),
                        { viewModel.postIntent(BlockListIntent.Unblock(info)) }
                    )
                    BlackListItem(info) {
                        // The UserInfo passed to the callback is ignored here because the captured
                        // dialog already holds it.
                        dialog.show(childFragmentManager, "dialog")
                    }
                }
            }
        }
    }

    /**
     * Draws one blocked user as avatar, name, age with a gender icon, and an unblock pill;
     * onRemoveBlackList defaults to a no-op so the row can be drawn without an action.
     */
    @Composable
    fun BlackListItem(info : UserInfo, onRemoveBlackList: (UserInfo) -> Unit = {}) {
        // Any gender other than Male, including unset values, falls through to the female icon and
        // colour.
        val iconRes = if (info.gender == Gender.Male) {
            vectorResource(R.drawable.icon_male_white)
        } else {
            vectorResource(R.drawable.icon_female_white)
        }
        val iconColor = if (info.gender == Gender.Male) {
            LocalAppColors.current.male
        } else {
            LocalAppColors.current.female
        }
        // The key "genderIcon" must match the id appended below; if they differ, the placeholder
        // stays empty and no icon shows. The placeholder is 18 scaled by fontScaleFitSp, while the
        // icon itself is a fixed 18.dp.
        val inlineContentMapOfGender = mapOf(
            "genderIcon" to InlineTextContent(
                Placeholder(fontScaleFitSp(18f), fontScaleFitSp(18f), PlaceholderVerticalAlign.TextCenter)
            ) { _ ->
                Icon(iconRes, "gender", Modifier.size(18.dp), iconColor)
            }
        )
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            AvatarOutfit(
                info, 60f
            )
            Column(modifier = Modifier.padding(start = 13.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The nickname is cut to one line and limited to a width of 180 so a long name
                // cannot push the unblock button out of the row.
                UserNickName(
                    premium = info.isPremium,
                    name = info.nickname.nickname,
                    textStyle = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight(400),
                        color = LocalAppColors.current.text
                    ),
                    maxLines = 1,
                    maxWidth = 180f,
                )
                // Only the age gets the 18.sp span style, which overrides the subtitle style below
                // for those characters.
                val text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            color = LocalAppColors.current.text
                        )
                    ) {
                        append(info.age.toString())
                    }
                    // Two spaces keep the age from touching the gender icon.
                    append("  ")
                    appendInlineContent("genderIcon")
                }
                Text(
                    text,
                    inlineContent = inlineContentMapOfGender,
                    style = LocalAppTypography.current.subtitle.copy(
                        fontWeight = FontWeight(510),
                        color = LocalAppColors.current.text
                    )
                )
            }
            // The weighted spacer takes all leftover width, which pins the unblock pill to the
            // row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Modifier order matters: the outer 6.dp padding sits outside the background and click
            // area, and the inner padding enlarges both the pill and its tap target.
            Text(
                text = stringRes(R.string.common_unblock),
                modifier = Modifier.padding(6.dp)
                    .background(LocalAppColors.current.buttonBackground, RoundedCornerShape(64.dp))
                    .clickable {
                        onRemoveBlackList(info)
                    }.padding(horizontal = 10.dp, vertical = 6.dp),
                style = LocalAppTypography.current.button.copy(
                    fontWeight = FontWeight(300),
                    color = LocalAppColors.current.text,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    override fun onStateChanged(oState: UiState) {
        // An UnblockResult state gives true and every other state gives false.
        val result = when (oState) {
            is BlockListState.UnblockResult -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
