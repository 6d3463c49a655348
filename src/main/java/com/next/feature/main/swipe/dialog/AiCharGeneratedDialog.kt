/*
 * Shows a generated character image in a dialog, with confirm and regenerate actions, drawn with
 * Compose. The secondary constructor keeps the two callbacks in fields and puts the image URL into
 * the argument bundle. imageUrl reads the URL back from that bundle when first used, and
 * onCreateContentView passes it, the callbacks and a dismiss action into AlertDialogContent. The
 * no-argument constructor leaves both callbacks null and sets no arguments.
 */
package com.next.feature.main.swipe.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.app.frame.base.ext.Res
import com.next.base.ui.compose.GradientText
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.simpleClickable
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.SecondaryButton
import com.next.feature.design.compose.dialogBackground
import com.next.feature.design.route.Router
import com.next.lovey.R

class AiCharGeneratedDialog() : BaseDialogFragment() {

    /**
     * Lazy, so the bundle is read at first composition rather than at construction;
     * requireArguments throws if no bundle was ever set. The value is null when the constructor
     * got a null url.
     */
    private val imageUrl by lazy { requireArguments().getString("arg_image_url") }

    constructor(
        url: String?,
        onConfirm: (() -> Unit)? = null,
        onRegenerate: (() -> Unit)? = null,
    ) : this() {
        this.onConfirm = onConfirm
        this.onRegenerate = onRegenerate
        // The key must match the one read by imageUrl, or the lookup yields null.
        setArguments(Bundle().apply {
            putString("arg_image_url", url)
        })
    }

    override fun isShowDirect(): Boolean =
        false

    /**
     * WRAP_CONTENT lets the window take the fixed 660dp height of the composable's root box.
     */
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * The callbacks are read when setContent runs, and onClose is bound to dismiss(), so every
     * close path in the composable ends the fragment.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                AlertDialogContent(
                    imageUrl = imageUrl,
                    onConfirm = onConfirm,
                    onRegenerate = onRegenerate,
                    onClose = { dismiss() },
                )
            }
        }

    /**
     * These null initializers run in the primary constructor before the secondary constructor body
     * assigns the callbacks, so the passed values are not overwritten.
     */
    private var onConfirm: (() -> Unit)? = null
    private var onRegenerate: (() -> Unit)? = null

    @Composable
    fun AlertDialogContent(
        imageUrl: String?,
        onConfirm: (() -> Unit)? = null,
        onRegenerate: (() -> Unit)? = null,
        onClose: () -> Unit,
    ) {
        val context = LocalContext.current
        // Builds a left-to-right shader across the rect's width; with colorStops null the three
        // colors are spread evenly. For a width of 300, they sit at x = 0, 150 and 300, and Clamp
        // repeats the edge colors beyond that range.
        fun gradient(
            shape: Rect,
        ): Shader {
            return LinearGradientShader(
                from = Offset(0f, 0f),
                to = Offset(shape.width().toFloat(), 0f),
                colors = listOf(
                    Color(Res.getColor(R.color.color_FFE7A5)),
                    Color(Res.getColor(R.color.color_602BF5)),
                    Color(Res.getColor(R.color.color_FFA9F8)),
                ),
                colorStops = null,
                tileMode = TileMode.Clamp,
            )
        }
        // The root box holds three overlapping layers. The 580dp card draws its background from
        // 55dp down, the 300dp image row starts at the top and so overlaps the card by 245dp, and
        // the 51dp cancel icon fills 609–660dp, below the card.
        Box(
            modifier = Modifier.height(660.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(580.dp)
                    .padding(horizontal = 40.dp)
                    .padding(top = 55.dp)
                    .dialogBackground()
                    .padding(horizontal = 20.dp, vertical = 30.dp)
            ) {
                // Bottom-aligned so the title and buttons sit in the part of the card that the
                // image does not cover.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // Each newline-separated part of the string becomes its own centered gradient
                    // row, so a two-line string gives two rows.
                    stringResource(R.string.login_ai_character_photo_create_successfully).split("\n").forEach {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            GradientText(it, 24.sp, ::gradient)
                        }
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    // Confirm calls onClose here only when no callback was given; regenerate and
                    // the cancel icon always dismiss from this composable.
                    PrimaryGradientButton.ButtonContent(
                        onClick = {
                            if (onConfirm != null) onConfirm() else onClose()
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        contentPadding = PaddingValues(),
                    ) {
                        BasicText(text = stringResource(R.string.common_confirm))
                    }
                    horizontalSpacer(3)
                    Spacer(modifier = Modifier.height(14.dp))
                    // Unlike confirm, regenerate always closes the dialog after calling its
                    // callback, whether or not one was given.
                    SecondaryButton.LagerText(stringResource(R.string.common_regenerate)) {
                        onRegenerate?.invoke()
                        onClose()
                    }
                }
            }
            // The left star is pushed to the row's bottom and the right star to its top, so the
            // two are offset vertically around the image.
            Row(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_star_left),
                    contentDescription = null,
                    modifier = Modifier
                        .width(42.dp)
                        .height(51.dp)
                        .align(Alignment.Bottom)
                        .padding(bottom = 15.dp)
                )
                Spacer(modifier = Modifier.width(22.dp))
                // simpleClickable comes before clip, so the whole 201.37 × 300dp box takes taps.
                // The border uses the same rounded shape as the clip, so its corners follow the
                // clipped edge.
                Box(
                    modifier = Modifier
                        .simpleClickable {
                            // With a null URL, a tap does nothing.
                            if (imageUrl != null) {
                                Router.openImagePreview(context, imageUrl, null)
                            }
                        }
                        .clip(RoundedCornerShape(13.15069.dp))
                        .border(
                            1.64384.dp,
                            colorResource(R.color.color_DCD0FE_60),
                            RoundedCornerShape(13.15069.dp)
                        )
                        .width(201.36986.dp)
                        .height(300.dp)
                ) {
                    // Loading and failure both show the same placeholder, so a failed load looks
                    // like one still in progress.
                    GlideAsyncImageWithResources(
                        model = imageUrl.orEmpty(),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        loadingResId = R.drawable.placeholder_img_loading,
                        failureResId = R.drawable.placeholder_img_loading,
                    )
                }
                Spacer(modifier = Modifier.width(15.dp))
                Image(
                    painter = painterResource(R.drawable.icon_star_right),
                    contentDescription = null,
                    modifier = Modifier
                        .width(42.dp)
                        .height(51.dp)
                        .align(Alignment.Top)
                        .padding(top = 9.dp)
                )
            }

            // Drawn after the card and the image row, so it sits on top of both at the bottom
            // center and always closes the dialog.
            Image(
                imageVector = vectorResource(R.drawable.icon_cancel_btn),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(42.dp)
                    .height(51.dp)
                    .simpleClickable { onClose() }
            )
        }
    }

    /**
     * No UI state is handled, so state changes leave the dialog unchanged.
     */
    override fun onStateChanged(state: UiMarker) {

    }

    /**
     * Preview wraps the content in a dark background with no-op callbacks, so the buttons and the
     * cancel icon do nothing here.
     */
    @Preview
    @Composable
    private fun test01() {
        Box(
            modifier = Modifier.background(colorResource(R.color.color_333333))
        ) {
            AlertDialogContent(
                imageUrl = "",
                onConfirm = {},
                onRegenerate = {},
                onClose = {}
            )
        }
    }
}
