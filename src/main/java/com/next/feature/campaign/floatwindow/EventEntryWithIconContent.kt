/*
 * Draws a floating event entry as a language-specific icon, with an optional close button above
 * it. For the two recharge event types, a countdown label is also drawn over the icon. The current
 * language comes from the shared repository accessor and picks which icon to load. The label
 * subscribes to EventDataCenter's countdown flow for the matching recharge scene, so it recomposes
 * whenever the value changes.
 */
package com.next.feature.campaign.floatwindow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.mediator.isp.FloatEventType
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.scaleClickable
import com.next.base.ui.compose.scaleEnterExit
import com.next.base.ui.compose.shimmerEffect
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.data.model.goods.RechargeDialogScene
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.event.EventDataCenter
import timeformat.formatCountdown

@Composable
internal fun EventEntryWithIcon(
    eventWindow: EventWindowComponent.FloatEventEntry,
    onEvent: (FloatEventType) -> Unit,
) {
    // This uses AnimatedVisibility's default enter and exit animations. The icon box also attaches
    // scaleEnterExit to this same transition.
    AnimatedVisibility(visible = eventWindow.visible) {
        Column(modifier = Modifier.padding(end = 16.dp)) {
            // The language is read inside the animated content, so it is looked up again each time
            // this content recomposes.
            val currentLantguage = RepoHiltAccessor.getInstance().commonRepo().currentLanguage()
            if (eventWindow.canDismiss) {
                Image(
                    imageVector = vectorRes(R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(14.dp)
                        .scaleClickable(onClick = { onEvent(eventWindow.type) }),
                )
                horizontalSpacer(4.dp)
            }
            // scaleEnterExit is bound to the enclosing AnimatedVisibility scope, so the box scales
            // along with the entry's show and hide.
            Box(
                modifier = Modifier
                    .scaleClickable(onClick = eventWindow.clickAction)
                    .then(scaleEnterExit(this@AnimatedVisibility))
            ) {
                // The icon is looked up by the current language. If that key is missing, the map's
                // first value is used, and an empty map falls back to an empty model. For example,
                // with language "fr" and a map holding only "en", the "en" entry is loaded.
                GlideAsyncImageWithResources(
                    model = eventWindow.icon[currentLantguage] ?: eventWindow.icon.values.firstOrNull().orEmpty(),
                    modifier = Modifier
                        .size(80.dp)
                        .shimmerEffect(),
                    loadingResId = R.drawable.placeholder_img_loading
                )
                // Countdown state and the text's bottom offset for each recharge event
                val countdownInfo = when (eventWindow.type) {
                    // First top-ups and repurchases each read the countdown flow for their own
                    // recharge scene. Their labels sit 5.dp and 3.dp above the bottom
                    // respectively, and all other types get no label.
                    FloatEventType.TOP_UP_FIRST ->
                        EventDataCenter.getCountdownFlow(RechargeDialogScene.First).collectAsState() to 5.dp
                    FloatEventType.TOP_UP_REPURCHASE ->
                        EventDataCenter.getCountdownFlow(RechargeDialogScene.Repurchase).collectAsState() to 3.dp
                    else -> null
                }
                if (countdownInfo != null) {
                    val (countdown, bottomPadding) = countdownInfo
                    // Only a positive remaining value is shown as a countdown. Zero or a negative
                    // value shows the common top-up string instead.
                    val endTimeTitle = if (countdown.value > 0L) {
                        formatCountdown(countdown.value)
                    } else {
                        stringRes(R.string.common_top_up)
                    }
                    // The label is drawn on top of the icon, centered along the Box's bottom edge.
                    Text(
                        text = endTimeTitle,
                        modifier = Modifier
                            .padding(bottom = bottomPadding)
                            .align(Alignment.BottomCenter),
                        style = TextStyle(
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.W800,
                            fontStyle = FontStyle.Italic,
                            lineHeight = 16.sp,
                        ),
                    )
                }
            }
        }
    }
}
