/*
 * Sealed set of block-list actions: load the list, refreshing by default, or unblock the given
 * user.
 */
package app.block

import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.UserInfo

sealed class BlockListIntent : Placeholder() {
    data class Load(
        val refresh: Boolean = true,
    ) : BlockListIntent()

    data class Unblock(
        val userInfo: UserInfo
    ) : BlockListIntent()
}
