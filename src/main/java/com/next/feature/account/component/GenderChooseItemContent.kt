/*
 * Renders one selectable gender option as a clickable item laid out by a constraint layout. The
 * selected flag chooses the icon, text color and background. GenderChooseItem folds its seven
 * parameters into a dirty bit set and keeps a Measurer, a ConstraintLayoutScope and a state value
 * in composer slots. It derives a measure policy from these and passes the drawing to
 * GenderChooseItemLayout. The same Measurer feeds GenderChooseItemMeasurerModifier, and when a
 * restart scope exists, a new GenderChooseItem carrying the updated flags is stored on it.
 */
package com.next.feature.account.component

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.b6x_2
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.aSZ
import androidx.compose.ui.semantics.Vi
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import com.next.base.ui.compose.ClickableModifiers
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.lovey.R
import flags.ChangedFlags
import state.StateFactory

internal class GenderChooseItem(
    val selected: Boolean,
    val textRes: Int,
    val unselectedIconRes: Int,
    val selectedIconRes: Int,
    val selectedTextColor: Long,
    val selectedBackground: Long,
    val onClick: Function0<Unit>,
    val changed: Int,
) : Function2<o5, Int, Unit> {
    override fun invoke(p1: o5, p2: Int) {
        val composer = p1
        val flags = ChangedFlags.update(changed or 1)
        val composer2 = composer.uX(-1069029163)
        // Each parameter owns a three-bit group starting at bit 1: selected uses 0xe, textRes
        // 0x70, and so on up to onClick at 0x380000. A group already non-zero in flags is kept. An
        // empty group gets its middle bit (4, 32, 256, ...) when the composer call returns true,
        // or its lowest bit (2, 16, 128, ...) when it returns false.
        var i = if ((flags and 0xe) == 0) {
            (if (composer2.dA(selected)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x70) == 0) {
            i = i or (if (composer2.gX(textRes)) 32 else 16)
        }
        if ((flags and 0x380) == 0) {
            i = i or (if (composer2.gX(unselectedIconRes)) 256 else 128)
        }
        if ((flags and 0x1c00) == 0) {
            i = i or (if (composer2.gX(selectedIconRes)) 2048 else 1024)
        }
        if ((flags and 0xe000) == 0) {
            i = i or (if (composer2.rg(selectedTextColor)) 16384 else 8192)
        }
        if ((flags and 0x70000) == 0) {
            i = i or (if (composer2.rg(selectedBackground)) 131072 else 65536)
        }
        val dirty = if ((flags and 0x380000) == 0) {
            i or (if (composer2.aYx(onClick)) 1048576 else 524288)
        } else {
            i
        }
        // The mask covers bit 0, the low and high bit of every group, and bit 21. The test matches
        // 599186 (0x92492) only when every group holds just its low bit, as the false branches
        // leave it, bits 0 and 21 are clear, and Fg() returns true. In that case a0X() runs
        // instead of the layout. Example: if selected's call returned true, group 0 holds 4 rather
        // than 2, bit 1 is clear, and the test fails.
        if ((dirty and 0x2db6db) == 599186 && composer2.Fg()) {
            composer2.a0X()
        } else {
            val colorResource = ComposeResourcesKt.colorResource(R.color.color_white_80, composer2, 0)
            val colorResource2 = ComposeResourcesKt.colorResource(R.color.color_dedede, composer2, 0)
            val modifier = ClickableModifiers.clickable(SizeKt.sx(SizeKt.avg(AZ.cs.d, 115f)), onClick)
            composer2.ayX(-270267587)
            composer2.ayX(-3687241)
            // A value read back that is not the empty marker o5.cs.d is used as it is. Only on the
            // marker is a new Measurer built and stored with ahg. The scope and the state below
            // follow the same steps.
            var measurerSlot = composer2.aJg()
            val empty = o5.cs.d
            if (measurerSlot === empty) {
                measurerSlot = Measurer()
                composer2.ahg(measurerSlot)
            }
            composer2.bUX(false)
            val measurer = measurerSlot as Measurer
            composer2.ayX(-3687241)
            var scopeSlot = composer2.aJg()
            if (scopeSlot === empty) {
                scopeSlot = ConstraintLayoutScope()
                composer2.ahg(scopeSlot)
            }
            composer2.bUX(false)
            val constraintLayoutScope = scopeSlot as ConstraintLayoutScope
            composer2.ayX(-3687241)
            var stateSlot = composer2.aJg()
            if (stateSlot === empty) {
                stateSlot = StateFactory.create(false)
                composer2.ahg(stateSlot)
            }
            composer2.bUX(false)
            val pair = androidx.constraintlayout.compose.o5.dA(constraintLayoutScope,
                stateSlot as b6x_2, measurer, composer2)
            val measurePolicy = pair.first as aSZ
            val onHelpersChanged = pair.second as Function0<*>
            // color_dedede goes in as the unselected background and color_white_80 as the
            // unselected text color, by argument position.
            LayoutKt.d(Vi.dA(modifier, false, GenderChooseItemMeasurerModifier(measurer)),
                androidx.compose.runtime.internal.cs.dA(composer2, -819894182,
                    GenderChooseItemLayout(constraintLayoutScope, onHelpersChanged, selected,
                        selectedBackground, colorResource2, selectedIconRes, unselectedIconRes,
                        textRes, dirty, selectedTextColor, colorResource
                    )
                ), measurePolicy, composer2, 48, 0)
            composer2.bUX(false)
        }
        val restartScope = composer2.b8X()
        if (restartScope != null) {
            restartScope.sx = GenderChooseItem(selected, textRes, unselectedIconRes, selectedIconRes,
                selectedTextColor, selectedBackground, onClick, flags)
        }
    }
}
