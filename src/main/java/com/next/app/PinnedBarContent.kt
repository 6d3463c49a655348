/*
 * Renders a 70.dp bar showing the profiled user's gender and age, a gender-dependent medal, a
 * copyable ID and, in some cases, a follow button. The top corner radius comes from cornerState.
 * Vertical drags on the bar go to the nested scroll state's scrollableState, so the bar takes part
 * in the page's scrolling. When userInfo is null, the row keeps its height and background but
 * holds no content. The bar only ever requests a follow through onFollowChange(true); updating
 * userState is left to the caller.
 */
package com.next.app

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.noRippleClickable
import com.next.data.model.user.Gender
import com.next.feature.design.compose.CharmMedal
import com.next.feature.design.compose.WealthMedal
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.SexAge
import com.next.lovey.R
import app.data.response.VisitHomepageRsp

@Composable
internal fun PinnedBarContent(
    nestedScrollState: UserProfileActivity.UserProfileNestedScrollState,
    cornerState: State<Float>,
    userState: VisitHomepageRsp,
    activity: UserProfileActivity,
    onFollowChange: (Boolean) -> Unit
) {
    // Converts the float radius to dp: 16f gives 16.dp corners and 0f gives square top corners.
    // Only a change in cornerState produces a new value.
    val corner by remember { derivedStateOf { cornerState.value.dp } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(
                LocalAppColors.current.background,
                RoundedCornerShape(topStart = corner, topEnd = corner)
            )
            .scrollable(nestedScrollState.scrollableState, Orientation.Vertical)
            .drawWithContent { drawContent() }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val userInfo = userState.userInfo
        if (userInfo != null) {
            val context = LocalContext.current
            val clipboardManager = LocalClipboardManager.current
            // Medal level comes from the gender-specific social attribute, 0 when missing.
            val medalLevel = remember {
                val socialAttrs = userInfo.socialAttrs
                // Male users read charmAttr; every other gender value reads wealthAttr. For
                // example, a male with charm level 5 yields 5, and a null socialAttrs yields 0.
                // The block runs once when the bar first composes and is not recomputed on later
                // recompositions.
                val level = if (userInfo.gender == Gender.Male) {
                    socialAttrs?.charmAttr?.level
                } else {
                    socialAttrs?.wealthAttr?.level
                }
                level ?: 0
            }
            SexAge(userInfo.gender, userInfo.age)
            HorizontalSpacer(12.dp)
            VerticalDivider(
                modifier = Modifier.size(1.dp, 16.dp),
                color = LocalAppColors.current.divider
            )
            HorizontalSpacer(8.dp)
            // Uses the same gender test as medalLevel, so CharmMedal always receives the charm
            // level and WealthMedal the wealth level.
            if (userInfo.gender == Gender.Male) {
                CharmMedal(medal = medalLevel)
            } else {
                WealthMedal(medal = medalLevel)
            }
            HorizontalSpacer(12.dp)
            VerticalDivider(
                modifier = Modifier.size(1.dp, 16.dp),
                color = LocalAppColors.current.divider
            )
            HorizontalSpacer(12.dp)
            // Shows "ID." plus showUid, but a tap copies only the bare uid and echoes it in a
            // short toast. For example, showUid 12345 displays ID.12345 and copies 12345.
            Text(
                text = "ID." + userInfo.showUid,
                modifier = Modifier.noRippleClickable {
                    clipboardManager.setText(AnnotatedString(userInfo.showUid.toString()))
                    Toast.makeText(context, userInfo.showUid.toString(), Toast.LENGTH_SHORT).show()
                },
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption
            )
            // Takes up the remaining width, pushing the follow button to the end of the row.
            WeightSpacer(1f)
            val isFollowed = userState.isFollowed
            // The button appears only when the user is not yet followed and the profile is not the
            // viewer's own. Once userState reports a follow, the button disappears on the next
            // recomposition.
            if (!isFollowed) {
                if (!activity.isSelfProfile) {
                    val followText = appStringResource(
                        if (isFollowed) R.string.common_followed else R.string.common_follow
                    )
                    PrimaryBrandButton.SmallText(
                        text = followText,
                        maxWidth = 85f,
                        onClick = { onFollowChange(true) }
                    )
                }
            }
        }
    }
}
