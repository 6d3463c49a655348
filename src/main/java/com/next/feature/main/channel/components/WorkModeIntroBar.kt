/*
 * Draws a stateless introduction card: a rounded, gradient-filled and gradient-outlined column
 * holding two icon-and-text rows separated by an inset divider. It reads theme colors and
 * typography from composition locals, so it follows whatever theme encloses it, and the caller's
 * modifier only controls outer placement and size.
 */
package com.next.feature.main.channel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.lovey.R

import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography

/**
 * 工作模式介绍条
 * 显示工作模式的引导信息
 *
 * @param modifier 外部传入的 Modifier，默认为空 Modifier
 */
@Composable
fun WorkModeIntroBar(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size or padding sits outside the border. The
    // border wraps the background, and border draws after its content, so the outline stays
    // visible over the fill. Padding comes last, which insets the children while the fill still
    // reaches the outline. Both layers use the same 24dp shape so their corners match. The
    // spacedBy value puts 12dp between the first row, the divider and the second row.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFE9C4FF).copy(alpha = 0.5f),
                        Color(0xFFCC86F5).copy(alpha = 0.5f)
                    )
                ),
                shape = RoundedCornerShape(24.dp)
            )
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFE9E0FF).copy(alpha = 0.3f),
                        Color(0xFFCC86F5).copy(alpha = 0.3f)
                    )
                ),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(horizontal = 32.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so a null content description keeps screen readers on the
            // text beside it.
            Image(
                painter = painterResource(id = R.drawable.work_mode_intro_el_1),
                contentDescription = null
            )

            // An 11dp gap separates the icon from its text column.
            horizontalSpacer(11.dp)

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Copying the theme title style changes only the weight (500), and size, line
                // height and font family still come from the theme.
                Text(
                    text = stringResource(R.string.work_mode_intro_title_1),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.title.copy(
                        fontWeight = FontWeight(500)
                    )
                )
                // A 4dp gap separates the title from its body text.
                verticalSpacer(4.dp)
                // The body uses the secondary text color at weight 300, so it reads lighter than
                // the title.
                Text(
                    text = stringResource(R.string.work_mode_intro_content_1),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body.copy(
                        fontWeight = FontWeight(300)
                    )
                )
            }
        }

        // The 56dp start inset is a fixed number, not the measured width of the icon plus spacer,
        // so it must be kept in step with the drawable size and the 11dp gap if those change. The
        // divider color is used at half alpha.
        HorizontalDivider(
            modifier = Modifier.padding(start = 56.dp),
            color = LocalAppColors.current.divider.copy(alpha = 0.5f)
        )

        // This row repeats the first row's structure with the second set of resources, so any
        // layout change must be made in both rows.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.work_mode_intro_el_2),
                contentDescription = null
            )

            horizontalSpacer(11.dp)

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.work_mode_intro_title_2),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.title.copy(
                        fontWeight = FontWeight(500)
                    )
                )
                verticalSpacer(4.dp)
                Text(
                    text = stringResource(R.string.work_mode_intro_content_2),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body.copy(
                        fontWeight = FontWeight(300)
                    )
                )
            }
        }
    }
}
