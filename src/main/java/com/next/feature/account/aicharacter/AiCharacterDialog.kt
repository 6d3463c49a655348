/*
 * Shows a dialog that is driven by its fragment arguments Bundle, with a title, body text, a
 * primary purchase button, an optional ad-count badge and an optional secondary button. The
 * secondary constructor writes every display value into that Bundle and keeps the click callbacks
 * in fields. Lazy properties read the Bundle back on first use. onCreateContentView gives the base
 * dialog a composable lambda that passes those values to AiCharacterAdsContent, which lays them
 * out in a column and wires the primary click to the callback followed by dismissal.
 */
package com.next.feature.account.aicharacter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.resColor as dpColor
import com.next.base.ui.compose.painterRes as dpPainter
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.dialog.CommonContentDialog
import com.next.lovey.R
import dimens.nsp

/**
 * The no-arg constructor leaves arguments unset, so any lazy property read on such an instance
 * throws from requireArguments until a Bundle is assigned; the secondary constructor is the path
 * that fills it.
 */
class AiCharacterDialog() : CommonContentDialog() {

    /**
     * Bundle keys shared by the constructor that writes the arguments and the lazy properties that
     * read them; renaming one side alone makes the reader get null, 0 or the default.
     */
    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_TEXT = "arg_text"
        private const val ARG_PRIMARY_TEXT = "arg_primary_text"
        private const val ARG_PRIMARY_TIPS_TEXT = "arg_primary_tips_text"
        private const val ARG_SECONDARY_TEXT = "arg_secondary_text"
        private const val ARG_CLOSE_DIALOG_WHEN_CONFIRM = "arg_close_dialog_when_confirm"
        private const val ARG_AD_TIMES = "arg_ad_times"
        private const val ARG_AD_MAX_TIMES = "arg_ad_max_times"
    }

    /**
     * Null when the key is absent or was stored as null, which hides the title row; otherwise the
     * stored text is appended into a fresh AnnotatedString.
     */
    private val title by lazy {
        val title = requireArguments().getCharSequence(ARG_TITLE)
        if (title != null) {
            buildAnnotatedString { append(title) }
        } else {
            null
        }
    }

    /**
     * Never null: a missing or null value yields an empty AnnotatedString, because the append
     * inside let is simply skipped. This matches the non-null text parameter of the content.
     */
    private val text by lazy {
        buildAnnotatedString { requireArguments().getCharSequence(ARG_TEXT)?.let { append(it) } }
    }
    /**
     * getInt returns 0 for a missing key, and 0 hides the badge and picks the coin icon.
     */
    private val adTimes by lazy {
        requireArguments().getInt(ARG_AD_TIMES)
    }

    private val adMaxTimes by lazy {
        requireArguments().getInt(ARG_AD_MAX_TIMES)
    }

    /**
     * Null hides the whole primary button, including the badge column entry above it.
     */
    private val primaryText by lazy {
        val primary = requireArguments().getCharSequence(ARG_PRIMARY_TEXT)
        if (primary != null) {
            buildAnnotatedString { append(primary) }
        } else {
            null
        }
    }

    /**
     * Rendered struck through after the primary label, for example "12/time" crossed out beside
     * "6/time".
     */
    private val primaryTipsText by lazy {
        val primaryTips = requireArguments().getCharSequence(ARG_PRIMARY_TIPS_TEXT)
        if (primaryTips != null) {
            buildAnnotatedString { append(primaryTips) }
        } else {
            null
        }
    }
    /**
     * Read as a plain String rather than a CharSequence, matching the putString in the
     * constructor.
     */
    private val secondaryText by lazy {
        requireArguments().getString(ARG_SECONDARY_TEXT)
    }
    /**
     * Defaults to true when the key is missing, so the primary click dismisses the dialog unless
     * false was stored.
     */
    private val closeDialogWhenConfirm by lazy {
        requireArguments().getBoolean(ARG_CLOSE_DIALOG_WHEN_CONFIRM, true)
    }
    /**
     * The callbacks live only in these fields and not in the Bundle, so an instance built through
     * the no-arg constructor has them null and the buttons then invoke nothing.
     */
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null
    /**
     * 暂时无效
     */
    private var onItemSelected: ((Int) -> Unit)? = null


    /**
     * Stores every display value under its key, including nulls, so each lazy property later finds
     * its key. The callbacks go to fields.
     */
    constructor(
        title: AnnotatedString?,
        text: AnnotatedString?,
        primaryText: AnnotatedString?,
        primaryTipsText: AnnotatedString?,
        secondaryText: String?,
        onPrimaryClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?
    ) : this() {
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.onItemSelected = null
        val args = Bundle()
        args.putCharSequence(ARG_TITLE, title)
        args.putCharSequence(ARG_TEXT, text)
        args.putCharSequence(ARG_PRIMARY_TEXT, primaryText)
        args.putCharSequence(ARG_PRIMARY_TIPS_TEXT, primaryTipsText)
        args.putString(ARG_SECONDARY_TEXT, secondaryText)
        // This constructor fixes dismissal on confirm to true and both ad counts to 0, so dialogs
        // built here show no badge and use the coin icon.
        args.putBoolean(ARG_CLOSE_DIALOG_WHEN_CONFIRM, true)
        args.putInt(ARG_AD_TIMES, 0)
        args.putInt(ARG_AD_MAX_TIMES, 0)
        arguments = args
    }

    /**
     * Builds the layout top to bottom: optional title, body text, a 16 dp gap, then the optional
     * badge, primary button and secondary button. Clicks are routed to the given callbacks, and
     * dismissDialog runs after the primary callback when closeDialogWhenConfirm is true.
     */
    @Composable
    fun AiCharacterAdsContent(
        text: AnnotatedString,
        title: AnnotatedString? = null,
        adTimes: Int? = null,
        adMaxTimes: Int? = null,
        primaryText: AnnotatedString? = null,
        primaryTipsText: AnnotatedString? = null,
        secondaryText: String? = null,
        onPrimaryClick: (() -> Unit)? = null,
        onSecondaryClick: (() -> Unit)? = null,
        onItemSelected: ((Int) -> Unit)? = null,
        closeDialogWhenConfirm: Boolean = true,
        dismissDialog: () -> Unit,
    ) {
        val contentColor =
            if (title != null && title.isNotBlank() && secondaryText != null && secondaryText.isNotBlank()) {
                R.color.color_white_100.dpColor()
            } else {
                R.color.color_333333.dpColor()
            }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A title made only of whitespace counts as absent, and no row is drawn.
            if (title != null && title.isNotBlank()) {
                Text(
                    title,
                    style = TextStyle(
                        fontSize = 20.nsp(),
                        color = R.color.color_white_100.dpColor(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.nsp(),
                    )
                )
            }

            // With a selection callback the body becomes ClickableText, whose onClick receives the
            // character offset that was tapped; otherwise the same style is drawn as plain Text.
            if (onItemSelected != null) {
                ClickableText(
                    text,
                    modifier = Modifier.padding(vertical = 18.dp),
                    style = TextStyle(
                        fontSize = 20.nsp(),
                        color = R.color.color_white_100.dpColor(),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.nsp(),
                    ),
                    onClick = onItemSelected,
                )
            } else {
                Text(
                    text,
                    modifier = Modifier.padding(vertical = 18.dp),
                    style = TextStyle(
                        fontSize = 20.nsp(),
                        color = R.color.color_white_100.dpColor(),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.nsp(),
                    ),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column {
                // Shown only when adTimes is positive; null or 0 skip it. The offset pushes it 9
                // dp down onto the button, and zIndex 1 keeps it drawn above.
                if (adTimes != null && adTimes > 0) {
                    // 广告次数角标，叠在主按钮上方
                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .fillMaxWidth()
                            .offset(y = 9.dp),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        // The Int passed to RoundedCornerShape is a percent of the shorter side,
                        // so with height 20 dp each corner radius is 3 dp.
                        Box(
                            modifier = Modifier
                                .width(50.dp)
                                .height(20.dp)
                                .background(
                                    color = R.color.color_F63E65.dpColor(),
                                    shape = RoundedCornerShape(15)
                                )
                                .padding(
                                    start = 8.dp,
                                    top = 3.dp,
                                    end = 6.dp,
                                    bottom = 3.dp,
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows used over maximum, for example "2/10". adMaxTimes is printed
                            // even when it is null, as the text "null".
                            Text(
                                "$adTimes/$adMaxTimes",
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    color = R.color.color_white_100.dpColor(),
                                    textAlign = TextAlign.Center,
                                )
                            )
                        }
                    }
                }
                if (primaryText != null) {
                    PrimaryGradientButton.Button(
                        onClick = remember<() -> Unit>(onPrimaryClick, closeDialogWhenConfirm, dismissDialog) {
                            {
                                // The caller's callback runs first and the dismissal second, so
                                // the callback still sees the dialog attached.
                                onPrimaryClick?.invoke()
                                if (closeDialogWhenConfirm) {
                                    dismissDialog()
                                }
                            }
                        },
                        enableMode = EnableMode.Purple,
                        height = 56.dp,
                    ) {
                        // The same adTimes test as the badge selects the video icon; otherwise the
                        // coin icon is used, so the icon and the badge always agree.
                        Image(
                            painter = (if (adTimes != null && adTimes > 0) R.drawable.dialog_video_icon else R.drawable.design_icon_coins).dpPainter(),
                            contentDescription = "watchAds",
                            modifier = Modifier.size(28.dp)
                        )
                        HorizontalSpacer(6.dp)
                        Text(
                            primaryText,
                            color = R.color.color_white_100.dpColor(),
                            fontSize = 20.nsp(),
                        )
                        // The tips text gets its own 6 dp spacer, so no gap is left when it is
                        // null.
                        if (primaryTipsText != null) {
                            HorizontalSpacer(6.dp)
                            Text(
                                buildAnnotatedString {
                                    // The strikethrough span wraps the whole appended tips text,
                                    // on top of any styles it already carries.
                                    withStyle(
                                        style = SpanStyle(
                                            textDecoration = TextDecoration.LineThrough,
                                        ),
                                    ) {
                                        append(primaryTipsText)
                                    }
                                },
                                color = R.color.color_white_80.dpColor(),
                                fontSize = 14.nsp(),
                            )
                        }
                    }
                }

                // Blank text hides the secondary button and its 16 dp spacer. Its click never
                // dismisses the dialog; only onSecondaryClick runs.
                if (secondaryText != null && secondaryText.isNotBlank()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    PrimaryGradientButton.LagerText(
                        secondaryText.toString(),
                        enableMode = EnableMode.Premium,
                        onClick = remember<() -> Unit>(onSecondaryClick) {
                            { onSecondaryClick?.invoke() }
                        },
                    )
                }
            }
        }
    }

    /**
     * Renders the content over a dark background with sample values: the badge reads 2/10, the
     * primary label "6/time" has "12/time" struck through beside it, and a non-null selection
     * callback makes the body clickable.
     */
    @Composable
    private fun test01() {
        Box(
            modifier = Modifier
                .background(R.color.color_333333.dpColor())
        ) {
            AiCharacterAdsContent(
                text = buildAnnotatedString {
                    append("Your daily free generation opportunities have been exhausted, pay N-coins to start generate.")
                },
                title = buildAnnotatedString {
                    append("INSUFFICIENT \n AVAILABLE TIMES")
                },
                adTimes = 2,
                adMaxTimes = 10,
                primaryText = buildAnnotatedString { append("6/time") },
                primaryTipsText = buildAnnotatedString {
                    append("12/time")
                },
                secondaryText = "Go Premium",
                onPrimaryClick = {},
                onSecondaryClick = {},
                onItemSelected = {},
                dismissDialog = {},
            )
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is assigned before super is called. Reading the lazy properties inside the
        // lambda defers Bundle access until composition. Dismissal uses dismissAllowingStateLoss,
        // which does not throw if the host state was already saved.
        content = {
            AiCharacterAdsContent(
                text = text,
                title = title,
                adTimes = adTimes,
                adMaxTimes = adMaxTimes,
                primaryText = primaryText,
                primaryTipsText = primaryTipsText,
                secondaryText = secondaryText,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onItemSelected = onItemSelected,
                closeDialogWhenConfirm = closeDialogWhenConfirm,
                dismissDialog = {
                    dismissAllowingStateLoss()
                },
            )
        }
        // The view returned is whatever the base dialog builds.
        return super.onCreateContentView(inflater, parent, savedInstanceState)
    }

    override fun isShowDirect(): Boolean {
        return false
    }

    override fun getWindowHeight(): Int {
        return -2
    }

}
