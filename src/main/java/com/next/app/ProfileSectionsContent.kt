/*
 * Lays out the visited profile in a padded column with three sections: interests as wrapping
 * chips, the about-me text, and a gift wall with a title and a 4-column grid. Nothing goes in the
 * column unless the response carries user info. Each section appears only when its data is
 * non-empty and ends with a 32 spacer. The gift wall also needs a non-null giftWall with at least
 * one gift. A final 150 spacer follows all sections.
 */
package com.next.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.stringResource
import com.next.data.model.user.UserInfo
import com.next.feature.main.me.profile.composable.HobbiesChip
import app.data.gift.GiftWallInfo
import app.data.response.VisitHomepageRsp

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ProfileSectionsContent(
    profile: VisitHomepageRsp,
    giftWall: GiftWallInfo?
) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            // Without user info the column stays empty, and the gift wall is skipped too even when
            // giftWall is given.
            val userInfo: UserInfo? = profile.userInfo
            if (userInfo != null) {
                // This is the top gap before whichever section comes first.
                VerticalSpacer(30)
                // The title shows whenever the hobby list is non-empty, even if every tag name is
                // blank and no chip follows it.
                if (!userInfo.hobbies.isEmpty()) {
                    val interestsTitle: String = stringResource(com.next.lovey.R.string.common_interests)
                    Text(
                        interestsTitle,
                        color = appColors.current.titleText,
                        style = appTypography.current.titleStyle.copy(fontWeight = FontWeight(500))
                    )
                    VerticalSpacer(12)
                    val chipSpacing = 6.dp
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(chipSpacing),
                        verticalArrangement = Arrangement.spacedBy(chipSpacing)
                    ) {
                    for (hobbyTag in userInfo.hobbies) {
                        // Blank tag names are skipped, so they never produce empty chips.
                        if (!hobbyTag.tagName.isBlank()) {
                            HobbiesChip(hobbyTag.tagName, false, {})
                        }
                    }
                    }
                    VerticalSpacer(32)
                }

                // Only a zero length skips this section, so an intro made only of spaces still
                // gets the title and the text. This differs from the isBlank check used for hobby
                // tags.
                if (userInfo.intro.length != 0) {
                    val aboutTitle: String = stringResource(com.next.lovey.R.string.common_about_me)
                    Text(
                        aboutTitle,
                        color = appColors.current.titleText,
                        style = appTypography.current.titleStyle.copy(fontWeight = FontWeight(500))
                    )
                    VerticalSpacer(12)
                    val intro: String = userInfo.intro
                    Text(
                        intro,
                        color = appColors.current.bodyText,
                        style = appTypography.current.bodyStyle.copy(fontWeight = FontWeight.Normal)
                    )
                    VerticalSpacer(32)
                }
                val giftWallInfo: GiftWallInfo? = giftWall
                // An empty list hides the whole gift wall, title included, whatever unlockNum and
                // allNum hold.
                if (giftWallInfo != null && !giftWallInfo.list.isEmpty()) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    val giftWallTitle = stringResource(com.next.lovey.R.string.gift_wall)
                    val litLabel: String = stringResource(com.next.lovey.R.string.gift_wall_lit)
                    // Only the appended suffix gets the 18 sp size; the plain title keeps the size
                    // from titleStyle.
                    val annotatedTitle = buildAnnotatedString {
                    append(giftWallTitle)
                    // The index returned here is handed to pop in the finally block below.
                    // That call runs even if building the suffix throws.
                    val styleIndex: Int = pushStyle(SpanStyle(fontSize = 18.sp))
                    try {
                        // With unlockNum 5 and allNum 20, the suffix reads " (<lit label> 5/12)";
                        // with allNum 8, it reads "5/8". The unlocked count itself is not capped.
                        val unlockNum = giftWallInfo.unlockNum
                        val allNum = giftWallInfo.allNum
                        // At most 12 gifts are shown, so the total is capped at 12
                        append(" (" + litLabel + " " + unlockNum + "/" + (if (allNum <= 12) allNum else 12) + ")")
                    } finally {
                        pop(styleIndex)
                    }
                    }
                    Text(
                        annotatedTitle,
                        color = appColors.current.titleText,
                        style = appTypography.current.titleStyle.copy(fontWeight = FontWeight(500))
                    )
                    }
                    VerticalSpacer(12)
                    // 286 matches three rows of the 88-tall gift cells plus two 11 gaps: 3 × 88 +
                    // 2 × 11 = 286. With 4 columns that makes the 12 cells the title's cap counts.
                    // The same 11 spacing is used between rows and between columns.
                    val gridSpacing = 11.dp
                    // User scrolling is off, so gifts beyond the 12 that fit in the 286 height
                    // cannot be scrolled to. The card height of 88 used in the height sum comes
                    // from GiftItemContent.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(4),
                        modifier = Modifier.fillMaxWidth().height(286.dp),
                        verticalArrangement = Arrangement.spacedBy(gridSpacing),
                        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                        userScrollEnabled = false,
                        content = GiftGridContent(giftWallInfo)
                    )
                    VerticalSpacer(32)
                }
                // This space is added after all sections whenever user info exists, even if every
                // section was skipped.
                VerticalSpacer(150)
            }
            }
}
