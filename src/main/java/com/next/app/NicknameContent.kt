/*
 * Draws the nickname input as a 52 dp tall, shadowed, rounded box that holds a full-width text
 * field and, at its right edge, a status label. The field shows the view model's nickname and
 * sends every edit back as a NicknameChanged action. The label shows a loading indicator while the
 * shared query state is querying. Otherwise it shows the view model's nickname message when that
 * message is not blank.
 */
package com.next.app

import action.EditUserAction
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.feature.design.compose.AppTextField
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.main.me.profile.`ComposableSingletons$EditProfileActivityKt`
import query.QueryState
import state.collectState

internal class NicknameContent(
    private val loadingState: MutableState<QueryState>,
    private val screen: EditProfileActivity,
) {
    @Composable
    operator fun invoke() {
        // The shadow and the background use the same 8 dp rounded shape, so the shadow follows the
        // visible outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .shadow(
                    4.dp,
                    RoundedCornerShape(8.dp),
                    ambientColor = Color.Black.copy(alpha = 0.2f),
                    spotColor = Color.Black.copy(alpha = 0.2f),
                )
                .background(appColors.current.inputBackground, RoundedCornerShape(8.dp)),
        ) {
            val textColor = appColors.current.inputText
            val button = appTypography.current.button
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
            val editProfileActivity = screen
            // A null nickname becomes an empty string, so the field always has text to display.
            val str = collectState(editProfileActivity.editUserViewModel.nickname).value ?: ""
            // The field is aligned to the start and fills the width. PaddingModifier insets its
            // content by 12 dp at the start and 30 dp at the end, and it uses the button
            // typography and a text keyboard.
            AppTextField(
                str,
                NicknameChangeAction(editProfileActivity),
                Modifier.align(Alignment.CenterStart).fillMaxWidth(),
                `ComposableSingletons$EditProfileActivityKt`.lambda6,
                1, 0L, textColor, 7, null, null, null, PaddingModifier, 0, false, false, button, keyboardOptions,
                null, null, null, null, null,
            )
            // This label box is declared after the field inside the Box, so it is drawn on top at
            // the right edge. It is capped at 125 dp wide and 40 dp tall with a 4 dp end inset,
            // and animateContentSize animates its size as its content changes.
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterEnd)
                    .sizeIn(maxWidth = 125.dp)
                    .height(40.dp)
                    .background(appColors.current.labelBackground, RoundedCornerShape(8.dp))
                    .animateContentSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The message flow starts from an empty string, so the label stays empty until the
                // flow emits a value.
                val message = editProfileActivity.editUserViewModel.nicknameMessage.collectAsState("")
                // Loading takes priority: while the query is running, the indicator is shown
                // instead of any message.
                if (loadingState.value.isQuerying) {
                    SimpleLoadingIndicator(18.dp, Modifier.padding(horizontal = 16.dp))
                } else if (!message.value.isNullOrBlank()) {
                    Text(
                        message.value ?: "",
                        Modifier.padding(horizontal = 16.dp),
                        appColors.current.labelText,
                        style = appTypography.current.button.copy(fontWeight = FontWeight(500)),
                    )
                }
            }
        }
    }
}
