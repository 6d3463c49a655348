/*
 * Handles a tap on an album photo. While reviewingState is true it only shows a reviewing toast.
 * Otherwise it builds a bottom-sheet menu from the tapped photo's online info and passes the
 * choice, with that PhotoInfo, to SetImageActionHandler. Each label keeps the same id in every
 * menu: "3" preview, "7" share, "8" change, "4" delete, "6" cancel.
 */
package com.next.app

import androidx.compose.runtime.State
import com.next.data.model.user.PhotoState
import com.next.data.model.user.Secret
import com.next.feature.design.compose.PhotoInfo
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.SelectionType
import com.next.lovey.R
import com.next.base.common.extensions.showToast
import kotlin.jvm.internal.Lambda

// 相册照片点击：审核中仅提示，否则按照片状态弹出操作菜单
internal class PhotoClickAction(
    private val reviewingState: State<Boolean>,
    private val owner: EditProfileActivity
) : Lambda<Unit>(2), (PhotoInfo, Int) -> Unit {

    override fun invoke(info: PhotoInfo, position: Int) {
        if (reviewingState.value) {
            owner.showToast(R.string.me_profile_album_reviewing)
        } else {
            owner.photoIndex = 1
            val photo = info.onlineInfo

            // 列表中的 null 占位项会被过滤掉
            val options = if (photo?.isSelected() == true) {
                // A selected photo gets preview, share, change and cancel, but never delete.
                listOf(
                    BottomSheetSelection("3", owner.getString(R.string.common_preview)),
                    BottomSheetSelection("7", owner.getString(R.string.common_share)),
                    BottomSheetSelection("8", owner.getString(R.string.upload_photo_change)),
                    null,
                    BottomSheetSelection("6", owner.getString(R.string.common_cancel), SelectionType.CANCEL)
                ).filterNotNull()
            } else if (photo?.getPhotoState() != PhotoState.Passed) {
                // This branch is reached for any photo not in the Passed state, and also when
                // onlineInfo is null, because null differs from Passed. Only delete and cancel are
                // offered.
                listOf(
                    BottomSheetSelection("4", owner.getString(R.string.common_delete), SelectionType.WARN),
                    BottomSheetSelection("6", owner.getString(R.string.common_cancel), SelectionType.CANCEL)
                ).filterNotNull()
            } else {
                // For a passed, unselected photo, delete appears only when its secret is not
                // Unset. A passed photo with Secret.Unset therefore gets four options: preview,
                // share, change and cancel.
                listOf(
                    BottomSheetSelection("3", owner.getString(R.string.common_preview)),
                    BottomSheetSelection("7", owner.getString(R.string.common_share)),
                    BottomSheetSelection("8", owner.getString(R.string.upload_photo_change)),
                    null,
                    if (photo?.getSecret() != Secret.Unset) BottomSheetSelection(
                        "4",
                        owner.getString(R.string.common_delete),
                        SelectionType.WARN
                    ) else null,
                    BottomSheetSelection("6", owner.getString(R.string.common_cancel), SelectionType.CANCEL)
                ).filterNotNull()
            }

            BottomSheetDialog(
                options,
                SetImageActionHandler(owner, info)
            ).show(owner.supportFragmentManager, "showSetImageActionDialog")
        }
    }
}
