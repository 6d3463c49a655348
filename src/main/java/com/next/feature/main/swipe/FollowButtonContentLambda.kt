/*
 * Composable balloon body that first stores the given BalloonWindow into balloonHolder and then
 * draws the main_card_follow_btn vector. The image's modifier has a bounceClick that forwards to
 * onClick, and Q5.amO receives that modifier together with FollowButtonStyle.
 */
package com.next.feature.main.swipe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WX
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R
import com.skydoves.balloon.compose.BalloonWindow
import kotlin.reflect.Q5
import style.FollowButtonStyle

internal class FollowButtonContentLambda(
    private val onClick: () -> Unit,
    private val balloonHolder: MutableState<BalloonWindow?>
) {
    @Composable
    operator fun invoke(
        builder: BalloonWindow
    ) {
        // Written during composition so that dismiss handlers sharing balloonHolder reach this
        // window.
        balloonHolder.value = builder
        Image(
            modifier = Q5.amO(
                Modifier
                    .WX(60.dp)
                    .bounceClick(onClick = remember(onClick) {
                        OnClickInvokeLambda(onClick)
                    }),
                FollowButtonStyle
            ),
            contentDescription = "follow",
            imageVector = vectorResource(R.drawable.main_card_follow_btn)
        )
    }
}
