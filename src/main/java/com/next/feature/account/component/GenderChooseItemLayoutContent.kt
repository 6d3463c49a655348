/*
 * Draws the inside of a gender option: a rounded background box, an icon and a label, each placed
 * with references from the shared ConstraintLayoutScope. The selected flag picks the background
 * color, the icon resource and the text color. The constraint lambdas for the icon and the text
 * are kept in composer slots. Each is rebuilt only when its reference components report a change
 * or its slot is empty.
 */
package com.next.feature.account.component

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.o5
import androidx.compose.ui.text.font.ae5
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.cs
import com.google.android.gms.iid.sx
import com.next.base.ui.compose.ComposeResourcesKt
import kotlin.reflect.Q5
import shape.CornerShapes
import textunits.GenderState

class GenderChooseItemLayout(
    val scope: ConstraintLayoutScope,
    val function: Function0<*>,
    val selected: Boolean,
    val selectedBackground: Long,
    val unselectedBackground: Long,
    val selectedIconRes: Int,
    val unselectedIconRes: Int,
    val textRes: Int,
    changedFlags: Int,
    val selectedTextColor: Long,
    val unselectedTextColor: Long,
) : Function2<o5, Int, Unit> {
    override fun invoke(p1: o5, p2: Int) {
        val composer = p1

        // Drawing is skipped when bits 0, 1 and 3 of p2 read 010 and Fg() is true. For p2 = 2, (2
        // and 0xb) is 2, and xor 2 gives 0. For p2 = 3 the result is 1, so the content is drawn.
        if (((p2 and 0xb) xor 2) == 0 && composer.Fg()) {
            composer.a0X()
        } else {
            scope.sx()
            // Of the three references, d becomes the icon, dA the text and iO the background box
            // that the other two are constrained to.
            val constraintlayout = scope.iO()
            val component1 = constraintlayout.d()
            val component2 = constraintlayout.dA()
            val component3 = constraintlayout.iO()
            val centerGuide = GenderChooseItemCenterGuide
            // The background is placed by GenderChooseItemCenterGuide, sized 36f, and given a 9.6f
            // rounded corner shape through Q5.amO.
            val backgroundModifier = Q5.amO(
                SizeKt.Gx(
                    SizeKt.wO(
                        ConstraintLayoutScope.ConstrainAsModifier(
                            component3,
                            centerGuide
                        )
                    ), 36f
                ), CornerShapes.rounded(9.6f),
            )

            sx.dA(
                BackgroundKt.sx(
                    backgroundModifier,
                    if (
                        selected
                    ) selectedBackground else unselectedBackground
                ),
                composer
            )
            composer.ayX(1157296644)
            val iconChanged = composer.buO(component3)
            var iconSlot = composer.aJg()
            val empty = o5.cs.d
            // The stored lambda is replaced only when buO reports a change in component3 or the
            // slot holds the empty marker. Otherwise the earlier GenderChooseItemIconConstraints
            // is reused.
            if (iconChanged || iconSlot === empty) {
                iconSlot = GenderChooseItemIconConstraints(
                    ref = component3
                )
                composer.ahg(iconSlot)
            }
            composer.bpg()
            val iconConstraints = iconSlot as Function1<cs, Unit>
            val constrainedIcon = ConstraintLayoutScope.ConstrainAsModifier(component1, iconConstraints)
            // The icon gets 6f of padding as the first of the four padding values, then a 48f
            // size.
            val paddedIcon = PaddingKt.Fg(constrainedIcon, 6f, 0f, 0f, 0f, 14)
            val iconModifier = SizeKt.WX(paddedIcon, 48f)
            val painter = ComposeResourcesKt.painterResource(
                if (selected) selectedIconRes else unselectedIconRes,
                false,
                false,
                false,
                composer,
                0,
                7,
            )
            ImageKt.d(painter, null, iconModifier, null, null, 0f, null, composer, 56, 120)

            composer.ayX(511388516)
            // Kotlin's or on Booleans evaluates both sides, so buO is called for component1 and
            // for component3 on every pass.
            val textChanged = composer.buO(component1) or composer.buO(component3)
            var textSlot = composer.aJg()
            if (textChanged || textSlot === empty) {
                textSlot = GenderChooseItemTextConstraints(
                    component1,
                    component3
                )
                composer.ahg(textSlot)
            }
            composer.bpg()
            val textConstraints = textSlot as Function1<cs, Unit>
            val textModifier = ConstraintLayoutScope.ConstrainAsModifier(component2, textConstraints)
            // The text color follows selected, and GenderState.textSize(16, composer) supplies the
            // size.
            TextKt.dA(
                ComposeResourcesKt.stringResource(textRes, composer),
                textModifier,
                if (selected)
                    selectedTextColor
                else
                    unselectedTextColor,
                GenderState.textSize(16, composer),
                null,
                ae5.aAO,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                0,
                131024,
            )
        }
    }
}
