package com.next.feature.design.compose

import com.next.base.ui.compose.ColorResources
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import composition.WhenBranches
import functions.Function0
import functions.FourArgCallback
import functions.SuspendFunction2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.a85
import androidx.compose.foundation.layout.bA5
import androidx.compose.ui.graphics.aKx_2
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.graphics.dfi
import kotlin.jvm.internal.awx_2
import recompose.ChangedFlags
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens

object SecondaryBrandButton {

    // Background brush and content color for the current theme mode: a pink-to-red gradient or a solid token color.
    @JvmStatic
    fun resolveStyle(composer: androidx.compose.runtime.o5): Pair<aKx_2, aZi> {
        // Every ayX here is closed by one bpg on the same path. The gradient branch opens two and
        // closes two, the solid branch opens and closes one, and the outer pair wraps both.
        composer.ayX(1101798148)
        val ordinal = awx_2.WX().ordinal
        val pair: Pair<aKx_2, aZi>
        // Ordinal 0 selects the gradient style and 1 the solid token style. Any other ordinal
        // throws instead of falling back.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw WhenBranches.noBranchMatched(composer, 2020268460)
            }
            composer.ayX(2020277514)
            val colors = UnifiedDensityComposeViewKt.appColors
            val background = dfi((composer.bEx(colors) as ColorTokens).solidBackground)
            val text = (composer.bEx(colors) as ColorTokens).solidContent
            pair = Pair<aKx_2, aZi>(background, aZi(text))
            composer.bpg()
        } else {
            composer.ayX(2020277113)
            composer.ayX(2020277225)
            val gradient = com.google.android.gms.iid.sx.a2O(
                aZi(ColorResources.colorResource(com.next.lovey.R.color.color_EF63B9, composer, 0)),
                aZi(ColorResources.colorResource(com.next.lovey.R.color.color_E23544, composer, 0))
            )
            val background = aKx_2.cs.rg(gradient, 0.0f, 0.0f, 14)
            val text = (composer.bEx(UnifiedDensityComposeViewKt.appColors) as ColorTokens).gradientContent
            pair = Pair<aKx_2, aZi>(background, aZi(text))
            composer.bpg()
            composer.bpg()
        }
        composer.bpg()
        return pair
    }

    // changed / changed1 / defaults carry the Compose change and default-argument bit masks.
    fun Button(
        modifier: androidx.compose.ui.AZ?,
        enabled: Boolean,
        outlined: Boolean,
        fillMaxWidth: Boolean,
        maxWidth: Float,
        minHeight: Float,
        strokeWidth: Float,
        baseHorizontalPadding: Int,
        contentPadding: a85?,
        shape: androidx.compose.ui.fi.mZ?,
        contentAlignment: androidx.compose.foundation.layout.ti.o5?,
        onClick: Function0<Unit>,
        content: FourArgCallback<in bA5, in aZi, in androidx.compose.runtime.o5, in Int, Unit>,
        composer: androidx.compose.runtime.o5,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // dirty and dirty1 hold three bits per parameter, starting at bit 1. dirty has ten slots
        // (modifier through shape) and dirty1 has four (contentAlignment, onClick, content, this).
        // A defaulted parameter's slot is set to 6. Otherwise, if the caller left the slot 0, it
        // becomes 4 when the composer call returns true and 2 when it returns false.
        var dirty = changed
        var dirty1 = changed1
        val restartComposer = composer.uX(1385060717)
        val modifierDefault = defaults and 1
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.buO(modifier)) 4 else 2) or changed
        }
        val enabledDefault = defaults and 2
        if (enabledDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.dA(enabled)) 32 else 16)
        }
        val outlinedDefault = defaults and 4
        if (outlinedDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.dA(outlined)) 256 else 128)
        }
        val fillMaxWidthDefault = defaults and 8
        if (fillMaxWidthDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.dA(fillMaxWidth)) 2048 else 1024)
        }
        val maxWidthDefault = defaults and 0x10
        if (maxWidthDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (restartComposer.iO(maxWidth)) 16384 else 8192)
        }
        val minHeightDefault = defaults and 0x20
        if (minHeightDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (restartComposer.iO(minHeight)) 131072 else 65536)
        }
        val strokeWidthDefault = defaults and 0x40
        if (strokeWidthDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (restartComposer.iO(strokeWidth)) 1048576 else 524288)
        }
        val baseHorizontalPaddingDefault = defaults and 0x80
        if (baseHorizontalPaddingDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (restartComposer.gX(baseHorizontalPadding)) 8388608 else 4194304)
        }
        val contentPaddingDefault = defaults and 0x100
        if (contentPaddingDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (restartComposer.buO(contentPadding)) 67108864 else 33554432)
        }
        val shapeDefault = defaults and 0x200
        if (shapeDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (restartComposer.buO(shape)) 536870912 else 268435456)
        }
        val contentAlignmentDefault = defaults and 0x400
        if (contentAlignmentDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (restartComposer.buO(contentAlignment)) 4 else 2)
        }
        if ((defaults and 0x800) != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (restartComposer.aYx(onClick)) 32 else 16)
        }
        if ((defaults and 0x1000) != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (restartComposer.aYx(content)) 256 else 128)
        }
        if ((defaults and 0x2000) != 0) {
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (restartComposer.buO(this)) 2048 else 1024)
        }
        val currentModifier: androidx.compose.ui.AZ?
        var currentEnabled = enabled
        var currentOutlined = outlined
        var currentFillMaxWidth = fillMaxWidth
        var currentMaxWidth = maxWidth
        var currentMinHeight = minHeight
        var currentStrokeWidth = strokeWidth
        var currentBaseHorizontalPadding = baseHorizontalPadding
        val currentContentPadding: a85?
        val currentShape: androidx.compose.ui.fi.mZ?
        val currentContentAlignment: androidx.compose.foundation.layout.ti.o5?
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x16db) == 1170 && restartComposer.Fg()) {
            restartComposer.a0X()
            currentModifier = modifier
            currentContentPadding = contentPadding
            currentShape = shape
            currentContentAlignment = contentAlignment
        } else {
            // Defaults are applied only on this path. The restart callback re-sends the same
            // defaults mask, so they are applied again there.
            currentModifier = if (modifierDefault != 0) androidx.compose.ui.AZ.cs.d else modifier
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if (outlinedDefault != 0) {
                currentOutlined = false
            }
            if (fillMaxWidthDefault != 0) {
                currentFillMaxWidth = true
            }
            if (maxWidthDefault != 0) {
                currentMaxWidth = Float.POSITIVE_INFINITY
            }
            if (minHeightDefault != 0) {
                currentMinHeight = 56f
            }
            if (strokeWidthDefault != 0) {
                currentStrokeWidth = 3f
            }
            currentBaseHorizontalPadding = if (baseHorizontalPaddingDefault != 0) 200 else baseHorizontalPadding
            currentContentPadding = if (contentPaddingDefault != 0) PaddingKt.d(30f, 0.0f, 2) else contentPadding
            currentShape = if (shapeDefault != 0) androidx.compose.ui.fi.cs.KO else shape
            currentContentAlignment =
                if (contentAlignmentDefault != 0) androidx.compose.foundation.layout.ti.gX else contentAlignment
            val white20 = ColorResources.colorResource(com.next.lovey.R.color.color_white_20, restartComposer, 0)
            // Only the color is taken from this call and only the brush from the next. Each call
            // closes its own groups before returning.
            val contentColor = resolveStyle(restartComposer).second.d
            val background = resolveStyle(restartComposer).first
            // content is wrapped together with dirty1 so Invoke1 can forward the content slot
            // (0x380) to it.
            val contentLambda = androidx.compose.runtime.internal.cs.dA(
                restartComposer, 2036148966,
                SecondaryBrandButtonInvoke1(content, dirty1)
            )
            // BaseBrandButton takes its arguments in a different order, so the flags are remapped.
            // Slots 0 to 5 keep their bits. strokeWidth moves up one slot (shl 3) because a null
            // sits before it. In the second mask, contentPadding moves 0xe000000 to 0x380 (shr
            // 18), baseHorizontalPadding 0x1c00000 to 0x1c00 (shr 12), and shape 0x70000000 to
            // 0xe000 (shr 15). contentAlignment and onClick move from dirty1 to 0x70000 and
            // 0x380000 (shl 15). 0xc00000 marks the content lambda as 6. 2112 (bits 6 and 11)
            // defaults the null and 0L arguments.
            val shifted1 = dirty1 shl 15
            ButtonsV2Kt.BaseBrandButton(
                currentModifier, currentEnabled, currentOutlined, currentFillMaxWidth, currentMaxWidth,
                currentMinHeight, null, currentStrokeWidth, white20, background, contentColor, 0L,
                currentContentPadding, currentBaseHorizontalPadding, currentShape, currentContentAlignment,
                onClick, contentLambda, restartComposer,
                (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000)
                    or (dirty and 0x70000) or ((dirty shl 3) and 0x1c00000),
                ((dirty shr 18) and 0x380) or 0xc00000 or ((dirty shr 12) and 0x1c00) or ((dirty shr 15) and 0xe000)
                    or (shifted1 and 0x70000) or (shifted1 and 0x380000),
                2112
            )
        }
        // When a restart scope exists, it re-runs Button with the resolved values, bit 0 set in
        // changed, and the original defaults mask.
        val scope = restartComposer.b8X()
        if (scope != null) {
            scope.sx = object : SuspendFunction2<androidx.compose.runtime.o5, Int, Unit> {
                override fun invoke(nextComposer: androidx.compose.runtime.o5, force: Int) {
                    Button(
                        currentModifier, currentEnabled, currentOutlined, currentFillMaxWidth, currentMaxWidth,
                        currentMinHeight, currentStrokeWidth, currentBaseHorizontalPadding, currentContentPadding,
                        currentShape, currentContentAlignment, onClick, content, nextComposer,
                        ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults
                    )
                }
            }
        }
    }
}
