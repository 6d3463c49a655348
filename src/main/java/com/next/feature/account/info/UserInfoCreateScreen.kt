package com.next.feature.account.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.Spacer
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.rememberShakeState
import com.next.base.ui.compose.shake
import com.next.base.ui.compose.stringRes
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.appBackground
import com.next.lovey.R
import kotlinx.coroutines.launch

object UserInfoCreateScreen {

    @Composable
    operator fun invoke(
        avatars: AvatarsProvider,
        username: UsernameProvider,
        genderState: GenderChooserProvider,
        genderChooser: GenderChooserProvider,
        birthday: BirthdayProvider,
        country: CountryProvider,
        onCreate: () -> Unit,
    ) {
        // Click handlers are not composable, so the shake is launched in this scope, which is
        // cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        val shakeState = rememberShakeState(ShakeState.Config.Presets.Default)
        // Held with remember only, so the box starts unchecked each time the screen enters
        // composition and is not restored after activity recreation.
        val agreed = remember { mutableStateOf(false) }
        Box(modifier = Modifier.fillMaxSize().appBackground()) {
            Column {
                StatusBarSpacer()
                Spacer(48)
                Content(avatars, username, genderState, genderChooser, birthday, country)
            }
            // Declared after the content column, so it is drawn on top of it, pinned to the bottom
            // while the form scrolls underneath.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 45.dp, end = 45.dp, bottom = 30.dp)
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CreateButton(onClick = {
                    // Until the terms are accepted, shake the agreement row instead of creating
                    if (!agreed.value) {
                        scope.launch { shakeState.shake() }
                    } else {
                        onCreate()
                    }
                })
                Spacer(15)
                // The shake is applied to the whole row so box and label move together, and a tap
                // anywhere on the row toggles agreement.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { agreed.value = !agreed.value }
                        .shake(shakeState),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterRes(
                            if (agreed.value) R.drawable.icon_checked else R.drawable.icon_unchecked
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                    HorizontalSpacer(6)
                    Text(
                        text = stringRes(R.string.user_info_create_agree_confire_text),
                        color = colorRes(R.color.color_DCD0FE_100),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )
                }
            }
        }
    }

    @Composable
    fun Content(
        avatars: AvatarsProvider,
        username: UsernameProvider,
        genderState: GenderChooserProvider,
        genderChooser: GenderChooserProvider,
        birthday: BirthdayProvider,
        country: CountryProvider,

        ) {
        // Scrolls when the form is taller than the space left below the top spacers.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(14)
            UserInfoCreateScreenContent(
                username = username,
                gender = genderState,
                genderChooser = genderChooser,
                birthday = birthday,
                country = country
            )
        }
    }

    @Composable
    fun CreateButton(onClick: () -> Unit) {

        // Always enabled so taps still reach onClick before agreement, where they trigger the
        // shake instead of creating.
        PrimaryButton(
            text = stringRes(R.string.common_start),
            enabled = true,
            onClick = onClick
        )
    }

}
