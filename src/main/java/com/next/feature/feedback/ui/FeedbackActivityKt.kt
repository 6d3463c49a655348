/*
 * Builds the feedback form: a type selector, a free-text field, a grid of attached pictures and an
 * email field, under a top bar whose submit text changes colour with the form's validity.
 * OnFeedBackContent keeps the form state in remembered Compose state and reads the picture list
 * from a StateFlow held by the caller, so pictures change only through onPickPictures and
 * onPictureAction. Every text edit and every change in the picture list re-runs the validity
 * check. The other composables are the option pill, picture tiles and the add and delete buttons
 * the form is built from.
 */
package com.next.feature.feedback.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.clickableRipple
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.thenIf
import com.next.base.ui.compose.vectorRes
import com.next.feature.design.compose.AdaptiveHeightTextField
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.feedback.FeedbackType
import com.next.lovey.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun OnFeedBackContent(
    type: FeedbackType = FeedbackType.OTHER,
    pictures: StateFlow<List<PictureInfo>> = MutableStateFlow(emptyList()),
    onBack: () -> Unit = {},
    onSubmit: (FeedbackType, String, String) -> Unit = { _, _, _ -> },
    onPickPictures: () -> Unit = {},
    onPictureAction: (PictureInfo, Int) -> Unit = { _, _ -> },
    onValidChanged: (Boolean) -> Unit = {}
) {
    // remember has no key, so type only sets the first selection; later values passed for type are
    // ignored while this composable stays in the composition.
    var selectedType by remember { mutableStateOf(type) }
    val picList by pictures.collectAsState()
    var content: String by remember { mutableStateOf("") }
    var email: String by remember { mutableStateOf("") }
    // Holds the last validity sent to onValidChanged, kept apart from isValid so the callback
    // fires on transitions rather than on every recomposition.
    var lastValid by remember { mutableStateOf(false) }

    val reg = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$"
    val isValid = reg.toRegex().matches(email) || content.isNotEmpty() || picList.isNotEmpty()
    val colorId = if (isValid) R.color.color_6A2EFF else R.color.color_black_40

    Column(
        modifier = Modifier
            .pageBackground()
            .fillMaxSize()
            .clearFocusOnTap()
            .hideKeyboardOnTap()
    ) {
        StatusBarSpacer()
        // onAction passes the currently selected type, content and email to onSubmit; isValid only
        // sets the colour of the action text.
        XTopAppBar.ActionTextBar(
            onTitleClick = {},
            onTitleLongClick = {},
            elementColor = colorRes(R.color.color_black_100),
            actionText = stringRes(R.string.common_submit),
            actionTextColor = colorRes(colorId),
            onBack = { onBack() },
            onAction = { onSubmit(selectedType, content, email) }
        )
        CustomColumn(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reports the validity only when it changes.
            val updateValid = {
                val valid = reg.toRegex().matches(email) || content.isNotEmpty() || picList.isNotEmpty()
                if (valid != lastValid) {
                    // lastValid starts false, so nothing is reported until the form first
                    // becomes valid.
                    lastValid = valid
                    onValidChanged(valid)
                }
            }
            // Picture changes arrive through the flow rather than a text callback, so this effect
            // re-runs the check whenever picList changes, and once when it first enters
            // composition.
            LaunchedEffect(picList) { updateValid() }

            // Title.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringRes(R.string.common_feedback_type),
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Radios.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Each option compares its own type with selectedType, so setting selectedType in
                // any onClick recomposes all three options and moves the highlight.
                FeedbackOptions(
                    title = stringRes(R.string.common_feedback_feature),
                    selectedType = selectedType,
                    optionType = FeedbackType.FEATURE_REQUEST,
                    onClick = { selectedType = FeedbackType.FEATURE_REQUEST }
                )

                FeedbackOptions(
                    title = stringRes(R.string.common_feedback_bug),
                    selectedType = selectedType,
                    optionType = FeedbackType.BUG_REPORT
                ) { selectedType = FeedbackType.BUG_REPORT }

                FeedbackOptions(
                    title = stringRes(R.string.common_feedback_other),
                    selectedType = selectedType,
                    optionType = FeedbackType.OTHER
                ) { selectedType = FeedbackType.OTHER }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Text content.
            AdaptiveHeightTextField(
                value = content,
                placeholder = stringRes(R.string.common_feedback_content_hint),
                onValueChange = {
                    content = it
                    updateValid()
                }
            )

            // Photos.
            FeedbackPhotos(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                pictures = picList,
                onDeleteClick = onPictureAction,
                onAddClick = onPickPictures
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Email.
            Text(
                text = stringRes(R.string.common_feedback_email),
                style = TextStyle(textAlign = TextAlign.Center)
            )
            // Email edits go through the same check as content, so a half-typed address still
            // leaves the form valid when content or pictures are present.
            AdaptiveHeightTextField(
                value = email,
                placeholder = stringRes(R.string.common_feedback_email_hint),
                onValueChange = {
                    email = it
                    updateValid()
                }
            )
        }
    }
}

@Composable
fun FeedbackOptions(
    title: String,
    selectedType: FeedbackType,
    optionType: FeedbackType,
    onClick: () -> Unit
) {
    val isCurrent = selectedType == optionType
    // The selected pill uses color_white_100 for its text over a fixed-colour circle; unselected
    // pills use color_black_60 over Color.White.
    val colorId = if (isCurrent) {
        R.color.color_white_100
    } else R.color.color_black_60
    // clickableRipple comes before the background and padding, so the whole padded pill responds
    // to taps, not only the text.
    Text(
        text = title,
        modifier = Modifier
            .clickableRipple { onClick() }
            .thenIf(
                isCurrent,
                { background(Color(0xFF6A2EFF), CircleShape) },
                { background(Color.White, CircleShape) }
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        maxLines = 1,
        style = TextStyle(
            color = colorRes(colorId),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
    )
}

@Composable
fun PhotoItem(picture: PictureInfo) {
    val context = LocalContext.current
    Box(
        modifier = Modifier.clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The uri string serves both as the Glide model and, parsed back with Uri.parse, as the
        // data for the viewer intent.
        val url = picture.uri.toString()
        // placeholder and error share one drawable, so a failed load looks the same as an image
        // still loading.
        GlideAsyncImage(
            model = url,
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.parse(url), "image/*")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                },
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.placeholder_img_loading,
            error = R.drawable.placeholder_img_loading
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeedbackPhotos(
    pictures: List<PictureInfo>,
    size: DpSize = DpSize(110.dp, 110.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(11.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(11.dp),
    onDeleteClick: ((PictureInfo, Int) -> Unit)? = null,
    onAddClick: (() -> Unit)? = null
) {
    // maxItemsInEachRow = 3 lays the tiles out in rows of three; for example, five pictures plus
    // the add tile make two full rows, and with zero pictures only the add tile appears.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxItemsInEachRow = 3
    ) {
        pictures.forEachIndexed { index, picture ->
            Box(contentAlignment = Alignment.TopEnd) {
                GridItem {
                    PhotoItem(picture)
                }
                // Declared after the tile in a Box aligned TopEnd, so the delete button draws over
                // the picture's top-end corner; it passes the picture's position in pictures, and
                // with a null onDeleteClick it still shows but does nothing.
                DeleteBtn { onDeleteClick?.invoke(picture, index) }
            }
        }
        // At most six pictures can be added.
        if (pictures.size < 6) {
            // The limit only hides the add tile: a list longer than six is still drawn in full.
            GridItem {
                AddBtn(size = size) { onAddClick?.invoke() }
            }
        }
    }
}

@Composable
fun AddBtn(
    size: DpSize,
    onClick: () -> Unit
) {
    // size sets only this box; GridItem stays 110dp square, so a non-default size changes the tile
    // inside that fixed cell, anchored at its top-start corner.
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(8.dp))
            .background(colorRes(R.color.color_white_100), RoundedCornerShape(8.dp))
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = vectorRes(R.drawable.icon_feedback_album),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorRes(R.color.color_a6a6a6)
        )
    }
}

@Composable
fun GridItem(content: @Composable BoxScope.() -> Unit) {
    // Every tile, picture or add button, sits in this fixed 110 by 110 dp cell, which PhotoItem's
    // fillMaxSize fills completely.
    Box(
        modifier = Modifier
            .width(110.dp)
            .height(110.dp)
    ) {
        content()
    }
}

@Composable
fun DeleteBtn(onClick: () -> Unit) {
    // The 6dp padding comes before size and clickable, so only the 20dp icon responds to taps, set
    // 6dp in from the tile's corner.
    Image(
        painter = painterRes(R.drawable.design_ic_delete),
        contentDescription = null,
        modifier = Modifier
            .padding(6.dp)
            .size(20.dp)
            .clickableRipple { onClick() }
            .clip(CircleShape)
    )
}
