/*
 * Shows an in-app notification card as Compose content inside an inflated view binding: a round
 * avatar, a one-line title, a one-line message and, for newly matched users, a badge plus a row of
 * three tappable emoji chips. Callers set the public properties and then call onUiReady, which
 * reads them while building the card. Taps on the card call onClick with null, and taps on a chip
 * call onClick with that chip's emoji.
 */
package com.next.app.aegis.im.notification

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.itemClickable
import com.next.base.ui.compose.stringResource
import com.next.base.ui.views.innernotification.InnerNotification
import com.next.data.model.user.UserInfo
import com.next.feature.chat.ext.UserIdChecker
import com.next.lovey.R
import databinding.LayoutNotificationBinding
import java.util.Collections
import resource.resString

/**
 * Builds the view with no attribute set and a zero default style. Nothing is drawn until onUiReady
 * runs.
 */
class NotificationInnerView @JvmOverloads constructor(
    context: Context
) : InnerNotification(context, null, 0) {

    /**
     * The pool the chips are drawn from. It is built lazily, on the first composition that reaches
     * the chip row.
     */
    private val emojiList: List<String> by lazy {
        listOf(
            "😏", "🫦", "😘", "💋", "💦", "👀", "🔥", "🥵", "😈", "🍑", "🍆", "😍", "🤭", "🤫", "💌", "💖",
            "🎊",  "💞", "💍", "✋", "🌞", "🩷", "🤗", "🎉", "\uD83C\uDFD6", "\uFE0F\uD83D\uDC83", "💕", "🕺", "💗",
            "🎶",  "📞", "🎭", "🎤", "💑", "🥂", "🤝", "💓", "🍻", "🎈", "🖖", "🎧",
            "🌹",  "🙌", "🍾", "\u2764\uFE0F", "🪩", "💘", "🥰"
        )
    }

    /**
     * Decides the title. If UserIdChecker treats this id as a system account, the title becomes
     * the system notification string, and otherwise it is fallbackMessage.
     */
    var senderId: String = ""
    /**
     * When this is null, the avatar loads from an empty model and no badge or chips are shown.
     */
    var userInfo: UserInfo? = null
    /**
     * The message line. Null is shown as empty text.
     */
    var content: String? = null
    /**
     * The title for non-system senders.
     */
    var fallbackMessage = ""
    /**
     * Receives null for a tap on the card body, or the tapped emoji string for a chip.
     */
    var onClick: (String?) -> Unit = {}

    /**
     * Inflated in the constructor with attachToRoot true, so the layout is already a child of this
     * view when onUiReady looks up composeView.
     */
    val binding = LayoutNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Call this after setting the properties. They are plain vars rather than Compose state, so
     * changing them later does not recompose the card.
     */
    fun onUiReady() {
        binding.composeView.setContent {
            ConstraintLayout(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .appClickable {
                        // A tap anywhere on the card that no chip handles reports no emoji.
                        onClick(null)
                    }
                    .fillMaxWidth()
                    .heightIn(min = 92.dp)
                    .drawableBackground(R.drawable.bg_notification)
                    .padding(16.dp)
            ) {
                // containerEmojiList only gets constraints inside the new-match branch, so outside
                // it the ref stays unused.
                val (ivAvatar, tvTitle, tvContent, containerEmojiList) = createRefs()
                // The 60dp avatar is pinned to the top-start corner. The default avatar drawable
                // is shown both while loading and on failure.
                GlideAsyncImageWithResources(
                    model = userInfo?.avatar ?: "",
                    modifier = Modifier
                        .constrainAs(ivAvatar) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .size(60.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center,
                    loadingResId = R.drawable.default_ic_avatar,
                    failureResId = R.drawable.default_ic_avatar,
                )
                // The message line reuses this color at half alpha, so the two texts share one
                // hue.
                val titleColor = colorResource(id = R.color.color_1A0B43)
                // The title is capped at 160dp so the badge placed after it still has room. Longer
                // text is ellipsized on one line.
                Text(
                    text = if (UserIdChecker.isSystemAccountId(senderId))
                        formattedStringResource(R.string.msg_system_notifications,
                            resString(R.string.app_name)
                        )
                    else
                        fallbackMessage,
                    color = titleColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier
                        .widthIn(max = 160.dp)
                        .constrainAs(tvTitle) {
                            // The text column starts 72dp from the content edge (60dp avatar +
                            // 12dp margin), and the title sits 6dp below the avatar top.
                            top.linkTo(ivAvatar.top, margin = 6.dp)
                            start.linkTo(ivAvatar.end, margin = 12.dp)
                        },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Unlike the title, the message spans from the avatar end plus 12dp to the parent
                // end, 10dp below the title.
                Text(
                    text = content ?: "",
                    color = titleColor.copy(alpha = 0.5F),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier
                        .constrainAs(tvContent) {
                            // With fillToConstraints the width comes from the start and end links,
                            // so long content ellipsizes instead of overflowing.
                            width = Dimension.fillToConstraints
                            top.linkTo(tvTitle.bottom, margin = 10.dp)
                            linkTo(start = ivAvatar.end, end = parent.end, startMargin = 12.dp)
                        },
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Only the exact value 1 turns on the badge and chips. Any other value, or a null
                // user, hides both.
                if (userInfo?.isNewMatched == 1) {
                    // The ref is created only inside this branch, so it exists only when the badge
                    // is composed.
                    val ivNewMatch = createRef()
                    Text(
                        text = stringResource(id = R.string.common_new_match),
                        color = colorResource(id = R.color.color_white_100),
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight(600),
                        modifier = Modifier
                            .constrainAs(ivNewMatch) {
                                start.linkTo(tvTitle.end, margin = 5.dp)
                                // The badge is vertically centered on the title's bounds and
                                // placed 5dp after the title's end, so it follows the title's
                                // actual width.
                                centerVerticallyTo(tvTitle, 0.5F)
                            }
                            .drawableBackground(R.drawable.bg_new_match)
                            .padding(horizontal = 6.5.dp, vertical = 1.5.dp)
                            .wrapContentSize(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                    // The row's width runs from the message's start to the parent end. For
                    // example, with 300dp of content width the row is 228dp. After two 6dp gaps,
                    // each of the three weighted chips gets 72dp.
                    Row(
                        modifier = Modifier
                            .constrainAs(containerEmojiList) {
                                width = Dimension.fillToConstraints
                                // A fixed 30dp height that matches each chip's height.
                                height = Dimension.value(30.dp)
                                top.linkTo(tvContent.bottom, margin = 18.dp)
                                linkTo(start = tvContent.start, end = parent.end)
                            },
                        horizontalArrangement = spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Show three randomly picked emojis
                        val shuffledEmojis = emojiList.toMutableList()
                        // The shuffle runs on a fresh copy each time this block composes, so
                        // emojiList keeps its order and a recomposition can pick a different
                        // three.
                        Collections.shuffle(shuffledEmojis)
                        // take(3) never exceeds the pool size, so three chips are always shown.
                        // Each has weight 1F, so they split the row equally.
                        shuffledEmojis.take(3).forEach { emoji ->
                            Text(
                                text = emoji,
                                modifier = Modifier
                                    .itemClickable {
                                        // Chips consume their own tap and pass the emoji on,
                                        // instead of the card-level null.
                                        onClick(emoji)
                                    }
                                    .weight(1F)
                                    .height(30.dp)
                                    .background(
                                        color = colorResource(id = R.color.color_white_100),
                                        shape = RoundedCornerShape(15.dp)
                                    )
                                    .wrapContentSize(),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}
