/*
 * Builds the account creation screen in Compose from provider objects that each pair observed
 * state with a callback, so the screen holds no profile data of its own. UserInfoCreateScreen
 * stacks a scrolling form (avatar picker, username, gender tabs, birthday wheel) under a footer
 * pinned to the bottom with the start button and an agreement toggle. The only local state is the
 * agreement flag and a shake state: pressing start while the flag is false shakes the agreement
 * row, otherwise it calls onCreate. Edits leave through each provider's callback, and the fields
 * show whatever the providers' state holds on the next recomposition.
 */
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
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources as GlideAsyncImage
import com.next.base.ui.compose.itemClickable
import com.next.base.ui.compose.clickableWithoutIndication as plainClickable
import com.next.data.model.user.Gender
import com.next.feature.account.component.CompleteProfileTitle
import com.next.feature.design.compose.CommonTextField
import com.next.feature.design.compose.PrimaryTabRow
import com.next.feature.design.compose.hideKeyboardOnTap as textFieldContainer
import com.next.feature.design.compose.clearFocusOnTap as textFieldFocusScope
import com.next.feature.design.dialog.wheelpicker.Birthday
import com.next.feature.design.dialog.wheelpicker.BirthdayPicker
import dimens.textSize

/**
 * Groups the screen entry point with its form and button; callers render the screen by calling the
 * object itself through the operator invoke.
 */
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
        // This scope is tied to the composition, so a shake still running is cancelled when the
        // screen leaves it.
        val scope = rememberCoroutineScope()
        val shakeState = rememberShakeState(ShakeState.ShakeDistance.Small)
        // Kept with remember only, so the flag survives recomposition but starts false again
        // whenever the screen is recreated, for example after a configuration change.
        val agreed = remember { mutableStateOf(false) }
        // Both columns sit in one Box: the form fills the screen and scrolls, while the footer is
        // drawn over its lower part.
        Box(modifier = Modifier.fillMaxSize().appBackground()) {
            Column {
                StatusBarSpacer()
                Spacer(48)
                Content(avatars, username, genderState, genderChooser, birthday, country)
            }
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
                        // shake() runs in the remembered scope rather than inside the click
                        // callback itself.
                        scope.launch { shakeState.shake() }
                    } else {
                        onCreate()
                    }
                })
                Spacer(15)
                // The whole row toggles the flag, not only the icon, and it is also the element
                // that the shake modifier moves.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { agreed.value = !agreed.value }
                        .shake(shakeState),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is chosen from the flag on each recomposition, so it flips as soon
                    // as the row is tapped.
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
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(14)
            AvatarUploader(avatars)
            // genderState becomes the provider that GenderChooser reads and writes, while
            // genderChooser arrives in InfoEditFields as gendersProvider.
            InfoEditFields(
                usernameProvider = username,
                avatarProvider = genderState,
                gendersProvider = genderChooser,
                birthdayProvider = birthday,
                countryProvider = country
            )
        }
    }

    /**
     * The button is always enabled, so every press reaches onClick and the agreement check in
     * invoke decides whether creation happens.
     */
    @Composable
    fun CreateButton(onClick: () -> Unit) {

        PrimaryButton.LagerText(
            text = stringRes(R.string.common_start),
            enabled = true,
            onClick = onClick
        )
    }

}

/**
 * Shows the shared profile title with a dimmer subtitle 8dp below it, inset 16dp on each side.
 */
@Composable
private fun ProfileHintText() {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        CompleteProfileTitle()
        VerticalSpacer(8.dp)
        Text(
            stringResource(R.string.login_profile_subtitle),
            color = colorResource(R.color.color_white_70),
            fontSize = textSize(14),
        )
    }
}

/**
 * The whole Box, camera badge included, is one tap target that calls onPick. Reading avatars.value
 * inside composition makes the image recompose whenever the provider publishes new avatars.
 */
@Composable
private fun AvatarUploader(provider: AvatarsProvider) {
    Box(Modifier.plainClickable(provider.onPick)) {
        val avatars = provider.avatars.value
        // prefer the uploaded avatar, fall back to the preset one
        val url = avatars.uploaded ?: avatars.preset ?: ""
        // When neither avatar is set, the loader is given an empty string.
        GlideAsyncImage(
            url,
            modifier = Modifier
                .size(108.dp)
                .clip(CircleShape)
                .border(2.dp, colorResource(R.color.color_white_100), CircleShape),
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center
        )
        // The camera badge is drawn over the 108dp circle at its bottom-end corner; the Box takes
        // its size from the image, so the badge stays inside that square.
        Image(
            painterResource(R.drawable.design_profile_choose_carme),
            null,
            Modifier
                .align(Alignment.BottomEnd)
                .size(39.dp)
                .padding(4.dp)
        )
    }
}

@Composable
private fun CountrySelector(provider: CountryProvider) {
    // A null country shows the hint text; any non-null country shows its flag and name, even if
    // both fields are missing.
    val country = provider.state.value
    SelectorBox(provider.onClick) {
        if (country == null) {
            Text(
                stringResource(R.string.login_profile_country_hint),
                color = colorResource(R.color.color_181818),
                fontSize = textSize(14),
                fontWeight = FontWeight.Normal,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A missing image or name becomes an empty string, so the row keeps its layout
                // instead of falling back to the hint.
                GlideAsyncImage(country.image.orEmpty(), modifier = Modifier.size(22.dp, 15.dp))
                HorizontalSpacer(4.dp)
                Text(
                    country.name ?: "",
                    color = colorResource(R.color.color_181818),
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdaySelector(provider: BirthdayProvider) {
    Column {
        Text(
            stringResource(R.string.login_profile_birthday_title),
            color = colorResource(R.color.color_white_100),
            fontSize = textSize(24),
            fontWeight = FontWeight.Medium,
        )
        VerticalSpacer(10.dp)
        // Splits the stored string on dashes and passes the three parts in order, so "2000-05-17"
        // gives Birthday(2000, 5, 17). Any other part count, including an empty string, gives
        // null. Each part must be a plain integer, since toInt throws NumberFormatException
        // otherwise. This runs again on every recomposition.
        val init = provider.state.value.let {
            val part = it.split("-")
            if (part.size == 3) {
                Birthday(part[0].toInt(), part[1].toInt(), part[2].toInt())
            } else null
        }
        // The picker gets the parsed value as its starting date, and each change goes straight to
        // provider.onUpdate without being stored here.
        BirthdayPicker(
            init,
            onDateChanged = { provider.onUpdate(it) }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun GenderChooser(
    provider: GenderChooserProvider,
    list: List<String>,
    title: String
) {
    // Maps the provider's gender to a tab index. Male is 0, Female is 1 and Both is 2; any other
    // value, null included, falls back to 0.
    val selectIdx = provider.selected.value.let {
        when (it) {
            Gender.Male -> 0
            Gender.Female -> 1
            Gender.Both -> 2
            else -> 0
        }
    }

    // initialPage is read only when the state is first remembered. A later change to
    // provider.selected does not move the pager; only tab clicks do.
    val state = rememberPagerState(
        initialPage = selectIdx,
        pageCount = {
            list.size
        }
    )

    Column(Modifier.fillMaxWidth()) {
        Text(
            title,
            color = colorResource(R.color.color_white_100),
            fontSize = textSize(24),
            fontWeight = FontWeight.Medium,
        )

        VerticalSpacer(10.dp)

        // Builds one Tab per label. The list index is the page number and also picks the Gender
        // passed to onSelect.
        val content = @Composable {
            list.forEachIndexed { idx, label ->
                val isSelected = state.currentPage == idx
                // Each tab remembers its own scope at its own position in the loop, so adding or
                // removing labels changes the set of remembered scopes.
                val scope = rememberCoroutineScope()
                // On click, the provider is told first and the pager then animates to the tab. An
                // index above 2 is reported as Male.
                Tab(
                    text = {

                        Text(
                            label,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    },
                    modifier = Modifier.fillMaxHeight(),
                    selected = isSelected,
                    selectedContentColor = Color.White,
                    unselectedContentColor = Color.Gray,
                    onClick = {
                        provider.onSelect(
                            when (idx) {
                                0 -> Gender.Male
                                1 -> Gender.Female
                                2 -> Gender.Both
                                else -> Gender.Male
                            }
                        )
                        scope.launch {
                            state.animateScrollToPage(idx)
                        }
                    }
                )
            }
        }

        // The pager state goes to PrimaryTabRow.Tabs together with the tabs, with no horizontal
        // padding.
        PrimaryTabRow.Tabs(
            state,
            PaddingValues(horizontal = 0.dp),
            content = content
        )
    }
}

@Composable
fun InfoEditFields(
    usernameProvider: UsernameProvider,
    avatarProvider: GenderChooserProvider,
    gendersProvider: GenderChooserProvider,
    birthdayProvider: BirthdayProvider,
    countryProvider: CountryProvider,
) {
    // The column is wrapped by textFieldContainer and textFieldFocusScope before the 45dp side
    // padding is applied, so those modifiers cover the padded edges too.
    Column(
        Modifier
            .fillMaxWidth()
            .textFieldContainer()
            .textFieldFocusScope()
            .padding(horizontal = 45.dp)
    ) {
        UserNameField(usernameProvider)
        VerticalSpacer(40.dp)
        // Only two labels are passed, so tabs exist for pages 0 (Male) and 1 (Female).
        GenderChooser(
            provider = avatarProvider,
            list = listOf(
                stringResource(R.string.common_male),
                stringResource(R.string.common_female)
            ),
            title = stringResource(R.string.login_profile_gender_title)
        )
        VerticalSpacer(40.dp)
        BirthdaySelector(birthdayProvider)
        // The trailing 40dp gap keeps space below the birthday picker at the end of the scrolling
        // form.
        VerticalSpacer(40.dp)
    }
}

/**
 * clip comes before background so the grey fill takes the 12dp rounded corners. itemClickable
 * follows the 24dp padding, so it gets only the inner area.
 */
@Composable
fun SelectorBox(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(R.color.color_f3f3f3))
            .padding(horizontal = 24.dp)
            .itemClickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        content()
    }
}

@Composable
fun UserNameField(provider: UsernameProvider) {
    // The field shows provider.state and reports edits through provider.onUpdate. Its text is
    // shown only through that state, never kept locally, so the field changes only when the
    // provider updates its state.
    CommonTextField(
        modifier = Modifier,
        title = stringResource(R.string.login_profile_username_title),
        titleStyle = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(R.color.color_white_100)
        ),
        hint = stringResource(R.string.login_profile_username_label),
        content = provider.state,
        onUpdate = provider.onUpdate,
        innerTextStyle = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Light,
            color = colorResource(R.color.color_white_100),
            textAlign = TextAlign.Center
        ),
        fieldModifier = Modifier.height(60.dp)
    )
}
