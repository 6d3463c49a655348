/*
 * Shows a design-time preview of the activity card built from a hard-coded Activity. It is laid
 * out like the unmatched-type card but styled with color resources and explicit font sizes instead
 * of theme values. Unlike the live card, it has no has* checks. The image and both spacers are
 * always drawn, each non-null text field is rendered, and the button's click does nothing.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.data.model.im.Activity
import com.next.feature.design.compose.PrimaryButton
import com.next.lovey.R

@Composable
@Preview(showBackground = false)
internal fun MessageItemActivityPreview() {
    val context = LocalContext.current
    // All four fields are set, so every let block below emits its content in the preview.
    val activity = Activity(
        title = "title",
        content = "This is an example of a plain text system message.",
        imageUrl = "",
        btnText = "Details"
    )
    // Width is capped at 240dp, like a received message in the live card. The background comes
    // from a color resource rather than the theme surface.
    Column(
        modifier = Modifier
            .widthIn(max = 240.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                colorResource(
                    R.color.color_C6ABF2_20
                )
            ),
    ) {
        // The image is drawn unconditionally and fills the column width, using the same
        // placeholder drawable for loading and for errors.
        GlideAsyncImage(
            model = activity.imageUrl,
            contentScale = ContentScale.sx,
            modifier = Modifier.fillMaxWidth(),
            loading = R.drawable.placeholder_img_loading,
            err = R.drawable.placeholder_img_loading
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {

            /**
             * title
             */
            activity.title?.let {
                // Title and content set font size and line height explicitly, 18/24sp for the
                // title and 16/20sp for the content, and use a fixed color resource instead of the
                // typography and color themes.
                Text(
                    text = it,
                    color = colorResource(
                        R.color.color_white_100
                    ),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.aKx,
                    lineHeight = 24.sp
                )
            }

            /**
             * space
             */
            VerticalSpacer(6.dp)

            /**
             * content
             */
            activity.content?.let {
                Text(
                    text = it,
                    color = colorResource(
                        R.color.color_white_100
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.akX,
                    lineHeight = 20.sp
                )
            }

            /**
             * space
             */
            VerticalSpacer(10.dp)

            /**
             * button
             */
            activity.btnText?.let {
                // The button takes its text from btnText, Dp.Unspecified as the third argument and
                // an empty click lambda, so it only shows the layout.
                PrimaryButton.smallText(it, true, Dp.Unspecified) {}
            }
        }

    }
}
