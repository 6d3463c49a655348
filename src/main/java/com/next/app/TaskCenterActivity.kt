package com.next.app

import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.feature.assets.task.fragment.TaskCenterFragment
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import composeoutline.ContentOutline
import composeutil.ComposeHelper
import app.inject.BaseInjectedActivity
import recompose.ChangedFlags
import resourceoutline.StringOutline

/**
 * The screen is a box holding a background image and a banner, then a column with the top bar, the
 * title block and TaskCenterFragment.
 */
class TaskCenterActivity : BaseInjectedActivity() {

    override fun Content(outerComposer: Composer, changed: Int) {
        val composer = outerComposer.uX(-263278656)
        // Skip when this instance is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) (if (composer.buO(this)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer.Fg()) {
            composer.a0X()
        } else {
            val modifier = androidx.compose.ui.AZ.cs.d
            val layoutSize = SizeKt.iO
            composer.ayX(733328855)
            val measurePolicy = BoxKt.iO(androidx.compose.ui.fi.cs.d, false, composer)
            composer.ayX(-1323940314)
            val compositeKeyHash = composer.bDg
            val compositionLocals = composer.bGX()
            val set = ComposeUiNode.Companion.dA
            val boxContent = LayoutKt.sx(layoutSize)
            val applier = composer.d
            // A node is only emitted on a matching applier. Any other applier ends composition
            // with an exception, and each nested layout below repeats this check.
            if (applier !is androidx.compose.runtime.mZ) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            } else {
                composer.a2O()
                // The bsX branch decides between akX with the node factory and WX. The updaters
                // that follow run in both cases.
                if (composer.bsX) {
                    composer.akX(set)
                } else {
                    composer.WX()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.wO
                Updater.dA(composer, measurePolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.Companion.rg
                Updater.dA(composer, compositionLocals, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.Fg
                // The key hash is written only on the bsX path or when the stored value differs,
                // which avoids a write on every recomposition.
                if (composer.bsX || composer.aJg() != compositeKeyHash) {
                    androidx.appcompat.widget.aZi.gX(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ContentOutline.emitContent(0, boxContent, androidx.compose.runtime.dfi(composer), composer, 2058660585)
                // The background is emitted first because later children of a box draw on top of
                // earlier ones, so the banner and column stay visible over it.
                val backgroundPainter = painterResource(R.drawable.mission_center_bg, false, false, true, composer, 3072, 3)
                val contentScale = androidx.compose.ui.layout.mZ.cs.wO
                ImageKt.d(backgroundPainter, null, layoutSize, null, contentScale, 0.0F, null, composer, 25016, 104)
                // Shows the coins banner when BusinessUtils.isMale() is true and the diamonds
                // banner otherwise.
                val bannerRes = if (BusinessUtils.isMale()) R.drawable.mission_center_top_coins else R.drawable.mission_center_top_diamonds
                ImageKt.d(
                    painterResource(bannerRes, true, false, false, composer, 48, 6),
                    null,
                    SizeKt.Gx(SizeKt.wO(modifier), 218),
                    null,
                    contentScale,
                    0.0F,
                    null,
                    composer,
                    25016,
                    104
                )
                composer.ayX(-483455358)
                val verticalArrangement = androidx.compose.foundation.layout.ti.iO
                val horizontalAlignment = androidx.compose.ui.fi.cs.IX
                val column = androidx.compose.foundation.layout.OZ.d(verticalArrangement, horizontalAlignment, composer)
                composer.ayX(-1323940314)
                val compositeKeyHash1 = composer.bDg
                val compositionLocals1 = composer.bGX()
                val content = LayoutKt.sx(layoutSize)
                if (applier !is androidx.compose.runtime.mZ) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.a2O()
                    if (composer.bsX) {
                        composer.akX(set)
                    } else {
                        composer.WX()
                    }
                    Updater.dA(composer, column, setMeasurePolicy)
                    Updater.dA(composer, compositionLocals1, setCompositionLocals)
                    if (composer.bsX || composer.aJg() != compositeKeyHash1) {
                        androidx.appcompat.widget.aZi.gX(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash)
                    }
                    ContentOutline.emitContent(0, content, androidx.compose.runtime.dfi(composer), composer, 2058660585)
                    // The spacer comes first in the column so that the top bar starts below it.
                    statusBarSpacer(composer, 0)
                    // The bar and its icon both use color_black_100. Change them separately if the
                    // two should differ.
                    val navBarColor = colorResource(R.color.color_black_100, composer, 0)
                    val navIconColor = colorResource(R.color.color_black_100, composer, 0)
                    val titleLambda: (Context, Composer, Int) -> String = { _, titleComposer, flags ->
                        StringOutline.groupedString(flags, titleComposer, -547473227, R.string.me_task_center, titleComposer)
                    }
                    val painterLambda: (Context, Composer, Int) -> Painter = { context, composer, flags ->
                        composer.ayX(-2109572404)
                        val painter = painterResource(R.drawable.ic_return_white, false, false, true, composer, 3072, 3)
                        composer.bpg()
                        painter
                    }
                    // The back callback is kept in the composer slot and rebuilt only when this
                    // instance changed or the slot is empty, so the top bar gets the same lambda
                    // across recompositions.
                    composer.ayX(1157296644)
                    val thisChanged = composer.buO(this)
                    val value = composer.aJg()
                    val finalValue = if (thisChanged || value == Composer.Empty) {
                        val newValue: () -> Unit = { onBackPressed() }
                        composer.ahg(newValue)
                        newValue
                    } else {
                        value
                    }
                    composer.bUX(false)
                    XTopAppBar.xTopAppBar(
                        titleLambda,
                        painterLambda,
                        null,
                        navBarColor,
                        navIconColor,
                        null,
                        0L,
                        finalValue as () -> Unit,
                        null,
                        null,
                        0.0F,
                        0.0F,
                        composer,
                        0,
                        0,
                        3940
                    )
                    // This modifier sizes only the title column. The fragment below uses its own
                    // size.
                    val titleModifier = SizeKt.rg(SizeKt.Gx(PaddingKt.Fg(modifier, 20, 0.0F, 0.0F, 0.0F, 14), 110), 0.5F)
                    val centerAlignment = androidx.compose.ui.fi.cs.Tg
                    val spaceArrangement = androidx.compose.foundation.layout.ti.gX
                    composer.ayX(-483455358)
                    val column2 = androidx.compose.foundation.layout.OZ.d(spaceArrangement, centerAlignment, composer)
                    composer.ayX(-1323940314)
                    val compositeKeyHash2 = composer.bDg
                    val compositionLocals2 = composer.bGX()
                    val content2 = LayoutKt.sx(titleModifier)
                    if (applier !is androidx.compose.runtime.mZ) {
                        ComposeHelper.invalidApplier()
                        throw NullPointerException()
                    } else {
                        composer.a2O()
                        if (composer.bsX) {
                            composer.akX(set)
                        } else {
                            composer.WX()
                        }
                        Updater.dA(composer, column2, setMeasurePolicy)
                        Updater.dA(composer, compositionLocals2, setCompositionLocals)
                        if (composer.bsX || composer.aJg() != compositeKeyHash2) {
                            androidx.appcompat.widget.aZi.gX(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
                        }
                        ContentOutline.emitContent(0, content2, androidx.compose.runtime.dfi(composer), composer, 2058660585)
                        // Each newline in the title resource becomes its own line: "A\nB" gives
                        // two texts, and a string with no newline gives one. An empty resource
                        // still yields one empty line.
                        val titleLines = stringResource(R.string.task_center_title, composer).split("\n")
                        composer.ayX(-1890383257)
                        for (line in titleLines) {
                            // Every line uses size 24 and weight 800.
                            val fontSize = ComposeHelper.sp(24)
                            val fontWeight = androidx.compose.ui.text.font.ae5(800)
                            // The gradient runs from color_white_100 to a fixed colour constant
                            // and is rebuilt for each line. Hoist it if the line count grows.
                            val gradientBrush = androidx.compose.ui.graphics.aKx_2.cs.rg(
                                com.google.android.gms.iid.sx.a2O(
                                    arrayOf(
                                        androidx.compose.ui.graphics.aZi(colorResource(R.color.color_white_100, composer, 0)),
                                        androidx.compose.ui.graphics.aZi(androidx.compose.ui.graphics.bcx_2.iO(4294233592L))
                                    )
                                ),
                                0.0F,
                                0.0F,
                                14
                            )
                            TextKt.dA(
                                line,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                1,
                                0,
                                null,
                                androidx.compose.ui.text.aLi(gradientBrush, fontSize, fontWeight, 0L, 3, 33488882),
                                composer,
                                0,
                                3072,
                                57342
                            )
                        }
                        androidx.compose.animation.mZ.rg(composer, false, false, true, false)
                        composer.bUX(false)
                        // The fragment is placed after the title column has been closed, so it
                        // sits beneath the title in the outer column. The factory creates a fresh
                        // TaskCenterFragment.
                        FragmentComposeContainer(
                            Unit,
                            fragmentHost(),
                            SizeKt.iO,
                            { TaskCenterFragment() },
                            composer,
                            3526,
                            0
                        )
                        // These closing calls must match the layouts opened above, with each
                        // nested layout closed before its parent.
                        androidx.compose.animation.mZ.rg(composer, false, true, false, false)
                        androidx.compose.animation.mZ.rg(composer, false, true, false, false)
                    }
                }
            }
        }
        // When a restart scope exists, recomposition calls Content again with the original changed
        // value and bit 0 forced on.
        val composerScope = composer.b8X()
        if (composerScope != null) {
            composerScope.sx = { comp, _ ->
                val changedInstance = ChangedFlags.updateChangedFlags(changed or 1)
                Content(comp as Composer, changedInstance)
            }
        }
    }

    /**
     * Nothing to set up here because the whole screen is built in Content.
     */
    override fun initViews() {
    }

    override fun getPageName(): String {
        // The page name is a fixed identifier. Changing it changes every value read through
        // getPageName.
        return "task_center"
    }

    /**
     * State changes are ignored on this screen.
     */
    override fun onStateChanged(marker: UiMarker?) {
    }

}
