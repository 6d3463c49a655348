/*
 * Content lambda for a constraint layout that places one sized element, two balloons sharing one
 * builder, and an element shown according to visibilityState. The references are chained through
 * remembered constraint lambdas: the anchor constrains the first balloon, the first balloon
 * constrains the second, and the second constrains the visible element's own reference. Each
 * constraint lambda is rebuilt only when the reference it is keyed on changes.
 */
package com.next.feature.main.stream.components

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.ae5
import androidx.compose.animation.aqZ
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.b6x_2
import androidx.compose.runtime.ei5
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.next.feature.main.stream.StreamViewState
import com.skydoves.balloon.compose.BalloonKt
import com.skydoves.balloon.compose.sx

import kotlin.jvm.internal.Lambda

import sizing.SizePair
import units.Dimensions

/**
 * Holds every value the content needs; invoke only reads these fields and never reassigns them.
 */
class ConstraintLayoutContent(
    val scope: ConstraintLayoutScope,
    val onUserFollowed: Function0<*>,
    val visibilityState: StreamViewState,
    val balloonState: b6x_2<*>,
    val contentBuilder: Function2<*, *, *>,
    val animationState: ei5,
    val pageIndex: Int,
    val selectedCard: b6x_2<*>,
    val positionCallback: Function1<*, *>,
    val cardState: b6x_2<*>,
) : Lambda<Unit>(2),
    (o5, Int) -> Unit {

    override fun invoke(composer: o5, changed: Int) {
        // Kotlin's infix and/xor share one precedence and group left, so this tests (changed and
        // 0xb) == 2: changed = 2 gives 2 xor 2 = 0 and may skip, while changed = 3 gives 3 xor 2 =
        // 1 and draws.
        if ((changed and 0xb xor 2) == 0 && composer.Fg()) {
            composer.a0X()
        } else {
            scope.sx()
            val context = composer.bEx(AndroidCompositionLocals_androidKt.dA) as Context
            // d is taken as the anchor, dA as the second balloon and iO as the first; the order
            // matters because each constraint lambda below is keyed on a different one of these.
            val refs = scope.iO()
            val anchorRef = refs.d()
            val secondBalloonRef = refs.dA()
            val firstBalloonRef = refs.iO()

            // Both balloons share this builder; its size is set again before each use.
            val builder = sx.d(`StreamPageKt$StreamPage$3$1$2$commonBuilder$1`(context), composer)
            val modifier = AZ.cs.d
            com.google.android.gms.iid.sx.dA(
                ConstraintLayoutScope.d(
                    SizeKt.avg(modifier, 1f),
                    anchorRef,
                    `StreamPageKt$StreamPage$3$1$2$1`.INSTANCE,
                ),
                composer,
            )

            builder.bgO = SizePair(Dimensions.of(30), Dimensions.of(30))
            composer.ayX(1157296644)
            val anchorChanged = composer.buO(anchorRef)
            var firstConstraints = composer.aJg()
            // One sentinel is compared in all three checks; a slot equal to it forces a new
            // constraint lambda.
            val empty = o5.cs.d
            if (anchorChanged || firstConstraints === empty) {
                firstConstraints = `StreamPageKt$StreamPage$3$1$2$2$1`(anchorRef)
                composer.ahg(firstConstraints)
            }
            composer.bpg()
            val firstState = balloonState
            // Both composable lambdas of the first balloon capture balloonState; the second one
            // also receives contentBuilder, animationState and pageIndex.
            BalloonKt.d(
                ConstraintLayoutScope.d(modifier, firstBalloonRef, firstConstraints as (Any?) -> Unit),
                builder,
                null,
                androidx.compose.runtime.internal.cs.dA(
                    composer, 2089039714,
                    `StreamPageKt$StreamPage$3$1$2$3`(firstState),
                ),
                androidx.compose.runtime.internal.cs.dA(
                    composer, -1457412214,
                    `StreamPageKt$StreamPage$3$1$2$4`(firstState, contentBuilder, animationState, pageIndex),
                ),
                composer,
                27712,
                4,
            )

            val visible = visibilityState.visible
            // A fourth reference, separate from the three taken above, positions the visible
            // element; its constraints are keyed on secondBalloonRef.
            val pageVisibilityRef = scope.dA()
            composer.ayX(1157296644)
            val secondBalloonChanged = composer.buO(secondBalloonRef)
            var visibilityConstraints = composer.aJg()
            if (secondBalloonChanged || visibilityConstraints === empty) {
                visibilityConstraints = `StreamPageKt$StreamPage$3$1$2$5$1`(secondBalloonRef)
                composer.ahg(visibilityConstraints)
            }
            composer.bpg()
            AnimatedVisibilityKt.rg(
                visible,
                ConstraintLayoutScope.d(modifier, pageVisibilityRef, visibilityConstraints as (Any?) -> Unit),
                ae5.d,
                aqZ.d,
                null,
                `ComposableSingletons$StreamPageKt`.followSuccessContent,
                composer,
                196608,
                16,
            )

            // The same builder instance serves the second balloon, and this method resets only its
            // size, so any other field set on it carries over.
            builder.bgO = SizePair(Dimensions.of(30), Dimensions.of(30))
            composer.ayX(1157296644)
            val firstBalloonChanged = composer.buO(firstBalloonRef)
            var secondConstraints = composer.aJg()
            if (firstBalloonChanged || secondConstraints === empty) {
                secondConstraints = `StreamPageKt$StreamPage$3$1$2$6$1`(firstBalloonRef)
                composer.ahg(secondConstraints)
            }
            composer.bpg()
            // The second balloon's lambdas read selectedCard, and its content lambda also takes
            // balloonState, so both balloons share that state object.
            BalloonKt.d(
                ConstraintLayoutScope.d(modifier, secondBalloonRef, secondConstraints as (Any?) -> Unit),
                builder,
                null,
                androidx.compose.runtime.internal.cs.dA(
                    composer, -1959946407,
                    `StreamPageKt$StreamPage$3$1$2$7`(selectedCard),
                ),
                androidx.compose.runtime.internal.cs.dA(
                    composer, 103783809,
                    `StreamPageKt$StreamPage$3$1$2$8`(
                        selectedCard, balloonState, positionCallback, animationState, pageIndex, cardState,
                    ),
                ),
                composer,
                27712,
                4,
            )
        }
    }
}
