/*
 * Compose building blocks for table cells: header, plain text, empty, image avatar, clickable text
 * and overlay. Every cell except the overlay paints its own background in backgroundColor with
 * corners rounded by shape, read as a dp radius, and the text cells draw their text in
 * borderColor. All displayed text goes through the private slashIfBlank extension, which hands it
 * to TextHelper. Callers size and place cells through modifier, while the overlay is found by its
 * layoutId instead.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.feature.design.compose.AvatarImage
import app.support.TextHelper

/**
 * Header variant at 14 sp medium weight, against 12 sp normal in TableTextCell; both wrap to at
 * most three lines and then end with an ellipsis.
 */
@Composable
fun TableHeaderCell(
    modifier: Modifier = Modifier,
    text: String,
    borderColor: Color,
    backgroundColor: Color,
    shape: Float
) {
    // background is applied before padding, so the rounded fill also covers the 6 dp horizontal
    // inset around the text.
    Text(
        text = text.slashIfBlank(),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(shape.dp))
            .padding(horizontal = 6.dp)
            .wrapContentHeight(),
        color = borderColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

@Composable
fun TableTextCell(
    modifier: Modifier = Modifier,
    text: String,
    borderColor: Color,
    backgroundColor: Color,
    shape: Float
) {
    Text(
        text = text.slashIfBlank(),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(shape.dp))
            .padding(horizontal = 6.dp)
            .wrapContentHeight(),
        color = borderColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

@Composable
fun TableEmptyCell(
    modifier: Modifier = Modifier,
    borderColor: Color,
    backgroundColor: Color,
    shape: Float
) {
    // Shows TextHelper's result for an empty string, so an empty cell looks like a blank text
    // cell; with no maxLines set it is not capped at three lines.
    Text(
        text = "".slashIfBlank(),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(shape.dp))
            .padding(horizontal = 6.dp)
            .wrapContentHeight(),
        color = borderColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun TableImageCell(
    modifier: Modifier = Modifier,
    imageUrl: String,
    backgroundColor: Color,
    shape: Float,
    borderColor: Color
) {
    // True while rendering in a Compose preview or inspection tool, where the avatar is not
    // loaded.
    val isInEditMode = LocalInspectionMode.current
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(shape.dp)),
        contentAlignment = Alignment.Center
    ) {
        if (isInEditMode) {
            // Previews draw a plain circle instead of loading the avatar
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(borderColor, CircleShape)
            )
        } else {
            AvatarImage(imageUrl, 24f, false)
        }
    }
}

@Composable
fun TableClickableCell(
    modifier: Modifier = Modifier,
    text: String,
    borderColor: Color,
    backgroundColor: Color,
    shape: Float,
    onClick: () -> Unit
) {
    // Unlike the other text cells it has no padding and keeps to one line, clipped by default
    // rather than ellipsised; clickable follows background, so the whole filled cell is the tap
    // area.
    Text(
        text = text.slashIfBlank(),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(shape.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .wrapContentHeight(),
        color = borderColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

/**
 * Draws only a rectangular fill in borderColor; text is never shown and serves as the layoutId
 * that lets a parent layout find, size and place this child.
 */
@Composable
fun OverlayCell(
    text: String,
    borderColor: Color
) {
    Box(
        modifier = Modifier
            .layoutId(text)
            .background(borderColor)
    )
}

/**
 * Sends every displayed cell text through TextHelper the same way.
 */
private fun String.slashIfBlank(): String = TextHelper.slashIfBlank(this)
