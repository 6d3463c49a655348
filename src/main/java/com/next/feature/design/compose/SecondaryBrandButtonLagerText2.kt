/*
 * Calls owner.Button for the large-text secondary brand button. It turns the stored changed and
 * default flags into a dirty mask, fills defaulted arguments, and fixes the minimum height at 56
 * and the stroke at 3. A SecondaryBrandButtonLagerText1 label gets the text. Afterwards it stores
 * a fresh instance holding the resolved values in the sx field of whatever b8X() returns, so a
 * later invoke walks the same path with them.
 */
package com.next.feature.design.compose

import functions.Function0
import functions.SuspendFunction2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.a85
import recompose.ChangedFlags

/**
 * defaultFlags has one bit per argument in this order: 1 modifier, 2 text, 4 enabled, 8 outlined,
 * 0x10 fillMaxWidth, 0x20 maxWidth, 0x40 contentPadding, 0x80 baseHorizontalPadding, 0x100
 * onClick, 0x200 owner. changedFlags holds a three-bit slot per argument in the same order.
 */
internal class SecondaryBrandButtonLagerText2(
    val owner: SecondaryBrandButton,
    val modifier: androidx.compose.ui.AZ?,
    val text: String,
    val enabled: Boolean,
    val outlined: Boolean,
    val fillMaxWidth: Boolean,
    val maxWidth: Float,
    val contentPadding: a85?,
    val baseHorizontalPadding: Int,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : SuspendFunction2<androidx.compose.runtime.o5, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.o5, force: Int) {
        val text = this.text
        val onClick = this.onClick
        val changed = ChangedFlags.update(changedFlags or 1)
        val defaults = defaultFlags
        val owner = this.owner
        val restartComposer = composer.uX(1220743534)
        val modifierDefault = defaults and 1
        var modifier = this.modifier
        var dirty: Int
        // Each argument owns three bits of dirty, from modifier at 0xe up to owner at 0x70000000.
        // A defaulted argument sets both lower bits of its slot, such as 6 or 0x30. Otherwise, if
        // changed has nothing in that slot, a comparison call sets the middle bit on true and the
        // low bit on false. Example: modifier not defaulted, changed 1, buO(modifier) true gives
        // dirty 5.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.buO(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.buO(text)) 32 else 16)
        }
        val enabledDefault = defaults and 4
        var enabled = this.enabled
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // The comparison call depends on the type: Booleans use dA, the Float uses iO, the Int
            // uses gX, onClick uses aYx, and object arguments use buO.
            dirty = dirty or (if (restartComposer.dA(enabled)) 256 else 128)
        }
        val outlinedDefault = defaults and 8
        var outlined = this.outlined
        if (outlinedDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.dA(outlined)) 2048 else 1024)
        }
        val fillMaxWidthDefault = defaults and 0x10
        var fillMaxWidth = this.fillMaxWidth
        if (fillMaxWidthDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (restartComposer.dA(fillMaxWidth)) 16384 else 8192)
        }
        val maxWidthDefault = defaults and 0x20
        var maxWidth = this.maxWidth
        if (maxWidthDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (restartComposer.iO(maxWidth)) 131072 else 65536)
        }
        val contentPaddingDefault = defaults and 0x40
        var contentPadding = this.contentPadding
        if (contentPaddingDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (restartComposer.buO(contentPadding)) 1048576 else 524288)
        }
        val baseHorizontalPaddingDefault = defaults and 0x80
        var baseHorizontalPadding = this.baseHorizontalPadding
        if (baseHorizontalPaddingDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (restartComposer.gX(baseHorizontalPadding)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = (if (restartComposer.aYx(onClick)) 67108864 else 33554432) or dirty
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 0x30000000
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.buO(owner)) 536870912 else 268435456)
        }
        // When every slot masked by 0x5b6db6db matches 306783378 and Fg() returns true, only a0X()
        // runs. No defaults are filled in that case, so the stored instance below keeps the
        // incoming values.
        if ((0x5b6db6db and dirty) == 306783378 && restartComposer.Fg()) {
            restartComposer.a0X()
        } else {
            // Defaults are applied only after the mask is built, so a defaulted argument is never
            // compared; its bits come from defaultFlags alone.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.AZ.cs.d
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            outlined = if (outlinedDefault != 0) false else outlined
            if (fillMaxWidthDefault != 0) {
                fillMaxWidth = true
            }
            if (maxWidthDefault != 0) {
                maxWidth = Float.POSITIVE_INFINITY
            }
            if (contentPaddingDefault != 0) {
                contentPadding = PaddingKt.d(0.0f, 0.0f, 3)
            }
            baseHorizontalPadding = if (baseHorizontalPaddingDefault != 0) 200 else baseHorizontalPadding
            // The fixed height and stroke are all that set this size apart from the medium (44, 2)
            // and small (33, 1) variants.
            val minHeight = 56f
            val strokeWidth = 3f
            // The label gets the whole dirty mask as its changed value, so it reads the text slot
            // at 0x70.
            val content = androidx.compose.runtime.internal.cs.dA(
                restartComposer, 502893627,
                SecondaryBrandButtonLagerText1(text, dirty)
            )
            // Slots are repacked for Button. Modifier stays at 0xe, the text slot is dropped, and
            // enabled through maxWidth shift down three bits: for example, an enabled slot of 256
            // becomes 32. baseHorizontalPadding stays at 0x1c00000, and contentPadding moves from
            // 0x380000 to 0xe000000. In the second word, onClick lands at 0x70 and owner at
            // 0x1c00, alongside fixed bits.
            val shifted = dirty shr 3
            owner.Button(
                modifier, enabled, outlined, fillMaxWidth, maxWidth, minHeight, strokeWidth, baseHorizontalPadding,
                contentPadding, null, null, onClick, content, restartComposer,
                0x1b0000 or (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
                    or (shifted and 0xe000) or (dirty and 0x1c00000) or ((dirty shl 6) and 0xe000000),
                ((dirty shr 21) and 0x70) or 0x180 or ((dirty shr 18) and 0x1c00),
                1536
            )
        }
        val scope = restartComposer.b8X()
        // b8X() may return null; only a non-null result receives the new instance, built with the
        // original defaults so each later call applies them again.
        if (scope != null) {
            scope.sx = SecondaryBrandButtonLagerText2(
                owner,
                modifier,
                text,
                enabled,
                outlined,
                fillMaxWidth,
                maxWidth,
                contentPadding,
                baseHorizontalPadding,
                onClick,
                changed,
                defaults
            )
        }
    }
}
