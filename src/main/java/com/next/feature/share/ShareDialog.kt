// Missing class, written from its callers (RouteCenter "share", FragmentArgsRestorer, PlatformShareLauncher): the share sheet; a tapped platform gets the content through ShareDisplay, and a finished share is reported.
package com.next.feature.share

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.contract.ShareContent2
import app.contract.ShareDisplay
import app.contract.SharePlatformListener
import com.next.base.mediator.isp.SharePlatform
import com.next.base.mediator.isp.ShareType
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.observeViewState
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.commonHalfDialogBgPrimary
import com.next.lovey.R
import locator.ServiceRegistry

/**
 * A bottom share sheet with one entry per SharePlatform. It also acts as the SharePlatformListener
 * handed to ShareDisplay, so platform outcomes come back to it.
 */
class ShareDialog : BaseShareDialogFragment(), SharePlatformListener {
    // Filled from the route's arguments by FragmentArgsRestorer ("type", "from", "url", "uri", "content").
    @JvmField var shareType: ShareType = ShareType.URL
    /**
     * from is returned as the dialog's source and sent with both the share-info and post-share
     * intents.
     */
    @JvmField var from: String = ""
    @JvmField var link: String = ""
    @JvmField var imageUrl: String = ""
    @JvmField var shareText: String = ""

    private val viewModel: ShareDialogViewModel by viewModels()

    /**
     * Looked up on first use through ServiceLocator and may be null. Every call below uses ?., so
     * without a ShareDisplay a tap still posts the intent but nothing is launched. NONE skips
     * locking on that first lookup.
     */
    private val display: ShareDisplay? by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.ServiceLocator.getInstance(ShareDisplay::class.java) as ShareDisplay?
    }

    override fun getDialogName(): String = "share"

    override fun getFromSource(): String = from

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscribes before the view is returned, so the GetShareResult that a tap triggers
        // reaches onStateChanged.
        viewModel.observeViewState({ onStateChanged(it) }, this, "ShareDialog")
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .commonHalfDialogBgPrimary()
                        .padding(vertical = 30.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // One column per enum entry, in declaration order. Each uses the same icon,
                    // and the enum name is its label.
                    SharePlatform.values().forEach { platform ->
                        Column(
                            modifier = Modifier.clickable { share(platform) },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(painterResource(R.drawable.ic_share), null, Modifier.size(44.dp))
                            Text(platform.name, color = Color.White)
                        }
                    }
                }
            }
        }
    }

    /**
     * The image is first made local (with the QR strip); the platform is launched once that
     * result arrives.
     */
    private fun share(platform: SharePlatform) {
        // The lambda keeps the tapped platform and runs only when the view model's GetShareResult
        // comes back. An empty local path becomes null, so ShareContent2 then carries no image.
        val event = ShareEvent(R.drawable.ic_share, R.string.common_share) { localImage ->
            display?.shareToPlatform(
                platform,
                ShareContent2(shareType, link, shareText, localImage.ifEmpty { null }),
                this
            )
        }
        // An empty imageUrl is sent as null.
        viewModel.postIntent(ShareIntent.GetShareInfo(from, event, imageUrl.ifEmpty { null }))
    }

    override fun onStateChanged(marker: UiMarker) {
        // A null localImageUrl is passed on as "". The event's ifEmpty turns it back into null, so
        // null and empty end the same way. PostShareResult is what closes the sheet.
        when (marker) {
            is ShareResult.GetShareResult -> marker.shareEvent.event(marker.localImageUrl ?: "")
            is ShareResult.PostShareResult -> dismissAllowingStateLoss()
            else -> Unit
        }
    }

    /** The platform reports the share as done. */
    override fun shareTo(platform: SharePlatform) {
        // Only reports the share; the sheet stays open until PostShareResult arrives.
        viewModel.postIntent(ShareIntent.PostShare(platform, from))
    }

    override fun onShareCancel() {}

    /** The platform failed to start; its message is shown. */
    override fun onShareResult(message: String) {
        // context is null once the dialog is detached, and then the message is dropped.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onResume() {
        super.onResume()
        // Back from the other app: the launcher judges whether the share went out.
        display?.checkShareResult()
    }

    override fun onDestroy() {
        // The display is let go before the fragment's own teardown.
        display?.dismiss()
        super.onDestroy()
    }
}
