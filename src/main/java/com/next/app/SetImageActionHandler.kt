/*
 * Turns an action tag chosen for one album photo into an effect. Tags "4", "1" and "2" post
 * MediaEvent intents for the item to activity.albumViewModel. Tag "3" previews its URL and "7"
 * shares it. Tag "8" runs the picker and crop flow to replace the photo, and "5" opens a report
 * reason picker whose confirmation posts an intent. The fixed action value travels with the
 * select, insert and move intents.
 */
package com.next.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.media.MediaEvent
import com.next.app.frame.base.ext.Res
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.mediator.isp.ShareType
import com.next.feature.design.compose.PhotoInfo
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.ImagePickDialog
import com.next.feature.design.dialog.RadioPickDialog
import com.next.feature.design.route.Router
import com.next.lovey.R
import richtext.annotatedStringOf

// Handles the action picked for an album photo.
internal class SetImageActionHandler(private val activity: EditProfileActivity, private val item: PhotoInfo) : Function1<String, Unit> {
    /**
     * This is always 1, so the action == 1 test in the "2" branch holds and only the photo count
     * decides whether the dialog appears.
     */
    private val action: Int = 1

    override fun invoke(type: String) {
        val capturedType = type
        val capturedItem = item

        // Tags with no branch fall through and do nothing.
        when (capturedType) {
            "6" -> {
                // no-op
            }

            "4" -> {
                // Selection is posted with the item and the fixed action value.
                activity.albumViewModel
                    .postIntent(MediaEvent.ComposeMediaSelected(action, capturedItem))
            }

            "3" -> {
                // The preview needs both the online info and its URL; if either is null, this tag
                // does nothing.
                val onlineInfo = capturedItem.onlineInfo
                if (onlineInfo != null) {
                    val resolvedUrl = onlineInfo.url
                    if (resolvedUrl != null) {
                        Router.openImagePreview(activity, resolvedUrl, null)
                    }
                }
            }

            "1" -> {
                // Removal is posted at once, with no confirmation step.
                activity.albumViewModel
                    .postIntent(MediaEvent.ComposeMediaRemoved(capturedItem))
            }

            "7" -> {
                // The URL passed may be null when the photo has no online info, and the album id
                // is sent in its string form.
                Router.openShare(
                    activity.supportFragmentManager,
                    ShareType.URL_IMAGE,
                    null,
                    activity.albumViewModel.albumId.toString(),
                    capturedItem.onlineInfo?.url,
                    "user_profile_edit",
                )
            }

            "2" -> {
                // With a null or empty photo list, the user first confirms in a dialog, and only
                // the confirm button posts MediaInserted. With at least one photo, the intent goes
                // out at once. For example, an album of 0 photos shows the dialog, but an album of
                // 2 does not.
                if (activity.albumViewModel.photos.value.orEmpty().size == 0 && action == 1) {
                    val title = annotatedStringOf(
                        R.string.me_profile_album_select_to_real_dialog_title,
                        AnnotatedString.Builder(),
                    )
                    // The content is a single run of text coloured with color_FFBB4D, and
                    // pushStyle returns the index that pop later closes.
                    val content = AnnotatedString.Builder()
                        .also { sb ->
                            val styleIndex = sb.pushStyle(
                                SpanStyle(color = Color(Res.getColor(R.color.color_FFBB4D)))
                            )
                            // The finally pops the style even if getString throws, so the
                            // builder's style stack stays balanced before toAnnotatedString.
                            try {
                                sb.append(activity.getString(R.string.me_profile_album_select_to_real_dialog_tips2))
                            } finally {
                                sb.pop(styleIndex)
                            }
                        }
                        .toAnnotatedString()
                    val neutral = annotatedStringOf(
                        R.string.me_profile_album_select_to_real_dialog_ok,
                        AnnotatedString.Builder(),
                    )
                    // The cancel label is a plain string, while the title and confirm text are
                    // annotated strings from annotatedStringOf.
                    val cancel = activity.getString(R.string.me_profile_album_select_to_real_dialog_cancel)

                    // Cancel does nothing, and confirm posts the same MediaInserted intent that
                    // the else branch posts directly.
                    CommonAlertDialog(
                        title = title,
                        content = content,
                        confirmText = neutral,
                        cancelText = cancel,
                        onCancel = {
                            // no-op
                        },
                        onConfirm = {
                            activity.albumViewModel
                                .postIntent(MediaEvent.MediaInserted(action, capturedItem))
                        },
                    ).show(
                        activity.supportFragmentManager,
                        "Select to RealImage Tips",
                    )
                } else {
                    activity.albumViewModel
                        .postIntent(MediaEvent.MediaInserted(action, capturedItem))
                }
            }

            "8" -> {
                // The item is stored on the activity before the picker opens, so it is already set
                // by the time photoCropReplaceLauncher is launched.
                activity.replacingImage = capturedItem
                val dialog = ImagePickDialog()
                // The crop limits match ImageSelectDialogShow: a ratio from 1 to 1.57 and a target
                // of 560 by 880. The pick type is ignored, and the result goes to
                // photoCropReplaceLauncher instead.
                dialog.onSuccess = { type, info ->
                    val config = CropCompatConfig(
                        path = info.path,
                        minAspectRatio = 1f,
                        maxAspectRatio = 1.57f,
                        targetWidth = 560,
                        targetHeight = 880,
                    )
                    activity.photoCropReplaceLauncher.launch(config)
                }
                dialog.onCancel = {
                    // no-op
                }
                dialog.show(activity.supportFragmentManager, "")
            }

            "5" -> {
                // Eight report reasons come in a fixed order. The first is built from getString
                // with buildAnnotatedString, and the other seven come through annotatedStringOf.
                val items = listOf(
                    buildAnnotatedString { append(activity.getString(R.string.report_image_type_0)) },
                    annotatedStringOf(R.string.report_image_type_1, AnnotatedString.Builder()),
                    annotatedStringOf(R.string.report_image_type_2, AnnotatedString.Builder()),
                    annotatedStringOf(R.string.report_image_type_3, AnnotatedString.Builder()),
                    annotatedStringOf(R.string.report_image_type_4, AnnotatedString.Builder()),
                    annotatedStringOf(R.string.report_image_type_5, AnnotatedString.Builder()),
                    annotatedStringOf(R.string.report_image_type_6, AnnotatedString.Builder()),
                    annotatedStringOf(R.string.report_image_type_7, AnnotatedString.Builder()),
                )
                val categories = items
                val title = annotatedStringOf(R.string.common_report_upper, AnnotatedString.Builder())
                val description = annotatedStringOf(R.string.report_image_del_tips, AnnotatedString.Builder())
                val confirmLabel = annotatedStringOf(R.string.common_send, AnnotatedString.Builder())
                val cancelLabel = activity.getString(R.string.common_cancel)
                // The reasons become the radio options, with send as the confirm label and cancel
                // as the dismiss label.
                val picker: RadioPickDialog = RadioPickDialog.create(
                    categories,
                    confirmLabel,
                    titleText = title,
                    contentText = description,
                    dismissText = cancelLabel,
                )
                // PictureMoved is posted with the entry picked when it is sent.
                picker.onConfirmClick = { reason ->
                    activity.albumViewModel
                        .postIntent(MediaEvent.PictureMoved(reason, capturedItem, action))
                }
                picker.show(activity.supportFragmentManager, "RadioPickDialog")
            }
        }
    }
}
