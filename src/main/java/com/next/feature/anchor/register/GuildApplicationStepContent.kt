/*
 * Renders the guild application explanation as a composable extension lambda on ColumnScope. It
 * shows a tilted app icon beside a two-layer outlined title, then three cards that share one style
 * and each carry a large italic step numeral. The third card holds two text fields that read from
 * and write back to the MutableStates passed in, so any holder of the same states sees every edit.
 * Every text style and the card modifier are rebuilt on each invocation from the current
 * MaterialTheme.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.OutlinedText
import com.next.base.ui.compose.dpToPx
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.painterResource
import com.next.feature.design.compose.AppTextField
import com.next.lovey.R

/**
 * 公会入驻申请的说明与输入区：顶部图标与「加入 APP」标题，随后三段带序号的说明卡片，
 * 第三段中的两个输入框分别绑定 [firstState] 与 [secondState]。
 */
internal class GuildApplicationStepContent(
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>,
) : @Composable ColumnScope.() -> Unit {

    /**
     * Implementing the function type turns its ColumnScope receiver into this parameter.
     * Everything emitted here becomes a child of the Column that invokes the lambda, so the
     * spacers and cards stack vertically in call order.
     */
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
        // Reading the theme inside the composable lets every style derived below follow a theme
        // change on recomposition.
        val colorScheme = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography

        // 三段说明区共用的卡片样式：满宽、半透明底色、圆角与内边距
        val introBodyCardModifier =
            Modifier
                .fillMaxWidth()
                .background(
                    colorScheme.surface.copy(alpha = 0.5f),
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 20.dp, vertical = 16.dp)

        // 各段序号「01」「02」「03」的大号数字样式
        val introSectionStepNumberStyle =
            typography.titleLarge.copy(
                color = colorScheme.titleText,
                fontSize = 80.sp,
                fontWeight = FontWeight(800),
                fontStyle = FontStyle.Italic
            )

        // 各段标题样式
        val introSectionCaptionStyle =
            typography.labelLarge.copy(
                color = colorScheme.primaryText,
                fontWeight = FontWeight(900),
                textAlign = TextAlign.Center
            )

        // 各段下的说明文案样式
        val introDetailParagraphStyle =
            typography.bodyMedium.copy(
                color = colorScheme.secondaryText,
                fontWeight = FontWeight(400)
            )

        // 「加入 APP」描边标题样式（两层叠加）
        val joinAppOutlinedTitleStyle =
            typography.titleLarge.copy(
                color = colorScheme.accentText,
                fontSize = 44.sp,
                fontWeight = FontWeight(800),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center
            )

        // The 30dp top gap matches the 30dp bottom gap emitted last.
        verticalSpacer(30.dp)
        // The icon and the stacked title are vertically centred against each other.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // rotate is the outermost modifier, so the 96dp image, its 20dp rounded border and the
            // clip tilt together by 8 degrees. The border and the clip use the same
            // RoundedCornerShape(20.dp), so their corners line up.
            Image(
                painterResource(R.drawable.icon_app),
                contentDescription = "",
                Modifier
                    .rotate(-8f)
                    .border(4.dp, colorScheme.outline, RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .size(96.dp)
            )
            // 底层偏移并以文字同色描边，上层以描边色描边
            Box {
                // The lower layer is shifted by JoinTextOffset and stroked in accentText, the same
                // colour as its fill. It reads as a solid offset copy behind the top layer. dpToPx
                // is needed because Stroke width is in pixels. The lambda form of offset is
                // applied during placement, not composition.
                OutlinedText(
                    text = stringResource(R.string.common_join_app),
                    modifier = Modifier.offset { JoinTextOffset },
                    style = joinAppOutlinedTitleStyle,
                    stroke = Stroke(width = dpToPx(10.dp), cap = StrokeCap.Butt),
                    outline = colorScheme.accentText
                )
                // This layer is declared second, so it draws on top, unshifted. Its stroke uses
                // colorScheme.outline, the same colour as the icon border.
                OutlinedText(
                    text = stringResource(R.string.common_join_app),
                    style = joinAppOutlinedTitleStyle,
                    stroke = Stroke(width = dpToPx(10.dp), cap = StrokeCap.Butt),
                    outline = colorScheme.outline
                )
            }
        }
        // Cards are separated from the header and from each other by 15dp.
        verticalSpacer(15.dp)

        // Box lets the numeral and the text column overlap. The numeral is declared first, so the
        // column draws over it.
        Box(introBodyCardModifier) {
            // align runs before offset, so NumberLabel01Offset is measured from the card's top-end
            // corner inside the padding.
            Text(
                text = "01",
                modifier = Modifier.align(Alignment.TopEnd).offset { NumberLabel01Offset },
                style = introSectionStepNumberStyle
            )
            // With spacedBy(9.dp), a title and three lines give four children and 3 × 9 = 27dp of
            // gaps.
            Column(
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.guild_application_title_1),
                    style = introSectionCaptionStyle
                )

                // map is used only to emit one Text per string. The resulting list of Unit is
                // discarded, and the order of the three resources is the display order.
                listOf(
                    stringResource(R.string.guild_application_intro_1_1),
                    stringResource(R.string.guild_application_intro_1_2),
                    stringResource(R.string.guild_application_intro_1_3)
                ).map { line ->
                    Text(
                        text = line, style = introDetailParagraphStyle
                    )
                }
            }
        }
        verticalSpacer(15.dp)

        // The second card repeats the first card's structure, with its own numeral offset and
        // resources.
        Box(introBodyCardModifier) {
            Text(
                text = "02",
                modifier = Modifier.align(Alignment.TopEnd).offset { NumberLabel02Offset },
                style = introSectionStepNumberStyle
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.guild_application_title_2),
                    style = introSectionCaptionStyle
                )

                // These three lines appear in resource order, just as in the first card.
                listOf(
                    stringResource(R.string.guild_application_intro_2_1),
                    stringResource(R.string.guild_application_intro_2_2),
                    stringResource(R.string.guild_application_intro_2_3)
                ).map { line ->
                    Text(
                        text = line, style = introDetailParagraphStyle
                    )
                }
            }
        }

        verticalSpacer(15.dp)

        // The third card differs from the first two: its intro lines are interleaved with the two
        // input fields.
        Box(introBodyCardModifier) {
            // NumberLabel03Offset is applied relative to the top-end corner, as in the other
            // cards.
            Text(
                text = "03",
                modifier = Modifier.align(Alignment.TopEnd).offset { NumberLabel03Offset },
                style = introSectionStepNumberStyle
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.guild_application_title_3),
                    style = introSectionCaptionStyle
                )
                Text(
                    text = stringResource(R.string.guild_application_intro_3_1),
                    style = introDetailParagraphStyle
                )

                // This is a controlled field. It shows firstState.value, and each edit writes back
                // to firstState, which recomposes the readers of that state. It uses no length
                // limit or keyboard option, so AppTextField's defaults apply.
                AppTextField(
                    value = firstState.value,
                    onValueChange = { firstState.value = it },
                    Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .background(
                            appColors.current.inputBackground, RoundedCornerShape(12.dp),
                        ),
                    colors = SolidColor(appColors.current.cursorColor)
                )
                Text(
                    text = stringResource(R.string.guild_application_intro_3_2),
                    style = introDetailParagraphStyle
                )
                // This field is given maxLength = 4 and a NumberPassword keyboard type, which
                // requests a numeric keypad. A value of at most four digits, such as 9999, stays
                // well within Int range if it is later parsed with toInt.
                AppTextField(
                    value = secondState.value,
                    onValueChange = { secondState.value = it },
                    Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .background(
                            appColors.current.inputBackground, RoundedCornerShape(12.dp),
                        ),
                    maxLength = 4,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    colors = SolidColor(appColors.current.cursorColor)
                )
            }
        }
        // The closing 30dp spacer mirrors the one before the header row.
        verticalSpacer(30.dp)
    }
}
