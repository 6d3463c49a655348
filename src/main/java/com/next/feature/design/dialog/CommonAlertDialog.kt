/*
 * Builds a confirm/dismiss alert as a DialogFragment whose body is drawn with Compose. The
 * secondary constructor writes every display option into the arguments Bundle and keeps the
 * callbacks in fields. Lazy properties read the options back from the Bundle, and
 * onCreateContentView hands them to AlertDialogContent. Every button that closes the dialog goes
 * through dismissDialog, which calls dismissAllowingStateLoss. Cancel by back press or outside
 * touch reaches onCancel instead.
 */
package com.next.feature.design.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.clickableItem
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.rememberCountDown
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.compose.themeBackground
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R

/**
 * The empty primary constructor lets the framework recreate the fragment. In that case the options
 * come only from the restored arguments Bundle.
 */
class CommonAlertDialog() : BaseDialogFragment() {


    companion object {


        /**
         * Bundle keys shared by the constructor that writes the options and the lazy properties
         * that read them, so both sides must use the same constant.
         */
        private const val ARG_CONTENT = "arg_content"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CONFIRM_TEXT = "arg_confirm_text"
        private const val ARG_DISMISS_TEXT = "arg_dismiss_text"
        private const val ARG_CANCEL_TOUCH_OUTSIDE = "arg_cancel_touch_outside"
        private const val ARG_DIALOG_CANCELABLE = "arg_dialog_cancelable"
        private const val ARG_CLOSE_DIALOG_WHEN_CONFIRM = "arg_close_dialog_when_confirm"
        private const val ARG_CAN_SHOW_THE_SAME = "arg_can_show_the_same"
        private const val ARG_ROW_ACTION_BTN = "arg_row_action_btn"
        private const val ARG_CLOSE_BTN = "arg_close_btn"
        private const val ARG_NEED_COUNTDOWN = "arg_need_countdown"
        private const val ARG_THEME = "arg_theme"
    }

    /**
     * The callbacks are plain fields, not Bundle entries. The composable reads their values when
     * the content is composed, so they must be set before the view is created.
     */
    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onTextClick: ((Int) -> Unit)? = null

    /**
     * Text values go in as CharSequence and the theme goes in as its ordinal. This constructor
     * writes every key, so the getBoolean defaults in the lazy readers apply only when the Bundle
     * lacks a key.
     */
    constructor(
        content: AnnotatedString,
        title: AnnotatedString? = null,
        confirmText: AnnotatedString,
        cancelText: String? = null,
        onConfirm: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onTextClick: ((Int) -> Unit)? = null,
        cancelTouchOutside: Boolean = true,
        dialogCancelable: Boolean = true,
        closeDialogWhenConfirm: Boolean = true,
        canShowTheSame: Boolean = true,
        rowActionBtn: Boolean = true,
        closeBtn: Boolean = false,
        needCountdown: Boolean = false,
        themeMode: ThemeMode = ThemeMode.Light,
    ) : this() {
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onCancel = onCancel
        this.onTextClick = onTextClick
        arguments = Bundle().apply {
            putCharSequence(ARG_CONTENT, content)
            // A null title is stored as null and read back as null by the title property, which
            // hides the title row.
            putCharSequence(ARG_TITLE, title)
            putCharSequence(ARG_CONFIRM_TEXT, confirmText)
            putString(ARG_DISMISS_TEXT, cancelText)
            putBoolean(ARG_CANCEL_TOUCH_OUTSIDE, cancelTouchOutside)
            putBoolean(ARG_DIALOG_CANCELABLE, dialogCancelable)
            putBoolean(ARG_CLOSE_DIALOG_WHEN_CONFIRM, closeDialogWhenConfirm)
            putBoolean(ARG_CAN_SHOW_THE_SAME, canShowTheSame)
            putBoolean(ARG_ROW_ACTION_BTN, rowActionBtn)
            putBoolean(ARG_CLOSE_BTN, closeBtn)
            putBoolean(ARG_NEED_COUNTDOWN, needCountdown)
            // The theme is stored by position in ThemeMode.values(), and themeMode indexes that
            // same array to rebuild it.
            putInt(ARG_THEME, themeMode.ordinal)
        }
    }

    /**
     * Wraps the Compose tree in a UnifiedDensityComposeView. The lazy properties are first read
     * inside setContent, after the arguments are attached.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                AlertDialogContent(
                    content = content,
                    title = title,
                    confirmText = confirmText,
                    dismissText = dismissText,
                    rowActionBtn = rowActionBtn,
                    themeMode = themeMode,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss,
                    onTextClick = onTextClick,
                    closeDialogWhenConfirm = closeDialogWhenConfirm,
                    closeBtn = closeBtn,
                    needCountdown = needCountdown,
                    dismissDialog = {
                        this@CommonAlertDialog.dismissAllowingStateLoss()
                    }
                )
            }
        }

    }

    /**
     * Feeds cancelTouchOutside to the base class, which decides whether a touch outside the window
     * closes the dialog.
     */
    override fun isCancelableOnOutside(): Boolean = cancelTouchOutside

    /**
     * Runs when the dialog is cancelled rather than closed by one of its buttons. Button paths
     * call onDismiss or onConfirm instead of this.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancel?.invoke()
    }

    /**
     * Returns canShowTheSame as the base class's isShowDirect flag.
     */
    override fun isShowDirect(): Boolean = canShowTheSame

    /**
     * Lets the window height follow the composed content instead of a fixed size.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onStateChanged(marker: UiMarker) {}

    /**
     * isCancelable is set after super.onStart, so the flag reaches the dialog that now exists.
     * When it is false, back and outside touches do not cancel.
     */
    override fun onStart() {
        super.onStart()
        isCancelable = dialogCancelable
    }

    /**
     * Copies the stored CharSequence into a new AnnotatedString. requireArguments throws if the
     * fragment has no arguments.
     */
    val content: AnnotatedString by lazy {
        AnnotatedString.Builder().append(requireArguments().getCharSequence(ARG_CONTENT)).toAnnotatedString()
    }

    val title: AnnotatedString? by lazy {
        requireArguments().getCharSequence(ARG_TITLE)?.let {
            AnnotatedString.Builder().append(it).toAnnotatedString()
        }
    }

    val confirmText: AnnotatedString by lazy {
        AnnotatedString.Builder().append(requireArguments().getCharSequence(ARG_CONFIRM_TEXT)).toAnnotatedString()
    }

    /**
     * Stays null when no cancel text was given. The layouts below hide the secondary button for
     * both null and blank text.
     */
    private val dismissText: String? by lazy {
        requireArguments().getString(ARG_DISMISS_TEXT)
    }

    val cancelTouchOutside: Boolean by lazy {
        requireArguments().getBoolean(ARG_CANCEL_TOUCH_OUTSIDE, true)
    }

    val dialogCancelable: Boolean by lazy {
        requireArguments().getBoolean(ARG_DIALOG_CANCELABLE, true)
    }

    val closeDialogWhenConfirm: Boolean by lazy {
        requireArguments().getBoolean(ARG_CLOSE_DIALOG_WHEN_CONFIRM, true)
    }

    val canShowTheSame: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_SHOW_THE_SAME, false)
    }

    private val rowActionBtn: Boolean by lazy {
        requireArguments().getBoolean(ARG_ROW_ACTION_BTN, true)
    }

    private val closeBtn: Boolean by lazy {
        requireArguments().getBoolean(ARG_CLOSE_BTN, false)
    }

    private val needCountdown: Boolean by lazy {
        requireArguments().getBoolean(ARG_NEED_COUNTDOWN, false)
    }

    /**
     * getInt returns 0 when the key is missing, which selects the first declared ThemeMode
     * constant.
     */
    val themeMode: ThemeMode by lazy {
        ThemeMode.values()[
                requireArguments().getInt(ARG_THEME)
        ]
    }


    /**
     * Draws an optional close icon above a themed card. The card holds an optional title, the
     * content text, and the action buttons, placed side by side or stacked.
     */
    @Composable
    private fun AlertDialogContent(
        content: AnnotatedString,
        title: AnnotatedString? = null,
        confirmText: AnnotatedString,
        dismissText: String? = null,
        rowActionBtn: Boolean = true,
        themeMode: ThemeMode,
        onConfirm: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onTextClick: ((Int) -> Unit)? = null,
        closeDialogWhenConfirm: Boolean = true,
        closeBtn: Boolean = false,
        needCountdown: Boolean = false,
        dismissDialog: () -> Unit
    ) {
        // The outer column carries the 40dp side margin, and the close icon sits outside the
        // themed card.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
        ) {
            // The close icon takes the same path as the dismiss button: report, onDismiss, then
            // close.
            if (closeBtn) {
                Image(
                    vectorRes(R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickableItem {
                            reportClick("dismiss")
                            onDismiss?.invoke()
                            dismissDialog()
                        }
                )
                VerticalSpacer(8)
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .themeBackground(themeMode = themeMode)
                    .padding(horizontal = 16.dp, vertical = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isNullOrBlank also skips a title made only of whitespace. The title colour
                // depends on themeMode.
                if (!title.isNullOrBlank()) {
                    Text(
                        modifier = Modifier.padding(bottom = 12.dp),
                        text = title,
                        style = LocalAppTypography.current.bodyXLR1.copy(
                            color = when (themeMode) {
                                ThemeMode.Light -> LocalAppColors.current.lightThemeTitleText
                                ThemeMode.Dark -> LocalAppColors.current.darkThemeText
                            },
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                // With a text-click callback, the content becomes ClickableText, centred, and
                // passes the tapped character offset to the callback. Without one, the elvis
                // branch draws plain Text aligned to the start.
                onTextClick?.apply {
                    ClickableText(
                        text = content,
                        style = LocalAppTypography.current.bodyMR.copy(
                            color = when (themeMode) {
                                ThemeMode.Light -> LocalAppColors.current.lightThemeContentText
                                ThemeMode.Dark -> LocalAppColors.current.darkThemeText
                            },
                            textAlign = TextAlign.Center
                        ),
                        onClick = this
                    )
                } ?: Text(
                    text = content,
                    style = LocalAppTypography.current.bodyMR.copy(
                        color = when (themeMode) {
                            ThemeMode.Light -> LocalAppColors.current.lightThemeContentText
                            ThemeMode.Dark -> LocalAppColors.current.darkThemeText
                        },
                        textAlign = TextAlign.Start
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Seconds left before the confirm button becomes enabled
                val countDown = rememberCountDown(20, needCountdown)
                // In the row layout, dismiss sits left and confirm right. Each takes weight 1f, so
                // they split the width equally, and with no dismiss text the confirm button takes
                // the whole row.
                if (rowActionBtn) {
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Both the missing and the blank dismiss text leave out the secondary
                        // button.
                        if (!dismissText.isNullOrBlank()) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                            ) {
                                AlertBrandButton.Secondary.MediumText(
                                    text = dismissText,
                                    onClick = {
                                        reportClick("dismiss")
                                        onDismiss?.invoke()
                                        dismissDialog()
                                    }
                                )
                            }
                        }

                        Box(
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            // The label adds the remaining seconds only while needCountdown is set
                            // and countDown is above zero. For example, countDown 7 with confirm
                            // text Agree shows "Agree (7s)". The interpolation uses the
                            // AnnotatedString's toString, so styles are dropped. The button is
                            // enabled only when countDown equals 0.
                            AlertBrandButton.Primary.MediumText(
                                text = if (needCountdown && countDown > 0) {
                                    "${confirmText} (${countDown}s)"
                                } else {
                                    // The plain text is used once no countdown is showing, so any
                                    // spans in confirmText are not kept on the button.
                                    confirmText.text
                                },
                                enabled = countDown == 0,
                                onClick = {
                                    reportClick("confirm")
                                    onConfirm?.invoke()
                                    if (closeDialogWhenConfirm) {
                                        // When closeDialogWhenConfirm is false, the dialog stays
                                        // open after onConfirm, and the caller must close it.
                                        dismissDialog()
                                    }
                                }
                            )
                        }
                    }
                } else {
                    // The stacked layout puts confirm above dismiss with 10dp between them. Its
                    // confirm label and enabled rules match the row layout.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        AlertBrandButton.Primary.MediumText(
                            text = if (needCountdown && countDown > 0) {
                                "${confirmText} (${countDown}s)"
                            } else {
                                confirmText.text
                            },
                            enabled = countDown == 0,
                            onClick = {
                                reportClick("confirm")
                                onConfirm?.invoke()
                                if (closeDialogWhenConfirm) {
                                    dismissDialog()
                                }
                            }
                        )
                        // The apply block runs only for non-null text, and isNotBlank then skips
                        // text made only of whitespace.
                        dismissText?.apply {
                            if (isNotBlank()) {
                                AlertBrandButton.Secondary.MediumText(
                                    text = this,
                                    onClick = {
                                        reportClick("dismiss")
                                        onDismiss?.invoke()
                                        dismissDialog()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The preview uses the stacked layout with the close icon and the countdown shown, and its
     * dismissDialog lambda does nothing.
     */
    @Preview
    @Composable
    private fun AlertDialogContentPreview() {
        // The dark backdrop shows the light-themed card against a contrasting background.
        Box(modifier = Modifier.background(colorRes(R.color.color_333333))) {
            AlertDialogContent(
                content = AnnotatedString.Builder().apply { append("Are you sure you want to delete your account? This operation can not be withdrawn.") }.toAnnotatedString(),
                title = AnnotatedString.Builder().apply { append("REMINDERS") }.toAnnotatedString(),
                confirmText = AnnotatedString.Builder().apply { append("Agree") }.toAnnotatedString(),
                dismissText = "Disagree",
                rowActionBtn = false,
                themeMode = ThemeMode.Light,
                closeBtn = true,
                needCountdown = true
            ) { }
        }
    }
}
