/*
 * Shows an app-update prompt as a dialog fragment whose Compose content and button actions follow
 * one of four update types. The type comes from the supplied UpdateInfo, using its force flag and
 * whether it has a non-empty store link. The fragment passes that type and its own callbacks into
 * the composable. The composable picks the images, button label and visible controls, and routes
 * clicks back to those callbacks. Every dismissal sends an UPDATE event to the listener found
 * through ServiceRegistry.
 */
package com.next.feature.updater

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.UpdateInfo
import app.contract.EventListener2
import app.locator.ServiceRegistry
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.mediator.isp.EventType
import com.next.base.ui.compose.Spacer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.noRippleClick
import com.next.base.ui.compose.painterResource
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiState
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.lovey.R
import de.charlex.compose.HtmlText
import kotlin.LazyThreadSafetyMode
import app.webview.WebviewUtils as DefaultUpdateInfo

/**
 * The no-arg primary constructor lets the framework recreate the fragment. In that case the
 * properties below keep their defaults: no info, a store callback returning false, and a no-op
 * download callback.
 */
class UpdaterDialog() : BaseDialogFragment() {

    /**
     * Must be set before contentType is first read, because that lazy value is computed only once.
     */
    var updateInfo: UpdateInfo? = null

    /**
     * The Boolean result is ignored by the click handling here.
     */
    var onGpUpdateClick: () -> Boolean = { false }

    var onDownloadClick: () -> Unit = {}

    /**
     * Looked up on first use, which in this class is the first dismissal. It throws
     * IllegalStateException if no EventListener2 is registered. PUBLICATION mode may run the
     * lookup more than once under concurrent access, but every caller sees the first stored
     * result.
     */
    private val EVENT_MANAGER by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.getService(EventListener2::class.java)
            ?: throw IllegalStateException("Need impl ${EventListener2::class.java} interface")
    }

    // Forced or optional update, depending on whether a store link is available
    private val contentType: UpdaterDialog.UpdateType by lazy {
        // Example: isForceUpdate true with gpLink "" gives FORCE_MOVE, because an empty or null
        // link counts as no store link. A null updateInfo falls through to NONE.
        updateInfo?.let {
            val isForceUpdate = it.isForceUpdate
            val hasGp = it.gpLink?.isNotEmpty() == true
            when {
                isForceUpdate && hasGp -> UpdateType.FORCE_UPDATE
                isForceUpdate && !hasGp -> UpdateType.FORCE_MOVE
                !isForceUpdate && hasGp -> UpdateType.UNFORCE
                else -> UpdateType.NONE
            }
        } ?: UpdateType.NONE
    }

    /**
     * UNFORCE and FORCE_UPDATE both offer the store update. FORCE_MOVE and NONE offer a download
     * instead, and only UNFORCE can be put off.
     */
    enum class UpdateType {
        UNFORCE, FORCE_UPDATE, FORCE_MOVE, NONE
    }

    /**
     * Convenience constructor that fills the three properties after the no-arg constructor has
     * run.
     */
    constructor(
        updateInfo: UpdateInfo?,
        onGpUpdateClick: () -> Boolean,
        onDownloadClick: () -> Unit
    ) : this() {
        this.updateInfo = updateInfo
        this.onGpUpdateClick = onGpUpdateClick
        this.onDownloadClick = onDownloadClick
    }

    override fun getDialogName(): String = "update"

    override fun isShowDirect(): Boolean = false

    /**
     * Together with the missing "try later" link for forced types, this leaves a forced prompt
     * with only its main button as a way forward.
     */
    override fun isCancelableOnOutside(): Boolean = false

    override fun onStart() {
        super.onStart()
        // Cleared on every start, so the dialog window does not keep fullscreen mode while it is
        // shown.
        dialog?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onBeforeDismiss() {
        when (contentType) {
            UpdateType.UNFORCE -> {}
            UpdateType.FORCE_UPDATE -> {}
            UpdateType.FORCE_MOVE -> {}
            else -> {}
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Runs for every dismissal path, including after the UNFORCE update click and "try later".
        EVENT_MANAGER.onEvent(EventType.UPDATE)
    }

    /**
     * Sends the target version code, name and force flag. With no update info, the map is empty.
     */
    override fun getReportArgs(): Map<String, String> = updateInfo?.let {
        mapOf(
            "last_code" to it.versionCode.toString(),
            "last_name" to it.versionName,
            "is_force_update" to it.isForceUpdate.toString()
        )
    } ?: emptyMap()

    override fun onStateChanged(state: UiState) {

    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // contentType is read here, which fixes the update type for the rest of the fragment's
        // life.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                Box(
                    modifier = Modifier.Companion.fillMaxSize(),
                    contentAlignment = Alignment.Companion.Center,
                ) {
                    UpdaterDialogContent(
                        updateInfo = updateInfo,
                        updateType = contentType,
                        onForceClick = {
                            reportClick("update")

                            if (contentType == UpdateType.UNFORCE) {
                                // The optional path closes the dialog before handing off to the
                                // store. The forced path calls the same callback but leaves the
                                // dialog open, so the user cannot get past it.
                                dismiss()
                                onGpUpdateClick()
                            } else {
                                onGpUpdateClick()
                            }
                        },
                        onDownload = {
                            reportClick("download")
                            onDownloadClick()
                        },
                        onTryLater = {
                            reportClick("dismiss")
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun UpdaterDialogContent(
        updateInfo: UpdateInfo?,
        updateType: UpdaterDialog.UpdateType,
        onForceClick: () -> Unit,
        onDownload: () -> Unit,
        onTryLater: () -> Unit,
    ) {
        // Shared 20dp horizontal inset used by the title, the button box and the "try later" text.
        val contentModifier = Modifier.Companion
            .wrapContentSize()
            .padding(horizontal = 20.dp)
        Box(
            modifier = Modifier.Companion
                .padding(horizontal = 40.dp)
                .wrapContentSize(),
            contentAlignment = Alignment.Companion.Center,
        ) {
            // The card sits at the bottom of the box with 23dp top padding. The image at the end
            // is drawn on top at TopCenter, so it overlaps the card's upper edge. The larger 60dp
            // bottom-end corner gives the card its uneven shape.
            Column(
                modifier = Modifier.Companion
                    .align(Alignment.Companion.BottomCenter)
                    .padding(top = 23.dp)
                    .wrapContentSize()
                    .clip(RoundedCornerShape(30.dp, 30.dp, 60.dp, 30.dp))
                    .drawableBackground(R.drawable.bg_updater_card_base)
            ) {
                // Only the two store-update types get a header image. FORCE_MOVE and NONE get a
                // 72dp gap of the same role instead.
                when (updateType) {
                    UpdateType.FORCE_UPDATE -> Image(
                        painter = painterResource(R.drawable.bg_updater_force_to_gp),
                        contentDescription = null,
                        modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally),
                    )

                    UpdateType.UNFORCE -> Image(
                        painter = painterResource(R.drawable.bg_updater_unforce),
                        contentDescription = null,
                        modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally)
                    )

                    else -> Spacer(
                        height = 72.dp
                    )
                }
                Spacer(height = 18.dp)
                // Title and description are rendered as HTML. A missing value shows as an empty
                // string rather than hiding the view.
                HtmlText(
                    text = updateInfo?.title ?: "",
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W600,
                        color = colorResource(R.color.color_white_100),
                    ),
                    modifier = contentModifier
                )
                Spacer(height = 18.dp)
                // heightIn comes before verticalScroll, so long descriptions stop at 300dp and
                // scroll inside that space.
                HtmlText(
                    modifier = Modifier.Companion
                        .heightIn(max = 300.dp)
                        .wrapContentSize()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    text = updateInfo?.description ?: "",
                    style = TextStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Companion.W400
                    )
                )
                Spacer(height = 18.dp)
                Box(
                    modifier = contentModifier
                ) {
                    // The label and the action use the same test. Store types show "update now"
                    // and call onForceClick. FORCE_MOVE and NONE show "download now" and call
                    // onDownload.
                    PrimaryGradientButton.LagerText(
                        text = if (updateType == UpdateType.UNFORCE || updateType == UpdateType.FORCE_UPDATE) stringResource(
                            R.string.update_now
                        ) else stringResource(R.string.download_now),
                        width = Float.POSITIVE_INFINITY,
                        onClick = {
                            if (updateType == UpdateType.UNFORCE || updateType == UpdateType.FORCE_UPDATE) {
                                onForceClick()
                            } else {
                                onDownload()
                            }
                        }
                    )
                }
                Spacer(height = 20.dp)
                // The dismiss link appears only for the optional update.
                if (updateType == UpdateType.UNFORCE) {
                    Text(
                        text = stringResource(R.string.try_later),
                        modifier = contentModifier
                            .alpha(0.7f)
                            .noRippleClick { onTryLater() },
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            lineHeight = 30.sp,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Companion.W500
                        )
                    )
                }
                Spacer(height = 20.dp)
            }
            // Drawn after the column, so it paints over the card. Both FORCE_MOVE and NONE use the
            // same foreground image.
            Image(
                painter = when (updateType) {
                    UpdateType.UNFORCE -> painterResource(R.drawable.fg_updater_rocket)
                    UpdateType.FORCE_UPDATE -> painterResource(R.drawable.fg_updater_force_move)
                    else -> painterResource(R.drawable.fg_updater_force_unmove)
                },
                contentDescription = null,
                modifier = Modifier.Companion.align(Alignment.Companion.TopCenter)
            )
        }
    }

    /**
     * Preview of the FORCE_UPDATE layout on a white background, with no-op callbacks.
     */
    @Composable
    @Preview
    fun UpdaterDialogContentPreview() {
        Box(
            modifier = Modifier.Companion
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Companion.Center
        ) {
            UpdaterDialogContent(
                updateInfo = DefaultUpdateInfo(),
                updateType = UpdateType.FORCE_UPDATE,
                onForceClick = {},
                onDownload = {},
                onTryLater = {},
            )
        }
    }

}
