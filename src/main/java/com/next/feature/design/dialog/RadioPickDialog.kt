/*
 * Shows a single-choice radio list in a dialog, with an optional title, an optional caption and a
 * confirm button plus an optional dismiss button, all drawn in Compose. Callers build it through
 * create(), which packs every option into the arguments Bundle; onCreate reads them back into the
 * fields, and onCreateContentView hands those fields to RadioPickContent before handing off to the
 * superclass. The chosen index lives in remembered Compose state inside RadioPickContent and
 * reaches callers only through onConfirmClick. The two click callbacks are plain fields that are
 * not stored in the arguments, so each new instance starts with them null until they are assigned.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource as colorResourceOf
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R
import java.util.ArrayList
import richtext.annotatedStringOf

/**
 * Compose 风格的单选弹窗。
 */
class RadioPickDialog : CommonContentDialog() {

    /**
     * Bundle keys shared by create() and onCreate; each option is written and read under the same
     * key, so renaming one side alone makes onCreate fall back to its default.
     */
    companion object {
        private const val ARG_RADIO_LIST = "arg_radio_list"
        private const val ARG_SELECTED_INDEX = "arg_selected_index"
        private const val ARG_TITLE_TEXT = "arg_title"
        private const val ARG_CONTENT_TEXT = "arg_content_text"
        private const val ARG_CONFIRM_TEXT = "arg_confirm_text"
        private const val ARG_DISMISS_TEXT = "arg_dismiss_text"
        private const val ARG_CANCEL_TOUCH_OUTSIDE = "arg_cancel_touch_outside"
        private const val ARG_DIALOG_CANCELABLE = "arg_dialog_cancelable"
        private const val ARG_CLOSE_WHEN_CONFIRM = "arg_close_when_confirm"
        private const val ARG_THEME_MODE = "arg_theme_mode"

        /**
         * Index 0 means the first item is preselected when a caller passes no defaultIndex.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * defaultIndex is not checked against items: with 4 items and defaultIndex 7, no radio
         * button shows as selected, and confirming before any tap reports 7.
         */
        fun create(
            items: List<CharSequence>,
            confirmText: AnnotatedString,
            defaultIndex: Int = DEFAULT_INDEX,
            titleText: AnnotatedString? = null,
            contentText: AnnotatedString? = null,
            dismissText: String? = null,
            cancelTouchOutside: Boolean = true,
            cancelable: Boolean = true,
            closeWhenConfirm: Boolean = true,
            themeMode: ThemeMode = ThemeMode.Light,
        ): RadioPickDialog {
            // A blank confirm label fails here with IllegalArgumentException, before any dialog
            // instance is built.
            require(confirmText.isNotBlank()) { "confirmText cannot be blank." }
            return RadioPickDialog().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putCharSequenceArrayList takes
                    // that type.
                    putCharSequenceArrayList(ARG_RADIO_LIST, ArrayList(items))
                    putInt(ARG_SELECTED_INDEX, defaultIndex)
                    putCharSequence(ARG_TITLE_TEXT, titleText)
                    putCharSequence(ARG_CONTENT_TEXT, contentText)
                    putCharSequence(ARG_CONFIRM_TEXT, confirmText)
                    putString(ARG_DISMISS_TEXT, dismissText)
                    putBoolean(ARG_CANCEL_TOUCH_OUTSIDE, cancelTouchOutside)
                    putBoolean(ARG_DIALOG_CANCELABLE, cancelable)
                    putBoolean(ARG_CLOSE_WHEN_CONFIRM, closeWhenConfirm)
                    // ThemeMode is stored as a Serializable and read back with a safe cast in
                    // onCreate.
                    putSerializable(ARG_THEME_MODE, themeMode)
                }
            }
        }
    }

    /**
     * items and confirmText are lateinit and filled in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<CharSequence>
    var selectedIndex: Int = DEFAULT_INDEX
    var titleText: AnnotatedString? = null
    var contentText: AnnotatedString? = null
    lateinit var confirmText: AnnotatedString
    var dismissText: String? = null
    var cancelTouchOutside: Boolean = true
    /**
     * The JVM setter is renamed so it does not clash with the inherited setCancelable(Boolean)
     * that onStart calls through isCancelable.
     */
    @set:JvmName("setCancelableOption")
    var cancelable: Boolean = true
    var closeWhenConfirm: Boolean = true
    var themeMode: ThemeMode = ThemeMode.Light

    /** 确认回调，参数为当前选中的列表索引 */
    var onConfirmClick: ((Int) -> Unit)? = null
    /**
     * Called from the dismiss button just before the dialog closes; it is not called when the
     * dialog is cancelled by touching outside or pressing back.
     */
    var onDismissClick: (() -> Unit)? = null

    /**
     * Without arguments, error() throws IllegalStateException, so the dialog only works when built
     * through the companion factory. A missing list becomes an empty list, which leaves the radio
     * section with no rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            items = args.getCharSequenceArrayList(ARG_RADIO_LIST) ?: emptyList()
            // Falls back to the first item when the key is absent.
            selectedIndex = args.getInt(ARG_SELECTED_INDEX, DEFAULT_INDEX)
            // Any value that does not come back as an AnnotatedString is wrapped as plain text, so
            // the title is still shown.
            titleText = args.getCharSequence(ARG_TITLE_TEXT)?.let { it as? AnnotatedString ?: AnnotatedString(it.toString()) }
            // Same plain-text wrapping as the title; a null caption stays null and the caption is
            // then hidden.
            contentText = args.getCharSequence(ARG_CONTENT_TEXT)?.let { it as? AnnotatedString ?: AnnotatedString(it.toString()) }
            // If no confirm text is stored, it falls back to the common_send string resource.
            confirmText = args.getCharSequence(ARG_CONFIRM_TEXT)?.let { it as? AnnotatedString ?: AnnotatedString(it.toString()) }
                ?: annotatedStringOf(R.string.common_send, AnnotatedString.Builder())
            // The boolean options default to true and the theme defaults to Light when a key is
            // missing; the theme also falls back to Light when the stored value is not a
            // ThemeMode.
            dismissText = args.getString(ARG_DISMISS_TEXT)
            cancelTouchOutside = args.getBoolean(ARG_CANCEL_TOUCH_OUTSIDE, true)
            cancelable = args.getBoolean(ARG_DIALOG_CANCELABLE, true)
            closeWhenConfirm = args.getBoolean(ARG_CLOSE_WHEN_CONFIRM, true)
            themeMode = (args.getSerializable(ARG_THEME_MODE) as? ThemeMode) ?: ThemeMode.Light
        } ?: error("RadioPickDialog must be created with newInstance()")
    }

    /**
     * The window height follows the content, so it grows with the number of rows.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Touching outside cancels the dialog only when cancelTouchOutside is true.
     */
    override fun isCancelableOnOutside(): Boolean = cancelTouchOutside

    fun useComposeContent(): Boolean {
        return true
    }

    fun initViews() {
    }

    /**
     * theme and content are set before delegating to the superclass, which returns the view.
     * onItemSelected is passed as null, so a tap only moves the local selection. Closing goes
     * through dismissAllowingStateLoss, so it does not throw when state has already been saved.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        theme = themeMode
        content = {
            RadioPickContent(
                items = items,
                selectedIndex = selectedIndex,
                titleText = titleText,
                contentText = contentText,
                confirmText = confirmText,
                dismissText = dismissText,
                onConfirmClick = onConfirmClick,
                onDismissClick = onDismissClick,
                onItemSelected = null,
                closeWhenConfirm = closeWhenConfirm,
                themeMode = themeMode,
                onCancelClick = { dismissAllowingStateLoss() },
            )
        }
        return super.onCreateContentView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Assigned after super.onStart() so the cancelable argument is the last value written to
        // isCancelable.
        isCancelable = cancelable
    }

    /**
     * Selection flow, for example with 4 items and selectedIndex 0: tapping the third row sets the
     * state to 2, and pressing confirm calls onConfirmClick(2), then closes the dialog through
     * onCancelClick if closeWhenConfirm is true.
     */
    @Composable
    fun RadioPickContent(
        items: List<CharSequence>,
        selectedIndex: Int = DEFAULT_INDEX,
        titleText: AnnotatedString? = null,
        contentText: AnnotatedString? = null,
        confirmText: AnnotatedString,
        dismissText: String? = null,
        onConfirmClick: ((Int) -> Unit)? = null,
        onDismissClick: (() -> Unit)? = null,
        onItemSelected: ((Int) -> Unit)? = null,
        closeWhenConfirm: Boolean = true,
        themeMode: ThemeMode = ThemeMode.Light,
        onCancelClick: () -> Unit,
    ) {
        // remember has no key, so a different selectedIndex passed on recomposition does not reset
        // a selection the user has already made.
        val selectedIndexState = remember { mutableStateOf(selectedIndex) }
        val colors = LocalAppColors.current
        // Dark uses the inverse primary text color, and Light the normal one; the caption below
        // always uses textSecondary.
        val textColor = when (themeMode) {
            ThemeMode.Dark -> colors.textPrimaryInverse
            ThemeMode.Light -> colors.textPrimary
        }
        Column {
            // Title
            if (!titleText.isNullOrBlank()) {
                // Shown only when the title is non-null and not blank, with 16dp of space beneath
                // it.
                Text(
                    text = titleText,
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = LocalAppTypography.current.title.copy(
                        color = textColor,
                        fontWeight = FontWeight.W500,
                    ),
                )
            }

            // Radio list
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colors.surface, shape = RoundedCornerShape(12))
                    .padding(start = 20.dp, end = 10.dp),
            ) {
                // Each row is 68dp tall and clickable across its full width; a tap stores the row
                // index and then notifies onItemSelected if one is given.
                items.forEachIndexed { rIndex, item ->
                    Box(
                        modifier = Modifier
                            .height(68.dp)
                            .fillMaxWidth()
                            .appClickable(
                                onClick = remember(selectedIndexState, rIndex, onItemSelected) {
                                    {
                                        selectedIndexState.value = rIndex
                                        onItemSelected?.invoke(rIndex)
                                    }
                                },
                            ),
                    ) {
                        // Items that are already AnnotatedString keep their styles; any other
                        // CharSequence is appended as plain text. The 38dp end padding keeps long
                        // labels clear of the radio button.
                        Text(
                            text = when (item) {
                                is AnnotatedString -> item
                                else -> buildAnnotatedString {
                                    append(item)
                                }
                            },
                            modifier = Modifier.padding(end = 38.dp).align(Alignment.CenterStart),
                            style = LocalAppTypography.current.body.copy(
                                color = textColor,
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                        // Tapping the button itself also sets the selection but, unlike a row tap,
                        // does not call onItemSelected.
                        RadioButton(
                            selected = selectedIndexState.value == rIndex,
                            onClick = remember(selectedIndexState, rIndex) {
                                { selectedIndexState.value = rIndex }
                            },
                            modifier = Modifier.align(Alignment.CenterEnd),
                            colors = RadioButtonColors(
                                selectedColor = colors.brand,
                                unselectedColor = colors.brand.copy(alpha = 0.2f),
                                disabledSelectedColor = Color.Transparent,
                                disabledUnselectedColor = Color.Transparent,
                            ),
                        )
                        // Every row except the last gets a divider at its bottom edge, so 4 items
                        // give dividers under rows 0, 1 and 2.
                        if (rIndex < items.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                                color = colors.divider,
                            )
                        }
                    }
                }
            }

            // Content text
            if (!contentText.isNullOrBlank()) {
                // The caption sits 16dp below the list and is shown only when it is non-null and
                // not blank.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = contentText,
                    modifier = Modifier.align(Alignment.Start),
                    style = LocalAppTypography.current.caption.copy(
                        color = colors.textSecondary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
            }

            // Bottom button row
            Spacer(modifier = Modifier.height(16.dp))
            // Both buttons have weight 1f and split the width equally, with a 10dp gap; when the
            // dismiss button is hidden, confirm takes the full width.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // Only confirmText.text is passed, so any styling in the AnnotatedString is
                    // not shown on the button.
                    AlertBrandButton.Primary.MediumText(
                        text = confirmText.text,
                        onClick = remember(onConfirmClick, selectedIndexState, closeWhenConfirm, onCancelClick) {
                            {
                                // The index reported is whatever the state holds at press time,
                                // including the starting index if the user never tapped a row.
                                onConfirmClick?.invoke(selectedIndexState.value)
                                if (closeWhenConfirm) onCancelClick()
                            }
                        },
                    )
                }
                // The dismiss button appears only when dismissText is non-null and not blank.
                if (!dismissText.isNullOrBlank()) {
                    Box(modifier = Modifier.weight(1f)) {
                        AlertBrandButton.Secondary.MediumText(
                            text = dismissText.toString(),
                            onClick = remember(onDismissClick, onCancelClick) {
                                {
                                    // The dismiss callback runs first, and the dialog then always
                                    // closes, whatever closeWhenConfirm is set to.
                                    onDismissClick?.invoke()
                                    onCancelClick()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders RadioPickContent with four sample reasons, a title, Send and Cancel over a
     * background taken from a color resource; its close callback does nothing.
     */
    @Composable
    private fun ReportPickDialogContentPreview() {
        Box(modifier = Modifier.background(colorResourceOf(R.color.color_333333))) {
            RadioPickContent(
                items = listOf(
                    buildAnnotatedString { append("Inappropriate content") },
                    buildAnnotatedString { append("Sexual related content") },
                    buildAnnotatedString { append("Abusement or discriminal") },
                    buildAnnotatedString { append("Unreasonable demands") },
                ),
                titleText = buildAnnotatedString { append("REPORT") },
                confirmText = buildAnnotatedString { append("Send") },
                dismissText = "Cancel",
                onCancelClick = {},
            )
        }
    }
}
