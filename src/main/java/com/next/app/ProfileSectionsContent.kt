package com.next.app

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.stringResource
import com.next.data.model.user.UserInfo
import com.next.feature.main.me.profile.composable.HobbiesChip
import composeutil.ComposeUtils
import app.data.gift.GiftWallInfo
import app.data.response.VisitHomepageRsp
import layoututil.LayoutContent
import nodeutil.NodeUpdates
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens
import kotlin.jvm.internal.Lambda

/**
 * Renders the profile body below the header: interests, an about section and the gift wall. Each
 * section appears only when its data is present. Nothing but the outer column is emitted when
 * userInfo is null.
 */
internal class ProfileSectionsContent(
    val profile: VisitHomepageRsp,
    val giftWall: GiftWallInfo?
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as androidx.compose.runtime.o5
        if (((changed as Number).toInt() and 11) == 2 && composer.Fg()) composer.a0X() else {
            val baseModifier = androidx.compose.ui.AZ.cs.d
            // Applies 20 of horizontal padding, so every section lines up with the same side
            // margins.
            val columnModifier = PaddingKt.Gx(
                SizeKt.gX(androidx.compose.foundation.ckx_2.iO(baseModifier, androidx.compose.foundation.ckx_2.dA(composer))),
                20f, 0.0f, 2
            )
            composer.ayX(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.OZ.d(
                androidx.compose.foundation.layout.ti.iO,
                androidx.compose.ui.fi.cs.IX, composer
            )
            composer.ayX(-1323940314)
            val keyHash = composer.bgO()
            val localMap = composer.aix()
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.dA
            val content = LayoutKt.sx(columnModifier)
            if (composer.KO() !is androidx.compose.runtime.mZ) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.a2O()
            if (composer.wO()) composer.akX(constructor) else composer.WX()
            val setMeasurePolicy = ComposeUiNode.Companion.wO
            Updater.dA(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.rg
            Updater.dA(composer, localMap, setLocalMap)
            val setKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.Companion.Fg
            if (composer.wO() || composer.aJg() != keyHash) {
                NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            LayoutContent.invokeContent(0, content, androidx.compose.runtime.dfi<ComposeUiNode>(composer), composer, 2058660585)
            val userInfo: UserInfo? = profile.userInfo
            composer.ayX(-1427566501)
            // With no userInfo, the whole body, including the 150 bottom spacer, is skipped.
            if (userInfo != null) {
                VerticalSpacer(30, composer, 6)
                composer.ayX(-661683107)
                // The interests section is gated on the list being non-empty, not on its tags
                // being non-blank. A list made only of blank tags still shows the title and
                // spacers with no chips under them.
                if (!userInfo.hobbies.isEmpty()) {
                    val interestsTitle: String = stringResource(com.next.lovey.R.string.common_interests, composer)
                    val titleStyle = (composer.bEx(appTypography) as TypographyTokens).titleStyle
                    val titleWeight = androidx.compose.ui.text.font.ae5(500)
                    TextKt.dA(
                        interestsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.aLi.dA(
                            0, 16777210, (composer.bEx(appColors) as ColorTokens).titleText, 0L, 0L, 0L, null, null,
                            titleStyle, null, null, titleWeight, null, null
                        ),
                        composer, 0, 0, 65534
                    )
                    VerticalSpacer(12, composer, 6)
                    // The same 6 spacing is used between chips in a line and between wrapped
                    // lines.
                    val chipSpacing = 6f
                    val horizontalArrangement = androidx.compose.foundation.layout.ti.wO(chipSpacing)
                    val verticalArrangement = androidx.compose.foundation.layout.ti.wO(chipSpacing)
                    composer.ayX(1098475987)
                    val flowPolicy = androidx.compose.foundation.layout.awx_2.iO(
                        horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer
                    )
                    composer.ayX(-1323940314)
                    val flowKeyHash = composer.bgO()
                    val flowLocalMap = composer.aix()
                    val flowContent = LayoutKt.sx(baseModifier)
                    if (composer.KO() !is androidx.compose.runtime.mZ) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.a2O()
                    if (composer.wO()) composer.akX(constructor) else composer.WX()
                    Updater.dA(composer, flowPolicy, setMeasurePolicy)
                    Updater.dA(composer, flowLocalMap, setLocalMap)
                    if (composer.wO() || composer.aJg() != flowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(flowKeyHash, composer, flowKeyHash, setKeyHash)
                    }
                    LayoutContent.invokeContent(0, flowContent, androidx.compose.runtime.dfi<ComposeUiNode>(composer), composer, 2058660585)
                    composer.ayX(-661682274)
                    for (hobbyTag in userInfo.hobbies) {
                        // Blank tag names are skipped, so no empty chip is drawn.
                        if (!hobbyTag.tagName.isBlank()) {
                            HobbiesChip(hobbyTag.tagName, false, ContentBarEmptyLambda, composer, 0x1b0, 0)
                        }
                    }
                    androidx.activity.fi.Gx(composer)
                    VerticalSpacer(32, composer, 6)
                }
                composer.bpg()
                composer.ayX(-661681656)

                // Only an empty intro hides this section. A whitespace-only intro is still shown,
                // unlike blank hobby tags.
                if (userInfo.intro.length != 0) {
                    val aboutTitle: String = stringResource(com.next.lovey.R.string.common_about_me, composer)
                    val typographyLocal = appTypography
                    val titleStyle = (composer.bEx(typographyLocal) as TypographyTokens).titleStyle
                    val titleWeight = androidx.compose.ui.text.font.ae5(500)
                    val colorsLocal = appColors
                    TextKt.dA(
                        aboutTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        androidx.compose.ui.text.aLi.dA(
                            0, 16777210, (composer.bEx(colorsLocal) as ColorTokens).titleText, 0L, 0L, 0L, null, null,
                            titleStyle, null, null, titleWeight, null, null
                        ),
                        composer, 0, 0, 65534
                    )
                    VerticalSpacer(12, composer, 6)
                    val intro: String = userInfo.intro
                    val bodyStyle = (composer.bEx(typographyLocal) as TypographyTokens).bodyStyle
                    val bodyWeight = androidx.compose.ui.text.font.ae5.awx
                    TextKt.dA(
                        intro, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        androidx.compose.ui.text.aLi.dA(
                            0, 16777210, (composer.bEx(colorsLocal) as ColorTokens).bodyText, 0L, 0L, 0L, null, null,
                            bodyStyle, null, null, bodyWeight, null, null
                        ),
                        composer, 0, 0, 65534
                    )
                    VerticalSpacer(32, composer, 6)
                }
                composer.bpg()
                composer.ayX(-661680610)
                val giftWallInfo: GiftWallInfo? = giftWall
                // The gift wall needs both a non-null GiftWallInfo and at least one gift. An empty
                // list hides the title as well as the grid.
                if (giftWallInfo != null && !giftWallInfo.list.isEmpty()) {
                    val rowModifier = SizeKt.wO(baseModifier)
                    val verticalAlignment = androidx.compose.ui.fi.cs.KO
                    val horizontalArrangement = androidx.compose.foundation.layout.ti.wO
                    composer.ayX(693286680)
                    val rowPolicy = androidx.compose.foundation.layout.bEx_2.d(horizontalArrangement, verticalAlignment, composer)
                    composer.ayX(-1323940314)
                    val rowKeyHash = composer.bgO()
                    val rowLocalMap = composer.aix()
                    val rowConstructor: () -> ComposeUiNode = ComposeUiNode.Companion.dA
                    val rowContent = LayoutKt.sx(rowModifier)
                    if (composer.KO() !is androidx.compose.runtime.mZ) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.a2O()
                    if (composer.wO()) composer.akX(rowConstructor) else composer.WX()
                    Updater.dA(composer, rowPolicy, ComposeUiNode.Companion.wO)
                    Updater.dA(composer, rowLocalMap, ComposeUiNode.Companion.rg)
                    val rowSetKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.Companion.Fg
                    if (composer.wO() || composer.aJg() != rowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    rowContent.akX(androidx.compose.runtime.dfi<ComposeUiNode>(composer), composer, 0)
                    composer.ayX(2058660585)
                    composer.ayX(-1977189718)
                    val builder = androidx.compose.ui.text.cs.cs_2()
                    builder.sx(stringResource(com.next.lovey.R.string.gift_wall, composer))
                    // The index returned here is handed to builder.rg in the finally block below.
                    // That call runs even if building the suffix throws.
                    val styleIndex: Int = builder.Gx(
                        androidx.compose.ui.text.ae5(
                            androidx.compose.ui.graphics.aZi.gX,
                            ComposeUtils.sp(18), null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65532
                        )
                    )
                    try {
                        val litLabel: String = stringResource(com.next.lovey.R.string.gift_wall_lit, composer)
                        val unlockNum = giftWallInfo.unlockNum
                        val allNum = giftWallInfo.allNum
                        // At most 12 gifts are shown, so the total is capped at 12
                        builder.sx(" (" + litLabel + " " + unlockNum + "/" + (if (allNum <= 12) allNum else 12) + ")")
                    } finally {
                        builder.rg(styleIndex)
                    }
                    val annotatedTitle = builder.uX()
                    composer.bpg()
                    val titleStyle = (composer.bEx(appTypography) as TypographyTokens).titleStyle
                    val titleWeight = androidx.compose.ui.text.font.ae5(500)
                    TextKt.iO(
                        annotatedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        androidx.compose.ui.text.aLi.dA(
                            0, 16777210, (composer.bEx(appColors) as ColorTokens).titleText, 0L, 0L, 0L, null, null,
                            titleStyle, null, null, titleWeight, null, null
                        ),
                        composer, 0, 0, 131070
                    )
                    androidx.compose.animation.mZ.gX(composer)
                    VerticalSpacer(12, composer, 6)
                    // 286 matches three rows of the 88-tall gift cells plus two 11 gaps: 3 × 88 +
                    // 2 × 11 = 286. With 4 columns that makes the 12 cells the title's cap counts.
                    val gridModifier = SizeKt.Gx(SizeKt.wO(baseModifier), 286f)
                    val columns = androidx.compose.foundation.lazy.grid.cs.cs_2(4)
                    // The same 11 spacing is used between rows and between columns.
                    val gridSpacing = 11f
                    val horizontalSpacing = androidx.compose.foundation.layout.ti.wO(gridSpacing)
                    androidx.compose.foundation.lazy.grid.ti.d(
                        102432816, 156, null,
                        androidx.compose.foundation.layout.ti.wO(gridSpacing), horizontalSpacing, null, columns, null,
                        composer, gridModifier, GiftGridContent(giftWallInfo), false, false
                    )
                    VerticalSpacer(32, composer, 6)
                }
                composer.bpg()
                // A 150 spacer always closes the body when userInfo is present, whatever sections
                // were shown.
                VerticalSpacer(150, composer, 6)
            }
            androidx.activity.fi.Gx(composer)
        }
    }
}
