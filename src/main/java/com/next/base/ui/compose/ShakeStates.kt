// Written from its callers (and the compiled form in ShakeKt.java): the remembered shake state of a call site.
package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Built once per call site; later arguments are ignored, as no keys are compared. */
@Composable
fun rememberShakeState(
    distance: ShakeState.ShakeDistance = ShakeState.ShakeDistance.Small,
    direction: ShakeState.Direction = ShakeState.Direction.LEFT_THEN_RIGHT,
    duration: Int = 30,
): ShakeState = remember { ShakeState(distance, direction, duration) }
