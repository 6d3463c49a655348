package com.next.app

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import composeutil.ComposeUtils
import app.data.gift.ReceiveGift
import layoututil.LayoutContent
import nodeutil.NodeUpdates
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Renders one gift cell in the gift wall grid: a tile tinted by whether the gift has been
 * received, the gift image, and an "x N" count. It only reads gifts[itemIndex], so the index must
 * be within the list.
 */
class GiftItemContent(val gifts: List<ReceiveGift>) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changed: Any?) {
        val itemScope = scope as androidx.compose.foundation.lazy.grid.acZ
        val itemIndex = (index as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.o5
        val i = (changed as Number).toInt()
        var dirty = i
        if ((i and 14) == 0) {
            dirty = (if (composer.buO(itemScope)) 4 else 2) or i
        }
        if ((i and 112) == 0) {
            dirty = dirty or (if (composer.gX(itemIndex)) 32 else 16)
        }
        if ((dirty and 731) == 146 && composer.Fg()) composer.a0X() else {
            val item = gifts[itemIndex]
            var it = item.num
            // Negative counts are clamped to 0, so they show as "x 0" and draw the tile as not
            // lit.
            if (it < 0) it = 0

            // A gift counts as lit once at least one has been received
            val isLit = it > 0
            val bgColor: Long
            if (isLit) {
                composer.ayX(492534899)
                bgColor = androidx.compose.ui.graphics.aZi.iO((composer.bEx(appColors) as ColorTokens).accent, 0.2f)
            } else {
                composer.ayX(492534933)
                bgColor = (composer.bEx(appColors) as ColorTokens).cardBackground
            }
            composer.bpg()

            val modifier = androidx.compose.ui.AZ.cs.d
            val sizeModifier = SizeKt.amO(modifier, 80f, 88f)
            val color = androidx.compose.ui.graphics.aZi(bgColor)
            composer.ayX(1157296644)
            val colorChanged = composer.buO(color)
            var drawBlock = composer.aJg()
            // The draw block is rebuilt only when the background colour changes or nothing is
            // cached yet. Recomposing with the same colour reuses the stored lambda.
            if (colorChanged || drawBlock == androidx.compose.runtime.o5.cs.d) {
                drawBlock = ContentBarDrawShapeLambda(bgColor)
                composer.ahg(drawBlock)
            }
            composer.bpg()
            @Suppress("UNCHECKED_CAST")
            val boxModifier = androidx.compose.ui.draw.Gx_2.iO(sizeModifier, drawBlock as (Any?) -> Unit)
            composer.ayX(733328855)
            val measurePolicy = BoxKt.iO(androidx.compose.ui.fi.cs.d, false, composer)
            composer.ayX(-1323940314)
            val keyHash = composer.bgO()
            val localMap = composer.aix()
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.dA
            val content = LayoutKt.sx(boxModifier)
            if (composer.KO() !is androidx.compose.runtime.mZ) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.a2O()
            if (composer.wO()) composer.akX(constructor) else composer.WX()
            Updater.dA(composer, measurePolicy, ComposeUiNode.Companion.wO)
            Updater.dA(composer, localMap, ComposeUiNode.Companion.rg)
            val setKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.Companion.Fg
            if (composer.wO() || composer.aJg() != keyHash) {
                NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            LayoutContent.invokeContent(0, content, androidx.compose.runtime.dfi<ComposeUiNode>(composer), composer, 2058660585)
            val boxScope = BoxScopeInstance.d
            val imageUrl = item.gift.image.url()
            val contentScale = androidx.compose.ui.layout.mZ.cs.d
            // Unlit gifts draw their image at 30% opacity on top of the colour filter below.
            val alpha: Float = if (isLit) 1.0f else 0.3f
            // Gifts not received yet are drawn greyed out
            val colorFilter: androidx.compose.ui.graphics.bdi?
            if (isLit) {
                colorFilter = null
            } else {
                val matrix = androidx.compose.ui.graphics.a85.d()
                androidx.compose.ui.graphics.a85.dA(matrix)
                colorFilter = androidx.compose.ui.graphics.bdi(matrix)
            }
            GlideAsyncImage(
                imageUrl, null, null, boxScope.rg(SizeKt.WX(modifier, 64f), androidx.compose.ui.fi.cs.dA), contentScale, null,
                alpha, colorFilter, com.next.lovey.R.drawable.placeholder_img_loading,
                null, null, null, false, composer, 24960, 0, 7714
            )

            val countText: String
            // Counts below 10000 are shown in full, so 9999 stays "9999" while 10000 becomes
            // "10K".
            if (it < 10000) countText = it.toString() else {
                val instance: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
                // RoundingMode.DOWN truncates rather than rounds, so a count never reads higher
                // than it is. For example, 12399 gives 12.399 and shows "12.3K", not "12.4K".
                instance.roundingMode = RoundingMode.DOWN
                instance.maximumFractionDigits = 1
                val units: Array<String> = arrayOf("", "K", "M", "G", "T", "P", "E")
                var k: Double = it.toDouble()
                var unitIndex = 0
                // Divides by 1000 until the whole part is below 1000 or the last unit is reached.
                // For example, 1500000 becomes 1.5 after two steps and shows "1.5M".
                while (k.toLong() >= 1000L && unitIndex < units.size - 1) {
                    k /= 1000.0
                    unitIndex += 1
                }
                // Locale.US fixes '.' as the decimal mark. Removing ',' keeps any grouping out of
                // the text if the value is still 1000 or more at the last unit.
                countText = instance.format(k).replace(",", "") + units[unitIndex]
            }
            val str: String = "x ".plus(countText)
            val countStyle = (composer.bEx(appTypography) as TypographyTokens).countStyle
            val fontWeight = androidx.compose.ui.text.font.ae5(600)
            val textStyle = androidx.compose.ui.text.aLi.dA(
                3, 16744442, (composer.bEx(appColors) as ColorTokens).countText, 0L, 0L, 0L, null, null,
                countStyle, null, null, fontWeight, null, null
            )
            // Pins the count text to the cell through the box scope, with 8 of bottom padding.
            val textModifier = PaddingKt.Fg(boxScope.rg(modifier, androidx.compose.ui.fi.cs.Gx), 0.0f, 0.0f, 0.0f, 8f, 7)
            TextKt.dA(
                str, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, composer, 0, 0, 65532
            )
            androidx.compose.animation.mZ.gX(composer)
        }
    }
}
