/*
 * Draws a fixed 72x40 dp send button. The click modifier is always attached. A rounded
 * brand-coloured fill and border are added only while enabled, and the icon tint changes with the
 * same flag.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

@Composable
fun SendButton(modifier: Modifier = Modifier, enabled:Boolean, onClick: () -> Unit) {

    // Here enabled is passed to bounceClick rather than dropping the modifier, so how a disabled
    // tap is handled is left to it; the decoration and size are chained after it.
    var mModifier = modifier.bounceClick(enabled = enabled, onClick = onClick)
    // The border comes before the background and both use the same 30.dp shape. When disabled,
    // neither is applied and only the tint differs.
    if(enabled){
        mModifier = mModifier
            .border(2.dp, appColors.current.border, RoundedCornerShape(30.dp))
            .background(appColors.current.brand1, RoundedCornerShape(30.dp))
    }


    Box(
        modifier = mModifier
            .size(72.dp, 40.dp)
    ) {
        // When enabled, the tint contrasts with the brand fill. When disabled, it falls back to
        // the title colour on the bare background.
        Icon(
            imageVector = vectorResource(id = R.drawable.icon_sender),
            contentDescription = "sender",
            modifier = Modifier.size(25.dp, 22.dp).align(Alignment.Center),
            tint = if (enabled) appColors.current.blackBackground else appColors.current.title
        )
    }

}
