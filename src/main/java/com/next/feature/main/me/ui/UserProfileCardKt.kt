/*
 * Builds a profile header in Compose: an avatar, the nickname with a medal, an ID and age row, and
 * below them either a guild weekly stats line or a row of relation counts. UserProfileCard
 * collects the user flow and hands the current user, possibly null, to Avatar and
 * CountrySexualAge. The bottom line collects its own flow, either guild stats or relation counts.
 * Taps on the header row, the avatar and the arrow all call the same onLivePressed callback, a tap
 * on a count column opens the contact list for that type, and a tap on the ID copies it.
 */
package com.next.feature.main.me.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.anim.CustomSvgaView
import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.clickableComposed
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.thenIf
import com.next.base.ui.compose.vectorRes
import com.next.data.model.relation.ContactType
import com.next.data.model.user.Country
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.CharmMedal
import com.next.feature.design.compose.SexAge
import com.next.feature.design.compose.UserNickName
import com.next.feature.design.compose.WealthMedal
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import common.showToast
import app.data.response.GuildWeeklyStats
import resource.resString
import kotlinx.coroutines.flow.Flow
import app.data.social.UserRelationCount

/**
 * Shows the uid with an "ID." prefix, but onClick receives the bare uid, so a copy handler gets
 * the number without the prefix. With wrapContentWidth(unbounded = true) the text is measured
 * without the incoming maximum width, so a long ID is not wrapped inside the 18dp-high row.
 */
@Composable
fun UidChip(uid: String, onClick: (String) -> Unit = {}) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .height(18.dp)
            .clickableWithoutRipple { onClick(uid) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "ID.$uid",
            modifier = Modifier.wrapContentWidth(unbounded = true),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Justify,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Collects userInfo and rebuilds the header for each emitted user. The count flows are only passed
 * on to whichever bottom line is chosen. When onLivePressed is null, every tap target in the
 * header does nothing.
 */
@Composable
fun UserProfileCard(
    userInfo: Flow<UserInfo?>,
    userCount: Flow<UserRelationCount>,
    guildWeeklyStats: Flow<GuildWeeklyStats>,
    isMe: Boolean = false,
    onLivePressed: (() -> Unit)? = null
) {

    // The initial value is null, so until the flow emits, and whenever it emits null, every field
    // below falls back to a default such as an empty name, age 0, medal level 0 or an empty uid.
    StatefulWidget(flow = userInfo, initial = null, content = { user ->
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        onLivePressed?.invoke()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(user, isMe, onLivePressed)

                WidthSpacer(16.dp)

                Column(horizontalAlignment = Alignment.Start) {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        UserNickName(
                            premium = user?.isVip ?: false,
                            name = user?.nickname?.nickname ?: "",
                            textStyle = LocalAppTypography.current.title.copy(
                                color = LocalAppColors.current.textPrimary,
                                fontWeight = FontWeight(500)
                            ),
                            maxLines = 1,
                            maxWidth = 160f
                        )

                        WidthSpacer(8.dp)

                        // The medal depends on gender: Male shows CharmMedal and Female shows
                        // WealthMedal. A null or any other gender shows no medal. A missing level
                        // is passed as 0.
                        when (user?.gender) {
                            Gender.Male -> CharmMedal(medal = user?.socialAttrs?.charmAttr?.level ?: 0)
                            Gender.Female -> WealthMedal(medal = user?.socialAttrs?.wealthAttr?.level ?: 0)
                            else -> {}
                        }
                    }

                    HeightSpacer(8.dp)

                    // country is passed along with gender, age and uid. A null showUid becomes "",
                    // so UidChip then shows just "ID.".
                    CountrySexualAge(
                        user?.country,
                        user?.gender,
                        user?.age ?: 0,
                        user?.showUid?.toString() ?: ""
                    )
                }

                // Takes up the remaining width, which pushes the arrow icon to the end of the row.
                WeightSpacer(1f)

                // The back icon turned around serves as a forward arrow
                Icon(
                    imageVector = vectorRes(R.drawable.ic_return_white),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableComposed {
                            onLivePressed?.invoke()
                        }
                        .size(20.dp)
                        .graphicsLayer { rotationZ = 180f },
                    tint = LocalAppColors.current.textSecondary
                )
            }

            HeightSpacer(12.dp)

            // The guild stats line replaces the relation counts only when both BusinessUtils
            // checks return true. Otherwise the relation counts are shown, and the
            // guildWeeklyStats flow is not collected.
            if (BusinessUtils.isAgencyOrBd() && BusinessUtils.isFirstOrFourthType()) {
                GuildWeeklyStatsLine(guildWeeklyStats)
            } else {
                RelationCountLine(user, userCount)
            }
        }
    })
}

/**
 * Formats live and FC durations as hours and minutes. Any missing duration or part shows as 0. For
 * example, liveDuration h=2, m=5 with a null fcDuration gives "LIVE 2 H 5 M  |  FC 0 H 0 M".
 */
@Composable
fun GuildWeeklyStatsLine(flow: Flow<GuildWeeklyStats>) {

    StatefulWidget(flow = flow, initial = null, content = { data ->

        val text =
            String.format(
                "LIVE %d H %d M  |  FC %d H %d M",
                data?.liveDuration?.h ?: 0,
                data?.liveDuration?.m ?: 0,
                data?.fcDuration?.h ?: 0,
                data?.fcDuration?.m ?: 0
            )

        Text(
            text = text,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption,
        )

    })

}

/**
 * Two layouts: for isMe, a larger 110dp ringed avatar with a LIVE badge; for anyone else, a plain
 * 64dp avatar. Both call onLivePressed when tapped.
 */
@Composable
fun Avatar(user: UserInfo?, isMe: Boolean, onLivePressed: (() -> Unit)?) {

    if (isMe) {
        Box(contentAlignment = Alignment.BottomCenter) {

            // The modifier order makes the ring. The background is drawn in a circle at full size,
            // the 2dp padding insets the content, and the clip rounds the content inside it, so a
            // 2dp band of the background colour shows around the picture.
            AvatarOutfit(
                user = user,
                sizeDp = 110.dp,
                modifier = Modifier
                    .clickableComposed {
                        onLivePressed?.invoke()
                    }
                    .background(colorRes(R.color.color_7159F5), CircleShape)
                    .padding(2.dp)
                    .clip(CircleShape)
            )

            // Because the Box aligns children to BottomCenter, the badge sits over the bottom edge
            // of the avatar. The 5dp y offset moves it partly below that edge.
            Row(
                modifier = Modifier
                    .offset(y = 5.dp)
                    .background(
                        colorRes(R.color.color_7159F5),
                        RoundedCornerShape(27.dp)
                    )
            ) {

                // A small animated asset shown to the left of the LIVE label inside the badge.
                CustomSvgaView.Asset(
                    assets = "playing.svga",
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp, end = 3.dp, bottom = 0.dp)
                        .size(9.dp, 8.dp),
                )

                Text(
                    text = stringRes(R.string.common_capital_live),
                    modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 3.dp, bottom = 0.dp),
                    color = colorRes(R.color.white),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 13.sp,
                )

            }
        }


    } else {
        AvatarOutfit(
            user = user,
            sizeDp = 64.dp,
            modifier = Modifier
                .clickableComposed {
                    onLivePressed?.invoke()
                }
        )
    }
}

/**
 * Shows three equal columns, each with a count, an optional badge for new entries, and a label,
 * separated by dividers. The counts come from the relation count flow.
 */
@Composable
fun RelationCountLine(user: UserInfo?, flow: Flow<UserRelationCount>) {
    val context = LocalContext.current

    // This is recomputed when user changes, and its value is the constant true, so thenIf below
    // adds the click handler to each column.
    val isMe by remember(user) { derivedStateOf { true } }

    // This is remembered without a key, so the three options are built once and kept across
    // recompositions. Each option holds a label resource, a ContactType and a selector that reads
    // its number from UserRelationCount.
    val options = remember {
        listOf(
            SubContact(R.string.common_following, ContactType.Following) { it.user.following },
            SubContact(R.string.common_followed_me, ContactType.Followed) { it.user.likedMe },
            SubContact(R.string.common_visited_me, ContactType.VisitedMe) { it.user.lookedMe },
        )
    }

    // The initial value is a default UserRelationCount(), so the columns render numbers before the
    // flow emits, unlike the nullable user in the header.
    StatefulWidget(flow = flow, initial = UserRelationCount(), content = { count ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, true) gives each column an equal share of the row width. A divider
            // follows every column except the last, so three options give two dividers.
            options.forEachIndexed { index, option ->
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .thenIf(isMe, {
                            clickableWithoutRipple {
                                // Opens the "all_contact" route with the tapped column's
                                // ContactType stored under the "type" extra. The receiving screen
                                // reads the type from that key.
                                val request = Router.navigator().build(context, "all_contact", null)
                                request.extras.putSerializable("type", option.type)
                                request.navigate()
                            }
                        }),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The when has no else branch, so adding a ContactType value will require
                        // a new branch here. Following never shows a badge. Followed and VisitedMe
                        // show one only when the new count is above 0; null or 0 gives no badge.
                        val newCount = when (option.type) {
                            ContactType.Following -> null
                            ContactType.Followed -> count.user.newLikedMe?.takeIf { it > 0L }
                            ContactType.VisitedMe -> count.user.newLookedMe?.takeIf { it > 0L }
                        }

                        if (newCount != null) {
                            // The badge is aligned to the top centre of the Box and shifted 25dp
                            // right, so it sits above and to the right of the count number. For
                            // example, a new count of 150 shows "+99".
                            Row(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .height(16.dp)
                                    .offset(x = 25.dp)
                                    .drawableBackground(R.drawable.bg_discount_3)
                                    .padding(horizontal = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // New entries badge, capped at 99
                                Text(
                                    text = "+${newCount.coerceAtMost(99L)}",
                                    color = LocalAppColors.current.textOnAccent,
                                    style = LocalAppTypography.current.caption.copy(fontWeight = FontWeight.SemiBold),
                                )
                            }
                        }

                        // The total for this option comes from the current count through the
                        // option's selector. It is aligned to the bottom of the Box, and the 7dp
                        // top padding leaves room above it for the badge.
                        Text(
                            text = option.count(count).toString(),
                            modifier = Modifier
                                .padding(top = 7.dp)
                                .align(Alignment.BottomCenter),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }

                    HeightSpacer(4.dp)

                    Text(
                        text = stringRes(option.label),
                        color = LocalAppColors.current.textTertiary,
                        style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Normal),
                    )
                }
                if (index < options.size - 1) {
                    VerticalDivider(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .height(42.dp),
                        thickness = 1.dp,
                        color = LocalAppColors.current.divider.copy(alpha = 0.3f)
                    )
                }
            }
        }
    })
}


/**
 * The UidChip click copies the uid to the clipboard and shows a "copied" toast. A null gender is
 * shown as Male by SexAge. The age is shown as given, so the header's fallback of 0 appears as
 * "0".
 */
@Composable
fun CountrySexualAge(country: Country?, gender: Gender?, age: Int, uid: String) {

    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    Row(verticalAlignment = Alignment.CenterVertically) {

        // The copied text is the id passed back by UidChip, which is the bare uid without the
        // "ID." prefix shown on screen.
        UidChip(uid) { id ->
            clipboardManager.setText(buildAnnotatedString { append(id) })
            showToast(context, resString(R.string.common_copied))
        }

        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .height(16.dp),
            thickness = 1.dp,
            color = LocalAppColors.current.divider.copy(alpha = 0.5f)
        )

        Text(
            text = age.toString(),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption,
        )

        WidthSpacer(4.dp)

        SexAge(gender ?: Gender.Male)
    }

}
