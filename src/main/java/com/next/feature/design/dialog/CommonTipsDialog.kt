/*
 * Shows a modal tips card with a title, optional body text, two gradient buttons and a close icon,
 * framed by a girl illustration whose hand reaches over the card. The texts travel through the
 * fragment's arguments Bundle and are read back lazily, while the three click callbacks live in
 * mutable fields. onCreateContentView hosts the Compose tree from DialogContent in a
 * UnifiedDensityComposeView and wraps each callback so the dialog dismisses before the callback
 * runs. DialogContent places every element with ConstraintLayout and staggers their entrance
 * animations through animateEnterExit inside one AnimatedVisibility.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorRes
import com.next.feature.design.compose.enterItemAnimation
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.compose.roundToIntOffset
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.FreeIcon
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.dialogBackground
import com.next.lovey.R

/**
 * Every text field below is a lazy read of requireArguments(), so an instance built with the
 * no-argument constructor needs an arguments Bundle set before the UI is created, or
 * requireArguments() throws IllegalStateException.
 */
class CommonTipsDialog : BaseDialogFragment {
    constructor() : super()

    /**
     * Builds a ready-to-show dialog: the strings go into the arguments Bundle and the callbacks
     * into fields.
     */
    constructor(
        title: String?,
        tagTips: String?,
        mainBtnText: String?,
        subBtnText: String?,
        onSubmitClick: (() -> Unit)?,
        onMainClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?
    ) : this() {
        // The callbacks are kept only on this instance; the Bundle holds nothing but strings.
        this.onSubmitClick = onSubmitClick
        this.onMainClick = onMainClick
        this.onSecondaryClick = onSecondaryClick
        // The page name is always "get_contact" here, and content and source are stored as null,
        // so this path never shows the body text and reports an empty source.
        arguments = Bundle().apply {
            putString(ARG_PAGE, "get_contact")
            putString(ARG_TITLE, title)
            putString(ARG_CONTENT, null)
            putString(ARG_TAG, tagTips)
            putString(ARG_MAIN_BTN, mainBtnText)
            putString(ARG_Sub_BTN, subBtnText)
            putString(ARG_FROM, null)
        }
    }

    /**
     * Bundle.getString with a default also returns the default for an explicitly stored null, so
     * this is "" after the secondary constructor.
     */
    val enterSource by lazy { requireArguments().getString(ARG_FROM, "") }
    /**
     * Nullable with no default; it is "get_contact" when the secondary constructor was used.
     */
    val pageName: String? by lazy { requireArguments().getString(ARG_PAGE, null) }

    override fun getFromSource(): String = enterSource

    override fun getDialogName(): String? = pageName

    override fun onStateChanged(event: UiMarker) {
    }

    /**
     * Supplies the window style resource through the base class hook.
     */
    override fun getThemeRes(): Int {
        return R.style.Theme_DialogScaleExitAnim
    }

    /**
     * A null or missing title falls back to "", so the title Text always has a non-null string.
     */
    private val title: String by lazy { requireArguments().getString(ARG_TITLE, "") }
    /**
     * Kept nullable on purpose: DialogContent omits the body Text entirely when this is null.
     */
    private val content: String? by lazy { requireArguments().getString(ARG_CONTENT) }
    private val tagTips: String? by lazy { requireArguments().getString(ARG_TAG) }
    private val mainBtnText: String by lazy { requireArguments().getString(ARG_MAIN_BTN, "") }
    private val subBtnText: String by lazy { requireArguments().getString(ARG_Sub_BTN, "") }

    /**
     * A null callback still lets its button close the dialog, because the wrappers in
     * onCreateContentView call dismiss() before the safe invoke.
     */
    var onSubmitClick: (() -> Unit)? = null
    var onMainClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The lambdas read the callback fields when clicked, not when the view is built, so fields
        // reassigned after creation still take effect.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // The three trailing lambdas are positional and bind in order to onMainClick,
                // onSubmitClick and onSecondaryClick of DialogContent.
                DialogContent(
                    this@CommonTipsDialog,
                    title,
                    content,
                    tagTips,
                    mainBtnText,
                    subBtnText,
                    {
                        // Dismissing first means the callback runs after the dialog has been asked
                        // to close, so a callback that opens another screen does not stack on top
                        // of this one.
                        dismiss()
                        onMainClick?.invoke()
                    },
                    {
                        dismiss()
                        onSubmitClick?.invoke()
                    },
                    {
                        dismiss()
                        onSecondaryClick?.invoke()
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Stateless apart from the visibility state; the dialog parameter is passed in but the
         * layout reads only the strings and callbacks.
         */
        @Composable
        fun DialogContent(
            dialog: CommonTipsDialog,
            title: String,
            content: String?,
            tagTips: String?,
            mainBtnText: String,
            subBtnText: String,
            onMainClick: () -> Unit,
            onSubmitClick: () -> Unit,
            onSecondaryClick: () -> Unit,
        ) {
            // Enter and exit are None at this level so each child's animateEnterExit alone decides
            // how and when it appears.
            AnimatedVisibility(
                rememberVisibleState(),
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    val (
                        girl,
                        infoLayout
                    ) = createRefs()
                    // Read once and used to mirror both horizontal slide offsets so the figures
                    // come in from the trailing side.
                    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                    // Composed before the card, so the card draws over the figure's lower part.
                    // For example, at density 2 the 158dp width is 316px, so the slide starts
                    // 158px to the right, or to the left in RTL.
                    Image(
                        painter = painterRes(R.drawable.ic_get_contact_dialog_girl),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(girl) {
                                width = Dimension.value(158.dp)
                                height = Dimension.value(237.dp)
                                centerHorizontallyTo(parent, 0.5f)
                                // The negative margin lets the figure's bottom reach 68dp past the
                                // card's top edge instead of stopping at it.
                                bottom.linkTo(infoLayout.top, (-68).dp)
                            }
                            .animateEnterExit(
                                // Slides in from half its width, mirrored for RTL
                                enter = fadeIn(tween(600, 50)) + slideInHorizontally(tween(600, 50)) {
                                    (if (isRtl) -it else it) / 2
                                }
                            )
                    )
                    // Declared after the girl and before the hand, which fixes the drawing order:
                    // figure, card, then hand on top.
                    Column(
                        modifier = Modifier
                            .constrainAs(infoLayout) {
                                width = Dimension.value(313.dp)
                                height = Dimension.value(256.dp)
                                // The fixed 256dp height only positions the card;
                                // wrapContentHeight(unbounded = true) lets the content measure
                                // taller and stay centred on that slot.
                                centerTo(parent)
                            }
                            .wrapContentHeight(unbounded = true)
                            .dialogBackground()
                            .padding(horizontal = 20.dp, vertical = 30.dp),
                        verticalArrangement = Arrangement.spacedBy(18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Fades in after 150ms, before the body text at 200ms and before the
                        // buttons.
                        Text(
                            title,
                            modifier = Modifier.animateEnterExit(enter = fadeIn(tween(500, 150))),
                            style = TextStyle(
                                color = colorRes(R.color.color_white_100),
                                fontSize = 20.sp,
                                fontWeight = FontWeight(600),
                                textAlign = TextAlign.Center,
                            )
                        )
                        // Only composed for a non-null content, so the 18dp spacing is not added
                        // for an absent body.
                        if (content != null) Text(
                            content,
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateEnterExit(enter = fadeIn(tween(500, 200))),
                            style = TextStyle(
                                color = colorRes(R.color.color_white_100),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                textAlign = TextAlign.Center,
                            )
                        )
                        // The Box lets the tag badge overlap the button's corner instead of taking
                        // its own row.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(enterItemAnimation(550, 30)),
                        ) {
                            // The upper button shows mainBtnText but fires onSubmitClick.
                            PrimaryGradientButton.Button(
                                onClick = onSubmitClick,
                                enableMode = EnableMode.Premium,
                                contentPadding = PaddingValues(),
                                height = 56.dp,
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        mainBtnText, style = TextStyle(
                                            color = colorRes(R.color.color_white_100),
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.W500,
                                        )
                                    )
                                }
                            }

                            // Tag badge pinned to the button's top end corner
                            FreeIcon(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset { roundToIntOffset(Offset(4.dp.toPx(), (-4).dp.toPx())) },
                                res = R.drawable.bg_free,
                                text = tagTips ?: "",
                                fontSize = 16.sp,
                                textColor = colorRes(R.color.color_1A0B43)
                            )
                        }
                        // The lower button shows subBtnText but fires onMainClick; its first
                        // enterItemAnimation argument is 650, against 550 for the box above.
                        PrimaryGradientButton.Button(
                            onClick = onMainClick,
                            enableMode = EnableMode.Purple,
                            contentPadding = PaddingValues(),
                            height = 56.dp,
                            modifier = enterItemAnimation(650, 30),
                        ) {
                            Text(
                                subBtnText, style = TextStyle(
                                    color = colorRes(R.color.color_white_100),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.W500,
                                )
                            )
                        }
                    }
                    // Drawn last among the figures so it sits over the card, placed 8dp in from
                    // the girl's end and 51.5dp above her bottom.
                    val hand = createRef()
                    Image(
                        painter = painterRes(R.drawable.ic_get_contact_dialog_girl_hand),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(hand) {
                                width = Dimension.value(76.dp)
                                height = Dimension.value(94.dp)
                                end.linkTo(girl.end, 8.dp)
                                bottom.linkTo(girl.bottom, 51.5.dp)
                            }
                            .animateEnterExit(
                                enter = fadeIn(tween(600, 50)) + slideInHorizontally(tween(600, 50)) {
                                    // This offset is in raw pixels, not a share of the width, so
                                    // unlike the girl's half-width start it stays 245px at every
                                    // density; at density 2 the girl starts at 158px, at density 3
                                    // at 237px.
                                    if (isRtl) -245 else 245
                                }
                            )
                    )
                    // The only control wired to onSecondaryClick.
                    val close = createRef()
                    Image(
                        imageVector = vectorRes(R.drawable.ic_close_round),
                        contentDescription = "close button",
                        modifier = Modifier
                            .constrainAs(close) {
                                width = Dimension.value(28.dp)
                                height = Dimension.value(29.dp)
                                end.linkTo(infoLayout.end, 10.dp)
                                // Linking the bottom to the card's top with a 10dp margin places
                                // the icon 10dp above the card, 10dp in from its end.
                                bottom.linkTo(infoLayout.top, 10.dp)
                            }
                            .bounceClick(onClick = onSecondaryClick),
                    )
                }
            }
        }

        /**
         * Bundle keys shared by the secondary constructor, which writes them, and the lazy
         * properties, which read them back.
         */
        private const val ARG_PAGE = "arg_page"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CONTENT = "arg_content"
        private const val ARG_TAG = "arg_tag"
        private const val ARG_MAIN_BTN = "arg_main_btn_text"
        private const val ARG_Sub_BTN = "arg_sub_btn_text"
        private const val ARG_FROM = "from"
    }

}
