/*
 * Renders the screens of a multi-step registration flow in Jetpack Compose: avatar upload, basic
 * details, agency invitation code, guild application, role choice, video recording, photo upload
 * and a success page. Most steps are stateless. The caller passes in current values and an
 * `enabled` flag and receives edits and "next" taps through callbacks, so it alone decides the
 * order of steps and when each may advance. `GuildApplicationStep` is the exception: it keeps its
 * own two text fields and computes its button state itself. `RoleSelectionStep` also works out its
 * button state from `role`. The two role pickers share `SelectorBox`, which marks the chosen
 * option only by opacity.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.LocalColors
import com.next.base.ui.compose.LocalTypography
import com.next.base.ui.compose.VSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.click
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.data.model.user.Gender
import com.next.data.model.user.Role
import com.next.feature.design.compose.CommonInputField
import com.next.feature.design.compose.PhotoInfo
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.imeAwarePadding
import com.next.lovey.R
import java.util.Locale

/**
 * Holds the step composables as members, so callers reach them through the object name. It keeps
 * no state of its own.
 */
object AnchorRegisterScreen {

    /**
     * A clickable, centred row that shows the selected option at full opacity and an unselected
     * one at 60%. The caller's modifier comes first in the chain, so size and weight set by the
     * caller apply before the click and alpha. Alpha only changes drawing, so an unselected option
     * still takes taps.
     */
    @Composable
    fun SelectorBox(
        modifier: Modifier = Modifier,
        selected: Boolean,
        onClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        Row(
            modifier = modifier
                .click(onClick = onClick)
                .alpha(if (selected) 1f else 0.6f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }

    /**
     * Shows the picked avatar, or an empty picker box when `pictureInfo` is null, and a next
     * button below it. `enabled` is passed in rather than derived from `pictureInfo`, so the
     * caller must keep the two consistent.
     */
    @Composable
    fun UploadAvatarStep(
        pictureInfo: PictureInfo?,
        enabled: Boolean,
        onClick: () -> Unit = {},
        onDelete: () -> Unit = {},
        onNext: () -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .clearFocusOnTap()
                .imeAwarePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each step starts from a fixed top gap and ends with `WeightSpacer(1f)` plus a 48dp
            // bottom gap. The spacer takes the leftover height, which pins the next button near
            // the bottom of the screen.
            VSpacer(16.dp)
            Text(
                text = stringResource(R.string.anchor_register_upload_avatar_tips),
                style = LocalTypography.current.caption.copy(
                    color = LocalColors.current.textSecondary.copy(alpha = 0.5f),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                ),
            )
            VSpacer(36.dp)
            // The square is a fixed 260dp whatever the screen width, and both branches below fill
            // it.
            Box(modifier = Modifier.size(260.dp)) {
                // Picked avatar with a remove button, otherwise an empty box that opens the picker
                pictureInfo?.let {
                    // The image is clipped before the border is drawn, so the cropped picture and
                    // its outline share the same 12dp rounded corners.
                    GlideAsyncImage(
                        model = it.path,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, LocalColors.current.border, RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.Center,
                    )
                    // This is declared after the image, so it draws on top of it. Padding comes
                    // before size and click, so the tap area is only the 24dp icon, inset 8dp from
                    // the top-right corner.
                    Image(
                        painter = painterResource(R.drawable.ic_close_gray),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(24.dp)
                            .click(onClick = onDelete),
                    )
                } ?: Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .click(onClick = onClick)
                        .border(1.dp, LocalColors.current.border, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The album icon is only a visual hint here. The whole enclosing box is the
                    // tap target that calls `onClick`.
                    Icon(
                        imageVector = vectorResource(R.drawable.icon_album),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = LocalColors.current.iconTint,
                    )
                }
            }
            WeightSpacer(1f)
            PrimaryBrandButton.LagerText(
                enabled = enabled,
                text = stringResource(R.string.common_next_step),
                onClick = onNext,
            )
            VSpacer(48.dp)
        }
    }

    /**
     * Edits personal details and role. The name and age arrive as plain strings and flow back
     * unchanged through the change callbacks. The caller owns all four values and the `enabled`
     * flag.
     */
    @Composable
    fun BaseInformationStep(
        name: String,
        age: String,
        role: Role,
        gender: Gender,
        enabled: Boolean,
        onNameChange: (String) -> Unit,
        onAgeChange: (String) -> Unit,
        onGenderChange: (Gender) -> Unit,
        onNext: () -> Unit = {},
        onRoleChange: (Role) -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .clearFocusOnTap()
                .imeAwarePadding(),
        ) {
            VSpacer(16.dp)
            Text(
                text = stringResource(R.string.anchor_register_personal_information),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body.copy(fontWeight = FontWeight(400)),
            )
            VSpacer(8.dp)
            // The name field passes a `maxLength` of 20 to `CommonInputField`. The placeholder
            // fills the shared "please enter your x" string with the lowercased field label.
            CommonInputField(
                value = name,
                placeholder = stringResource(
                    R.string.anchor_register_please_enter_your_x,
                    stringResource(R.string.common_name).lowercase(Locale.getDefault()),
                ),
                maxLength = 20,
                onValueChange = onNameChange,
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Person, contentDescription = null)
                },
                trailingIcon = {
                    if (name.isNotEmpty()) {
                        // The clear icon appears only while the name is non-empty. Tapping it
                        // sends an empty string through `onNameChange`, and the field only empties
                        // once the caller feeds that value back in.
                        Image(
                            painter = painterResource(R.drawable.ic_close_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .click(onClick = { onNameChange("") }),
                        )
                    }
                },
            )
            VSpacer(8.dp)
            // The age field passes a `maxLength` of 2. `NumberPassword` only picks the soft
            // keyboard layout. Nothing in this function checks that the text is digits, so
            // `onAgeChange` receives whatever text the field reports.
            CommonInputField(
                value = age,
                placeholder = stringResource(
                    R.string.anchor_register_please_enter_your_x,
                    stringResource(R.string.common_age).lowercase(Locale.getDefault()),
                ),
                maxLength = 2,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                onValueChange = onAgeChange,
                leadingIcon = {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                },
            )
            VSpacer(24.dp)
            Text(
                text = stringResource(R.string.common_role),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body.copy(fontWeight = FontWeight(400)),
            )
            VSpacer(8.dp)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // This is keyed on `gender`, so it is rebuilt with the new value whenever the
                // caller passes a different gender, and it is never written elsewhere. It only
                // drives font weight: Agency text is weight 500 when the gender is Male, and
                // Anchor text is weight 500 otherwise.
                val isMale = remember(gender) { mutableStateOf(gender == Gender.Male) }
                // Colour follows `role` while weight follows `gender`. For example, gender Female
                // with role Agency shows Agency in the primary colour at weight 400 and Anchor in
                // the secondary colour at weight 500.
                SelectorBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(56.dp),
                    selected = role == Role.Agency,
                    onClick = remember(onGenderChange, onRoleChange) {
                        {
                            onGenderChange(Gender.Male)
                            onRoleChange(Role.Agency)
                        }
                    },
                ) {
                    // The label is the enum constant's `name`, not a string resource, so it is not
                    // localised here.
                    Text(
                        text = Role.Agency.name,
                        color = if (role == Role.Agency) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
                        fontWeight = if (isMale.value) FontWeight(500) else FontWeight(400),
                    )
                }
                SelectorBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(56.dp),
                    selected = role == Role.Anchor,
                    onClick = remember(onGenderChange, onRoleChange) {
                        {
                            // Picking Anchor mirrors the Agency option: it reports gender Female,
                            // then role Anchor.
                            onGenderChange(Gender.Female)
                            onRoleChange(Role.Anchor)
                        }
                    },
                ) {
                    Text(
                        text = Role.Anchor.name,
                        color = if (role == Role.Anchor) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
                        fontWeight = if (!isMale.value) FontWeight(500) else FontWeight(400),
                    )
                }
            }
            WeightSpacer(1f)
            PrimaryBrandButton.LagerText(
                enabled = enabled,
                text = stringResource(R.string.common_next_step),
                onClick = onNext,
            )
            VSpacer(48.dp)
        }
    }

    /**
     * Takes an invitation code. The code is held by the caller, echoed back through
     * `onCodeChange`, and the caller gates the next button with `enabled`.
     */
    @Composable
    fun BindAgencyStep(
        code: String,
        enabled: Boolean,
        onCodeChange: (String) -> Unit,
        onNext: () -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .clearFocusOnTap()
                .imeAwarePadding(),
        ) {
            VSpacer(16.dp)
            Text(
                text = stringResource(R.string.anchor_register_invitation_code),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body.copy(fontWeight = FontWeight(400)),
            )
            VSpacer(8.dp)
            // Unlike the name and age fields, no `maxLength` is passed here. Any length limit
            // comes only from `CommonInputField`'s own default.
            CommonInputField(
                value = code,
                placeholder = stringResource(
                    R.string.anchor_register_please_enter_your_x,
                    stringResource(R.string.anchor_register_invitation_code).lowercase(Locale.getDefault()),
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                onValueChange = onCodeChange,
                trailingIcon = {
                    if (code.isNotEmpty()) {
                        // This works like the name field's clear icon: it shows only while the
                        // code is non-empty, and it asks the caller to set the code to an empty
                        // string.
                        Image(
                            painter = painterResource(R.drawable.ic_close_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .click(onClick = { onCodeChange("") }),
                        )
                    }
                },
            )
            VSpacer(8.dp)
            Text(
                text = stringResource(R.string.anchor_register_invitation_code_tips),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.caption.copy(fontWeight = FontWeight(400)),
            )
            WeightSpacer(1f)
            PrimaryBrandButton.LagerText(
                enabled = enabled,
                text = stringResource(R.string.common_next_step),
                onClick = onNext,
            )
            VSpacer(48.dp)
        }
    }

    /**
     * A terminal page with a single enter action and no back or next step.
     */
    @Composable
    fun RegisterSuccessPageUi(
        onEnter: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.background)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one after the 40dp gap share the leftover height equally. That
            // centres the image, title and body between the top and the footer tips and button.
            WeightSpacer(1f)
            Image(
                painter = painterResource(R.drawable.icon_validate_success),
                contentDescription = null,
                modifier = Modifier.size(140.dp),
            )
            VSpacer(24.dp)
            Text(
                text = stringResource(R.string.anchor_register_success_title),
                style = LocalTypography.current.title.copy(
                    color = LocalColors.current.textPrimary,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                ),
            )
            VSpacer(12.dp)
            Text(
                text = stringResource(R.string.anchor_register_success_content),
                color = LocalColors.current.textContent,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
            )
            VSpacer(40.dp)
            WeightSpacer(1f)
            Text(
                text = stringResource(R.string.anchor_register_question_tips),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.caption,
            )
            VSpacer(12.dp)
            // No `enabled` argument is passed, so this button uses `LagerText`'s default state.
            PrimaryBrandButton.LagerText(
                text = stringResource(R.string.common_enter),
                onClick = onEnter,
            )
            VSpacer(48.dp)
        }
    }

    /**
     * Collects a name and a positive count, then hands both to `onNext`, with the count already
     * converted to `Int`.
     */
    @Composable
    fun GuildApplicationStep(onNext: (String, Int) -> Unit = { _, _ -> }) {
        // Both fields live in plain `remember`, so their text exists only while this step stays in
        // the composition. It is reset if the step leaves and comes back.
        val applyMallName = remember { mutableStateOf("") }
        val applyAnthorNum = remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(LocalColors.current.backgroundGradient)),
        ) {
            // The weighted column takes all height left over after the button box, which keeps the
            // button at the bottom. The IME-aware padding is applied to this column only.
            CustomColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 20.dp)
                    .clearFocusOnTap()
                    .imeAwarePadding(),
            ) {
                // Both fields pass empty placeholders, so nothing inside an empty field says what
                // to type.
                CommonInputField(
                    value = applyMallName.value,
                    placeholder = "",
                    onValueChange = { applyMallName.value = it },
                )
                VSpacer(8.dp)
                // The `Number` keyboard type is only an IME hint. The enabled check below is what
                // actually rejects text that is not a positive count.
                CommonInputField(
                    value = applyAnthorNum.value,
                    placeholder = "",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    onValueChange = { applyAnthorNum.value = it },
                )
            }
            // Some sample inputs for the button below: "12" enables it and passes 12; "007" parses
            // to 7 and enables it; "abc" or "99999999999" give a null parse, treated as 0, so the
            // button stays off. The click lambda is remembered against the two state holders,
            // which keep their identity across recompositions, so it reads the current text when
            // tapped.
            Box(modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 24.dp)) {
                // The empty checks come first so that toIntOrNull is only reached on non-empty text; &&
                // short-circuits before any parse. A count of 0 leaves the button disabled.
                PrimaryBrandButton.LagerText(
                    text = stringResource(R.string.common_next_step),
                    enabled = applyMallName.value.isNotEmpty() &&
                            applyAnthorNum.value.isNotEmpty() &&
                            (applyAnthorNum.value.toIntOrNull() ?: 0) > 0,
                    onClick = remember(onNext, applyMallName, applyAnthorNum) {
                        { onNext(applyMallName.value, applyAnthorNum.value.toInt()) }
                    },
                )
            }
        }
    }

    /**
     * Lets the user choose between BD and Agency. The chosen role is owned by the caller and only
     * reported through `onRoleChange`.
     */
    @Composable
    fun RoleSelectionStep(
        role: Role,
        onRoleChange: (Role) -> Unit = {},
        onNext: () -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
        ) {
            Text(
                text = stringResource(R.string.common_role),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body.copy(fontWeight = FontWeight(400)),
            )
            VSpacer(8.dp)
            // Each option asks for its role through a lambda remembered against `onRoleChange`.
            // Tapping the already-chosen option reports the same role again.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                SelectorBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(56.dp),
                    selected = role == Role.BD,
                    onClick = remember(onRoleChange) { { onRoleChange(Role.BD) } },
                ) {
                    Text(
                        text = Role.BD.name,
                        color = if (role == Role.BD) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
                    )
                }
                SelectorBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(56.dp),
                    selected = role == Role.Agency,
                    onClick = remember(onRoleChange) { { onRoleChange(Role.Agency) } },
                ) {
                    Text(
                        text = Role.Agency.name,
                        color = if (role == Role.Agency) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
                    )
                }
            }
            WeightSpacer(1f)
            // The button is enabled for any role other than `NotSet`, including a role that
            // neither option above represents.
            PrimaryBrandButton.LagerText(
                text = stringResource(R.string.common_next_step),
                enabled = role != Role.NotSet,
                onClick = onNext,
            )
            VSpacer(48.dp)
        }
    }

    /**
     * Shows a single recording target whose tap calls `onRecord`. This step has no next button, so
     * leaving it is up to the caller.
     */
    @Composable
    fun RealPersonVideoAuthStep(onRecord: () -> Unit = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VSpacer(12.dp)
            Text(
                text = stringResource(R.string.anchor_register_record_video_tips),
                style = LocalTypography.current.caption.copy(
                    color = LocalColors.current.textSecondary.copy(alpha = 0.5f),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                ),
            )
            VSpacer(24.dp)
            // The whole 245 by 365dp bordered area is the tap target, not just the camera icon.
            Column(
                modifier = Modifier
                    .size(245.dp, 365.dp)
                    .click(onClick = onRecord)
                    .border(1.dp, LocalColors.current.border, RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // `requiredSize` holds the icon at 48dp even if the parent's constraints would
                // shrink it.
                Icon(
                    imageVector = vectorResource(R.drawable.icon_camera),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(48.dp),
                    tint = LocalColors.current.brand,
                )
                VSpacer(10.dp)
                Text(
                    text = stringResource(R.string.common_record),
                    color = LocalColors.current.brand,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.caption,
                )
            }
            VSpacer(12.dp)
            Text(
                text = stringResource(R.string.anchor_register_record_video_tips_2),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.caption,
            )
        }
    }

    /**
     * Shows the caller's photo list in a grid with an add cell, and a next button gated by the
     * caller's `enabled` flag. Adding and removing only emit callbacks, so the list changes only
     * when the caller passes a new one.
     */
    @Composable
    fun UploadPhotoStep(
        photos: List<PhotoInfo>,
        enabled: Boolean,
        onAdd: () -> Unit = {},
        onRemove: (PhotoInfo) -> Unit = {},
        onNext: () -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
        ) {
            VSpacer(16.dp)
            Text(
                text = stringResource(R.string.anchor_register_upload_photo_tips),
                style = LocalTypography.current.caption.copy(
                    color = LocalColors.current.textSecondary.copy(alpha = 0.5f),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                ),
            )
            VSpacer(24.dp)
            // Three-column grid of picked photos followed by an add cell
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // No key is given, so cells are identified by position. Removing a photo shifts
                // the photos after it into the earlier cells.
                items(photos) { photo ->
                    Box(modifier = Modifier.aspectRatio(1f)) {
                        // The image source prefers the online URL, then the local path. If a photo
                        // has neither, an empty string is passed as the model.
                        GlideAsyncImage(
                            model = photo.onlineInfo?.url ?: photo.localInfo?.path ?: "",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        // Removal hands back the `PhotoInfo` object itself, so the caller has to
                        // find and drop that entry from its list.
                        Image(
                            painter = painterResource(R.drawable.ic_close_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(4.dp)
                                .size(20.dp)
                                .click(onClick = { onRemove(photo) }),
                        )
                    }
                }
                // The add cell is always appended after the photos. Nothing here caps the photo
                // count, so it appears even when the list is long, and it is the only cell when
                // the list is empty.
                item {
                    Box(
                        modifier = Modifier
                            .aspectRatio(1f)
                            .click(onClick = onAdd)
                            .border(1.dp, LocalColors.current.border, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = vectorResource(R.drawable.icon_album),
                            contentDescription = null,
                            tint = LocalColors.current.iconTint,
                        )
                    }
                }
            }
            VSpacer(12.dp)
            Text(
                text = stringResource(R.string.anchor_register_upload_photo_tips_2),
                style = LocalTypography.current.caption.copy(
                    color = LocalColors.current.textSecondary,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                ),
            )
            WeightSpacer(1f)
            PrimaryBrandButton.LagerText(
                text = stringResource(R.string.common_next_step),
                enabled = enabled,
                onClick = onNext,
            )
            VSpacer(48.dp)
        }
    }

}
