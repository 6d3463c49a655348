/*
 * Places a red gradient "call" button inside a ConstraintLayout, with its bottom edge pinned to
 * the top of another reference.
 */
package com.next.feature.main.swipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.lovey.R

/**
 * Callable only inside a ConstraintLayout content block, because it extends ConstraintLayoutScope;
 * both references must come from that same layout.
 */
@Composable
internal fun ConstraintLayoutScope.CallBtnLambda(
    callBtnRef: ConstrainedLayoutReference, constraintRef: ConstrainedLayoutReference, onClick: () -> Unit
) = Box(
    modifier = Modifier
        .constrainAs(callBtnRef) {
            // Only the bottom edge is linked, so the button sits directly above constraintRef and
            // gets no horizontal constraint here.
            bottom.linkTo(constraintRef.top)
        }
) {
    // The width is left as Dp.Unspecified, so PrimaryGradientButton decides the final size.
    PrimaryGradientButton(
        onClick = { onClick() },
        enableMode = EnableMode.Red,
        contentPadding = PaddingValues(horizontal = 30.dp),
        height = 60.dp,
        width = Dp.Unspecified,
        content = {
            Text(text = stringResource(R.string.call))
        },
    )
}
