/*
 * Composes the title bar's points line only when initialPoints is positive. A remembered
 * MutableIntState seeded from initialPoints feeds a derived State<Int>, whose value is spliced
 * into the match_title_2 text as a styled span. A remembered suspend lambda moves the counter up
 * or down at random intervals, and each composition rebuilds the text from the derived State.
 */
package com.next.feature.main.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.aLi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TitleBarContent(
    val initialPoints: Int,
    val style: MatchPageStyle,
) : Lambda<Unit>(3),
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (initialPoints > 0) {
            composer.startReplaceableGroup(-492369756)
            // Remembered with no key, so it is seeded only on the first composition; a later,
            // different initialPoints does not reset it.
            var pointsState = composer.rememberedValue()
            if (pointsState === Composer.Empty) {
                pointsState = Z5.cs.aMX(initialPoints)
                composer.updateRememberedValue(pointsState)
            }
            composer.endReplaceableGroup()
            val points = pointsState as MutableIntState
            // Built from points.intValue on each composition; the text below reads this State, not
            // points directly.
            val animatedPoints: State<Int> =
                androidx.compose.animation.core.fi.iO(
                    points.intValue,
                    androidx.compose.animation.core.AZ.sx(1000, 0, null, 6),
                    "",
                    composer,
                    432,
                    8,
                )
            val title = stringResource(R.string.match_title_2, composer)
            val builder = AnnotatedString.Builder()
            // The title text has the points placed between its two "##" parts.
            val parts = title.split("##")
            builder.append(parts[0])
            // Only the points span gets this style with weight 500; the text around it uses
            // style.contentColor and weight 300 from the text style below.
            val index = builder.pushStyle(SpanStyle(color = Color.rg, fontSize = qSQ.cs.aYx(24), fontWeight = FontWeight(500)))
            // try/finally closes the span even if appending throws, so parts[1] is never added
            // inside the points style.
            try {
                builder.append(animatedPoints.value.toString())
            } finally {
                builder.pop(index)
            }
            builder.append(parts[1])
            val text = builder.toAnnotatedString()

            // Drifts the shown points up or down every 5 to 10 seconds, never below 100.
            composer.startReplaceableGroup(1157296644)
            // Keyed on points, which is remembered itself, so the same lambda object is normally
            // kept across recompositions.
            val pointsChanged = composer.changed(points)
            var ticker = composer.rememberedValue()
            if (pointsChanged || ticker === Composer.Empty) {
                val tick: suspend CoroutineScope.() -> Unit = {
                    delay(Random.nextInt(5000..10000).toLong())
                    while (true) {
                        // Each step either raises by 1 to 15 with no upper cap or lowers by 1 to
                        // 15 and lifts any result under 100 to 100; 105 lowered by 12 gives 93,
                        // which is stored as 100.
                        if (Random.nextBoolean()) {
                            val current = points.intValue
                            points.intValue = Random.nextInt(1..15) + current
                        } else {
                            var lowered = points.intValue - Random.nextInt(1..15)
                            if (lowered < 100) {
                                lowered = 100
                            }
                            points.intValue = lowered
                        }
                        delay(Random.nextInt(5000..10000).toLong())
                    }
                }
                ticker = tick
                composer.updateRememberedValue(ticker)
            }
            composer.endReplaceableGroup()
            aLi.iO(Unit, ticker as suspend CoroutineScope.() -> Unit, composer)

            TextKt.iO(
                text,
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
                0,
                0,
                null,
                null,
                androidx.compose.ui.text.aLi(
                    style.contentColor,
                    qSQ.cs.aYx(16),
                    FontWeight(300),
                    null,
                    null,
                    null,
                    3,
                    0L,
                    null,
                    16744440,
                ),
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
