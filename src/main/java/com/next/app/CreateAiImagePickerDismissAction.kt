/*
 * Forwards each invoke to the wrapped onDismiss callback and adds nothing of its own.
 */
package com.next.app

import functions.Function0

class CreateAiImagePickerDismissAction(
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
    }
}
