// Missing class, written from its callers (RouteCenter "account_ban", FragmentArgsRestorer, LoginActivity, PhoneLoginActivity): the notice that the account is banned, with the reason and the end of the ban.
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.data.model.login.AccountBanInfo
import com.next.feature.design.compose.AlertBrandButton
import com.next.lovey.R

/**
 * A fragment dialog whose content is a Compose card: the title, then the violation reason and ban
 * end time when banInfo is set, then a confirm button that dismisses it.
 */
class AccountBanDialog : BaseDialogFragment() {
    /** Filled from the route's "account_ban_info" argument by FragmentArgsRestorer. */
    @JvmField var banInfo: AccountBanInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the button closes the notice.
        isCancelable = false
    }

    /**
     * banInfo is a plain field read while the content is composed, so it has to be set before the
     * dialog is shown; assigning it later does not trigger recomposition, and the reason and end
     * time stay hidden.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // A fixed 315dp card with 30dp corners whose children are 14dp apart; when banInfo
                // is null, its two texts are left out and the title sits 14dp above the button.
                Column(
                    modifier = Modifier
                        .width(315.dp)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(30.dp))
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // Only the title is centred; the reason and end time below it start at the
                    // left edge.
                    Text(
                        text = getString(R.string.alert_dialog_title),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // With no banInfo the card holds only the title and the confirm button.
                    banInfo?.let { info ->
                        Text(
                            text = buildAnnotatedString {
                                // Only the label takes the primary colour; the reason after it
                                // keeps the onSurfaceVariant colour given to the whole Text.
                                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                    append(getString(R.string.alert_dialog_violation_reason))
                                }
                                // A no-break space joins the label to the reason, so a line wrap
                                // cannot fall between the two.
                                append('\u00A0')
                                append(info.reason)
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The end of the ban, as the server formats it.
                        Text(
                            text = info.endTime,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Since cancelling is turned off in onCreate, this call to dismiss is the only
                    // way the notice closes.
                    AlertBrandButton.Primary.SmallText(
                        enabled = true,
                        text = getString(R.string.common_confirm),
                        onClick = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * The dialog reacts to no UI markers.
     */
    override fun onStateChanged(marker: UiMarker) {}
}
