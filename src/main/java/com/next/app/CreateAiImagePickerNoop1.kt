/*
 * Stateless singleton whose invoke does nothing, usable wherever a Function0 is required.
 */
package com.next.app

import functions.Function0

object CreateAiImagePickerNoop1 : Function0<Unit> {
    override fun invoke() {}
}
