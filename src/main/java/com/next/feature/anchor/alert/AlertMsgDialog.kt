/*
 * Shows a dialog that cannot be cancelled, built from the Activity in data. It has a title, a
 * scrollable list of labelled entries (call time, violation reason, punishment, suggestion) and a
 * confirm button. Each entry appears only when its getter on the Activity returns non-null. The
 * confirm button stays disabled until a countdown taken from getShowTime reaches zero, and
 * clicking it is the only dismissal in this class. The window overrides size the window to the
 * fixed-size card and centre it.
 */
package com.next.feature.anchor.alert

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.rememberCountdown
import com.next.base.ui.compose.drawScrollbar
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.data.model.im.Activity
import com.next.feature.design.compose.AlertBrandButton
import com.next.lovey.R
import app.support.TextHelper
import units.dpToSp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AlertMsgDialog : BaseDialogFragment() {
    @JvmField var data: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting isCancelable on the fragment stops the back key and outside taps from dismissing
        // it. The dialog?. calls do nothing when no Dialog object exists yet.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Returns a Compose host view. Its whole UI comes from the setContent block below.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Nothing is drawn while data is null. It is filled from the fragment's
                // arguments on each onCreate, so it is restored after the fragment is recreated.
                data?.let {

                    // The card has a fixed size of 315 by 400 dp. Because its height is fixed, the
                    // weighted inner column below takes whatever height is left after the title,
                    // the spacer and the button, and scrolls when the entries overflow.
                    Column(
                        modifier = Modifier
                            .size(315.dp, 400.dp)
                            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(30.dp))
                            .padding(
                                horizontal = 16.dp,
                                vertical = 24.dp
                            )
                    ) {
                        Text(
                            text = getString(R.string.alert_dialog_title),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(vertical = 10.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium
                        )

                        // The same ScrollState feeds both drawScrollbar and verticalScroll, so the
                        // drawn scrollbar follows the actual scroll position.
                        val scrollState = rememberScrollState()

                        // Scrollable content area
                        Column(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .drawScrollbar(scrollState, color = MaterialTheme.colorScheme.outline)
                                .verticalScroll(state = scrollState),
                            verticalArrangement = Arrangement.spacedBy(14.dp)
                        ) {
                            // The "icon" key must match the appendInlineContent call in the
                            // punishment entry. The placeholder reserves a 20 by 20 slot
                            // (converted with dpToSp) centred on the text. Its content lambda is
                            // empty, so the slot draws nothing.
                            val inlineContent = mapOf(
                                "icon" to InlineTextContent(
                                    Placeholder(dpToSp(20f), dpToSp(20f), PlaceholderVerticalAlign.TextCenter)
                                ) {}
                            )

                            // The time is multiplied by 1000 because Date takes milliseconds, so
                            // the value is treated as seconds. It is formatted with the device's
                            // default locale and time zone.
                            it.getCallTime()?.let { time ->
                                Text(
                                    text = buildAnnotatedString {
                                        // Only the label span gets the primary colour. The value
                                        // after it uses the Text's onSurfaceVariant colour.
                                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                            append(getString(R.string.alert_dialog_call_time))
                                        }
                                        TextHelper.appendNbsp(this)
                                        append(
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                                .format(Date(time * 1000))
                                        )
                                    },
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }

                            // The reason string is appended exactly as returned.
                            it.getViolationReason()?.let { reason ->
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                            append(getString(R.string.alert_dialog_violation_reason))
                                        }
                                        TextHelper.appendNbsp(this)
                                        append(reason)
                                    },
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }

                            // The amount is shown with a leading minus sign, followed by the icon
                            // slot. toInt() drops any fraction, so a value of 5.7 is shown as
                            // "-5".
                            it.getPunishment()?.let { punishment ->
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                            append(getString(R.string.alert_dialog_punishment))
                                        }
                                        TextHelper.appendNbsp(this)
                                        append("-${punishment.toInt()}")
                                        TextHelper.appendNbsp(this)
                                        // This resolves only because this Text is given the
                                        // inlineContent map. Without it the placeholder would not
                                        // be laid out.
                                        appendInlineContent("icon")
                                    },
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    inlineContent = inlineContent,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }

                            // The suggestion is appended exactly as returned, in the same
                            // label-plus-value layout as the other entries.
                            it.getSuggestion()?.let { suggestion ->
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                            append(getString(R.string.alert_dialog_suggestion))
                                        }
                                        TextHelper.appendNbsp(this)
                                        append(suggestion)
                                    },
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }

                        // Keeps a fixed gap between the scroll area and the button, outside the
                        // scrolling region.
                        verticalSpacer(16.dp)

                        // A null showTime counts as 0. While the countdown is above zero, the
                        // button is disabled and its label carries the remaining count, e.g. 3
                        // gives "<confirm> (3s)". At 0 it shows the plain label and becomes
                        // enabled.
                        (it.getShowTime() ?: 0).let { showTime ->
                            val countdown = rememberCountdown(true, showTime.toInt(), 1000L)
                            val confirm = getString(R.string.common_confirm)
                            // Clicking dismisses the dialog. Since the button is disabled while
                            // the countdown runs, it can only be clicked once the countdown
                            // reaches zero.
                            AlertBrandButton.Primary.SmallText(
                                enabled = countdown == 0,
                                text = if (countdown > 0) "$confirm (${countdown}s)" else confirm,
                                onClick = {
                                    dismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Name this dialog reports to the BaseDialogFragment base class.
     */
    override fun getDialogName(): String = "alert_msg"
    /**
     * With wrap-content window dimensions, the window takes its size from the card's fixed 315 by
     * 400 dp.
     */
    override fun getWindowWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER
    /**
     * Matches the non-cancelable setup in onCreate, so outside taps are also refused at the base
     * class level.
     */
    override fun isCancelableOnOutside(): Boolean = false
    /**
     * UiMarker state changes are ignored, so the dialog's content depends only on data.
     */
    override fun onStateChanged(state: UiMarker) {
    }
}
