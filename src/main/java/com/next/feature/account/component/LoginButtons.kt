// The login page's buttons, written from MainLoginScreen.showLoginContent, their only caller: the main button of the last (or first) login way and the row of the others.
package com.next.feature.account.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.feature.account.MainLoginScreen

/** One login way as a button: a wide bar with icon and text (Rectangle) or its icon in a circle (Circle). */
@Composable
fun PrimaryLoginButton(shape: ButtonShape, model: MainLoginScreen.LoginButton, modifier: Modifier = Modifier) {
    // colorResource is composable, so the colors are resolved during composition, one per resource
    // id in model.background, laid out left to right. The brush is rebuilt on each recomposition.
    val brush = Brush.horizontalGradient(model.background.map { colorResource(it) })
    // End alignment puts the last-login bubble at the right edge above the bar.
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        // The bubble appears only over a Rectangle button whose model reports isLastLogin();
        // Circle buttons never show it.
        if (shape == ButtonShape.Rectangle && model.isLastLogin()) LastLoginBubble()
        if (shape == ButtonShape.Rectangle) {
            // The corner radius of 26 dp is half of the 52 dp height, so both ends are fully
            // round. clip comes before background and clickable so that the gradient and the touch
            // ripple stay inside that shape, and the padding after clickable is still part of the
            // touch area.
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp).clip(RoundedCornerShape(26.dp))
                    .background(brush).clickable { model.action() }.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The icon has no description because the text beside it already names the login
                // way.
                Image(painterResource(model.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Text(
                    text = stringResource(model.text),
                    color = colorResource(model.textColor),
                    fontSize = 16.sp,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        } else {
            // Same modifier order as the bar: clip first, so the gradient and the click area
            // follow the 48 dp circle.
            Box(
                modifier = Modifier.size(48.dp).clip(CircleShape).background(brush).clickable { model.action() },
                contentAlignment = Alignment.Center
            ) {
                // Here the text resource becomes the icon's description, because a circle button
                // shows no text.
                Image(painterResource(model.icon), contentDescription = stringResource(model.text), modifier = Modifier.size(24.dp))
            }
        }
    }
}

/** The other login ways in one row of circle buttons. */
@Composable
fun LoginButtonList(list: List<MainLoginScreen.LoginButton>, modifier: Modifier = Modifier) {
    // spacedBy puts 20 dp only between buttons, with nothing added at either end.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        // Every item is drawn as a Circle with no modifier, so no button in this row shows the
        // last-login bubble.
        list.forEach { PrimaryLoginButton(ButtonShape.Circle, it) }
    }
}
