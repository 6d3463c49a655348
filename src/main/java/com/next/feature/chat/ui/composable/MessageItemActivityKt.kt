/*
 * Renders a chat message that carries activity data as one of two card layouts, chosen by matching
 * the message's type against the ActivityType values. The activity is resolved once from the
 * message for the current user id. The has* flags computed from it decide which parts of the card
 * appear. When no ActivityType value matches, the card shows an optional image, title, content and
 * button, and both a tap on the card and the button open the message's deep link. CALL_TIPS shows
 * a fixed-width card with a square image and a call button wired to onClick. Any other matched
 * type draws nothing.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.VerticalSpacer
import androidx.compose.foundation.border
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.combinedClickableWithoutIndication
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.data.model.im.ActivityType
import com.next.feature.chat.ext.UserIdChecker
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.route.Router
import com.next.lovey.R
import app.im.message.ActivityMapMessage

@Composable
fun MessageItemActivity(
    message: ActivityMapMessage,
    isSelf: Boolean,
    onLongClick: () -> Unit,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // The activity may be null. Every later read goes through safe calls, so a null activity makes
    // all four flags false. The unmatched-type branch then shows only an empty padded card, and
    // the CALL_TIPS branch shows just the image area and its caption.
    val activity = message.activityFor(UserIdChecker.getCommonRepoValue())

    // Each flag treats null and zero length alike. For example, a null title gives `null ?: 0`,
    // which is 0, so hasTitle is false and no title Text is emitted.
    val hasTitle = (activity?.title?.length ?: 0) > 0
    val hasContent = (activity?.content?.length ?: 0) > 0
    val hasImage = (activity?.imageUrl?.length ?: 0) > 0
    // getBtnText() is called here for the flag and again when the button is built, so both calls
    // must yield the same text for the button to show.
    val hasBtnText = (activity?.getBtnText()?.length ?: 0) > 0
    // firstOrNull scans the entries for one whose value equals message.type and returns null when
    // none matches, which selects the first branch. If two entries shared a value, the one
    // declared first would win.
    when (ActivityType.entries.firstOrNull { it.value == message.type }) {
        // Unknown type: plain activity card
        null -> {
            Column(
                modifier = Modifier
                    .run {
                        // Your own messages stretch across the row minus 20dp on each side. Other
                        // messages wrap their content up to a 240dp cap.
                        if (isSelf) {
                            fillMaxWidth().padding(horizontal = 20.dp)
                        } else {
                            widthIn(max = 240.dp)
                        }
                    }
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocalAppColors.current.surface)
                    .combinedClickableWithoutIndication(
                        onClick = {
                            message.deepLink?.run {
                                // A tap on the card opens the deep link only when it is non-null.
                                // The onClick parameter is not used in this branch; only the
                                // CALL_TIPS call button uses it.
                                Router.openUrl(context, this)
                            }
                        },
                        onLongClick = onLongClick
                    )
            ) {

                if (hasImage) {
                    // FillWidth scales the image to the full card width and keeps its aspect
                    // ratio. The same placeholder drawable is shown both while loading and on
                    // failure.
                    GlideAsyncImageWithResources(
                        model = activity?.imageUrl ?: "",
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth(),
                        loadingResId = R.drawable.placeholder_img_loading,
                        failureResId = R.drawable.placeholder_img_loading
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                ) {

                    /**
                     * title
                     */
                    if (hasTitle) {
                        activity?.title?.let {
                            // The title uses the theme body style made bold. The content below
                            // uses the same style at its default weight. The 6dp spacer between
                            // them appears only when both are present.
                            Text(
                                text = it,
                                color = LocalAppColors.current.onSurface,
                                style = LocalAppTypography.current.bodyMedium.copy(
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }

                    }

                    /**
                     * space
                     */
                    if (hasTitle && hasContent) VerticalSpacer(6.dp)

                    /**
                     * content
                     */
                    if (hasContent) {
                        activity?.content?.let {

                            Text(
                                text = it,
                                color = LocalAppColors.current.onSurface,
                                style = LocalAppTypography.current.bodyMedium
                            )
                        }

                    }

                    /**
                     * button
                     */
                    if (hasBtnText) activity?.getBtnText()?.let {
                        // The 10dp gap sits inside the button condition, so it is added only when
                        // a button is shown.
                        VerticalSpacer(10.dp)
                        AlertBrandButton.Primary.MediumText(
                            text = it,
                            enabled = true,
                            textCount = 115
                        ) {
                            // The button opens the same deep link as tapping the card, and it does
                            // nothing when the link is null.
                            message.deepLink?.run {
                                Router.openUrl(context, this)
                            }
                        }
                    }
                }

            }
        }

        ActivityType.CALL_TIPS -> {
            // This card is a fixed 185dp wide, with its children spaced 8dp apart inside 8dp
            // padding. Unlike the other branch, it has no long-click handler and no card-wide tap.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .width(185.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.surface)
                    .padding(8.dp)
            ) {
                activity?.content?.let {
                    Text(
                        text = it,
                        color = LocalAppColors.current.onSurface,
                        fontWeight = FontWeight(400),
                        style = LocalAppTypography.current.bodySmall
                    )
                }
                // The box takes the full inner width with aspect ratio 1. With 185dp width minus
                // 8dp padding on each side, the image area is 169dp square.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            ratio = 1f
                        ),
                ) {
                    // Crop fills the square and trims any overflow. The 8dp rounded clip is
                    // applied on the image itself, inside the box.
                    GlideAsyncImageWithResources(
                        model = activity?.imageUrl ?: "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(8.dp)),
                        loadingResId = R.drawable.placeholder_img_loading,
                        failureResId = R.drawable.placeholder_img_loading
                    )
                    // Modifier order matters here. Padding comes before size, so the 44dp button
                    // sits 8dp in from the bottom-right corner. The click area and border come
                    // after size, so they cover only the 44dp region and not the padding.
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomEnd)
                            .size(44.dp)
                            .clickableCombined(onClick)
                            .border(
                                width = 1.8F.dp,
                                color = LocalAppColors.current.outline
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The background image and the icon are drawn in order. The 28dp tinted
                        // icon therefore sits centered over the image, which fills the 44dp box.
                        Image(
                            painter = painterResource(R.drawable.bg_video_call_btn),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                        )
                        Icon(
                            imageVector = vectorResource(R.drawable.icon_video_call_into),
                            modifier = Modifier
                                .size(28.dp),
                            tint = LocalAppColors.current.iconTint,
                            contentDescription = null
                        )
                    }
                }
                // This caption comes from a string resource and does not depend on any field of
                // the activity.
                Text(
                    text = stringResource(R.string.chat_message_call_tips),
                    color = LocalAppColors.current.onSurface,
                    fontWeight = FontWeight(400),
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }

        else -> {}
    }

}
