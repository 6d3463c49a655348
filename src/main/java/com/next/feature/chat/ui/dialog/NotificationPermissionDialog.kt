/*
 * Shows a centered, non-cancelable dialog that asks the user to turn on notifications. On creation
 * it records the current time in DeviceStore and turns off back-press and outside-touch dismissal.
 * Its content is a UnifiedDensityComposeView hosting NotificationPermissionDialogUi, which takes
 * both actions as lambdas. The close icon only dismisses the dialog. The turn-on button requests
 * the notification permission from this fragment and then dismisses at once.
 */
package com.next.feature.chat.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.appClickable
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.lovey.R
import app.storage.impl.DeviceStore

class NotificationPermissionDialog : BaseDialogFragment() {
    /**
     * WRAP_CONTENT lets the window take the height of the Compose column, and CENTER gravity keeps
     * it in the middle of the screen.
     */
    override fun getWindowHeight(): Int =
        WindowManager.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int =
        Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remember when the dialog was last shown
        DeviceStore.getWriter().putLong(System.currentTimeMillis(), "notification_dialog_show_time")
        // The fragment flag is set before the dialog calls. If no dialog exists yet, the safe
        // calls do nothing, and DialogFragment applies isCancelable when it builds the dialog.
        this.isCancelable = false
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setContent only registers the composition, which runs once the returned view is
        // attached. Both callbacks close over this fragment, so dismiss and the permission request
        // act on this dialog instance.
        val view = UnifiedDensityComposeView(requireContext())
        view.setContent {
            // The permission request passes an empty result lambda, and dismiss() runs right after
            // it. The dialog closes without waiting for the user's answer, and the result changes
            // nothing here.
            NotificationPermissionDialogUi(
                onSureClick = this::dismiss,
                onOpenClick = {
                    PermissionRequests.requestPermissionsFromFragment(
                        this,
                        arrayListOf(PermissionCompat.POST_NOTIFICATION)
                    ) { }
                    dismiss()
                }
            )
        }
        return view
    }

    /**
     * The composable is stateless and reads only resources and MaterialTheme. The outer column
     * adds 36dp of side padding around a close icon and a rounded 24dp card on the tertiary color,
     * whose children are centered horizontally.
     */
    @Composable
    fun NotificationPermissionDialogUi(
        onSureClick: () -> Unit,
        onOpenClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 36.dp)
                .fillMaxWidth()
        ) {
            // The close icon is pushed to the end edge above the card. Its click calls
            // onSureClick, which the fragment binds to dismiss.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_round),
                contentDescription = "close button",
                modifier = Modifier
                    .appClickable {
                        onSureClick()
                    }
                    .align(Alignment.End)
            )
            Spacer(modifier = Modifier.height(15.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(MaterialTheme.colorScheme.tertiary),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box stacks its children in order, so each later child draws over the earlier
                // ones. The background fills the full 220dp height, the call icon sits over it,
                // and the white reminder row is drawn on top.
                Box(modifier = Modifier.fillMaxWidth().height(220.dp)) {
                    Image(
                        painter = painterResource(id = R.drawable.notification_permission_dialog_bg),
                        contentDescription = "bg",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )

                    // Padding comes before size, so the 74dp icon is drawn 10dp from the start and
                    // 54dp from the top of the 220dp box.
                    Image(
                        painter = painterResource(id = R.drawable.icon_notification_call),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 10.dp, top = 54.dp)
                            .size(74.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    // The top padding comes before size and background, so the white 12dp-rounded
                    // area covers only the 263x64dp rectangle. That rectangle starts 110dp down
                    // and ends at 174dp, inside the 220dp box.
                    Row(
                        modifier = Modifier
                            .padding(top = 110.dp)
                            .align(Alignment.TopCenter)
                            .size(width = 263.dp, height = 64.dp)
                            .background(color = colorResource(R.color.color_white_100), shape = RoundedCornerShape(12.dp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(10.dp))
                        // The text is capped at 180dp wide and 3 lines. With the two 10dp spacers
                        // and the 38dp switch image, the content is at most 238dp, so
                        // Arrangement.Center splits the remaining 25dp or more of the 263dp row.
                        AutoResizedText(
                            text = stringResource(R.string.notification_permission_dialog_reminder),
                            modifier = Modifier.widthIn(max = 180.dp),
                            color = colorResource(R.color.color_black_60),
                            fontSize = 16.sp,
                            maxLines = 3,
                            fontWeight = FontWeight(400),
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_notification_switch),
                            contentDescription = "switch",
                            modifier = Modifier
                                .size(width = 38.dp, height = 24.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // fillMaxWidth inside the 16dp padding gives the title the card width minus 32dp,
                // so TextAlign.Center centers each wrapped line.
                Text(
                    text = stringResource(R.string.notification_permission_dialog_title),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onTertiary,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The row wraps its content and does not fill the width, so the card's
                // CenterHorizontally alignment centers the icon and text together. textAlign only
                // matters within the text's own width.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.icon_calls),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.notification_permission_dialog_item_1),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                // This second benefit row uses the same 24dp tinted icon, 8dp gap and text style
                // as the first, so the two rows line up.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.icon_new_msg),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.notification_permission_dialog_item_2),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The Box gives the brand button 24dp of side inset inside the card. Its onClick
                // forwards to onOpenClick, which requests the permission and dismisses.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                ) {
                    PrimaryBrandButton.Button(
                        text = stringResource(R.string.notification_permission_turn_on),
                        onClick = {
                            onOpenClick()
                        }
                    )
                }
                // The 24dp spacer is the card's bottom margin under the button, inside the rounded
                // background.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    /**
     * The preview passes no-op lambdas, so it renders the layout without touching the fragment,
     * permissions or dismissal.
     */
    @Preview
    @Composable
    private fun Preview() {
        NotificationPermissionDialogUi(
            onSureClick = {},
            onOpenClick = {}
        )
    }

    /**
     * The body is empty, so UiMarker state changes do not affect this dialog.
     */
    override fun onStateChanged(marker: UiMarker) {
    }
}
