/*
 * Shows a non-cancellable card dialog whose Compose content is a title, a message with a
 * highlighted middle phrase, an image and a single button. The fragment supplies a
 * UnifiedDensityComposeView as its content view and passes its own dismiss as the button callback,
 * so tapping the button closes it. Cancelling by back press and by outside touch is turned off on
 * both the fragment and its dialog.
 */
package com.next.feature.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.commonDialogBgPrimary
import com.next.lovey.R

class VideoCardDialog : BaseDialogFragment() {

    /**
     * The window height wraps the Compose content instead of filling the screen.
     */
    override fun getWindowHeight() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment flag is set as well as the dialog calls because the dialog may still be
        // null in onCreate; then the safe calls do nothing and only isCancelable applies.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Answers false, in line with the non-cancellable settings made in onCreate.
     */
    override fun isCancelableOnOutside(): Boolean {
        return false
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // A bound reference to this fragment's dismiss is passed, so the composable needs
                // no link to the fragment.
                DialogContent(this@VideoCardDialog::dismiss)
            }
        }
    }

    /**
     * Ignores every state it is given, since the content is static.
     */
    override fun onStateChanged(s: UiMarker) {}

    @Composable
    fun DialogContent(
        onClose: () -> Unit
    ) {
        // Modifier order matters here: the first padding insets the card 37dp from the screen
        // edges before the background is drawn, and the second spaces the content 20dp across and
        // 30dp down inside that background.
        Column(
            modifier = Modifier
                .padding(horizontal = 37.dp)
                .fillMaxWidth()
                .commonDialogBgPrimary()
                .padding(horizontal = 20.dp, vertical = 30.dp)
        ) {
            Text(
                text = stringResource(id = R.string.video_card_dialog_title),
                style = TextStyle(
                    fontSize = 20.sp,
                    color = colorResource(id = R.color.color_white_100),
                    fontWeight = FontWeight(500),
                )
            )
            verticalSpacer(16f)
            Text(
                text = buildAnnotatedString {
                    // The middle phrase is wrapped in spaces and coloured color_A171FF, while the
                    // start and end keep the white style given below.
                    append(stringResource(id = R.string.video_card_dialog_content_start))
                    withStyle(SpanStyle(color = colorResource(id = R.color.color_A171FF))) {
                        append(" ${stringResource(id = R.string.video_card_dialog_content_center)} ")
                    }
                    append(stringResource(id = R.string.video_card_dialog_content_end))
                },
                style = TextStyle(
                    fontSize = 18.sp,
                    color = colorResource(id = R.color.color_white_100),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                )
            )
            verticalSpacer(7f)
            // FillWidth scales the image to the column width and keeps its aspect ratio, so its
            // height follows.
            Image(
                painter = painterResource(id = R.drawable.mission_limited_time_dialog_completed_icon),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // onClose is dismiss when the fragment hosts this content, and a no-op in Preview.
            PrimaryButton.LagerText(
                text = stringResource(id = R.string.video_card_dialog_btn_text),
                onClick = onClose
            )
        }
    }

    /**
     * Renders the content inside MaterialTheme with an empty close callback.
     */
    @Composable
    private fun Preview() {
        MaterialTheme {
            DialogContent {}
        }
    }
}
