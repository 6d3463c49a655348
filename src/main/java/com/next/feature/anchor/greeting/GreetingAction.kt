/*
 * The actions the greeting screen accepts: refresh, dismiss, delete a greeting by group and index,
 * and add a greeting with its type, content and optional picture.
 */
package com.next.feature.anchor.greeting

import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.framework.Placeholder
import com.next.data.model.im.GreetingType

sealed class GreetingAction : Placeholder() {
    object Refresh : GreetingAction()
    object Dismiss : GreetingAction()
    data class DeleteGreetingById(val groupId: String, val index: Int) : GreetingAction()
    /**
     * The greeting to add is placed by groupId and index, and photoInfo may be null when no
     * picture goes with it.
     */
    data class AddGreeting(
        val groupId: String,
        val index: Int,
        val type: GreetingType,
        val content: String,
        val photoInfo: PictureInfo?,
    ) : GreetingAction()
}
