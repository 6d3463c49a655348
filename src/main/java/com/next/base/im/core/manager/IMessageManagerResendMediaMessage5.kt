/*
 * File-private singleton callback over Message2 whose invoke returns Unit without side effects.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerResendMediaMessage5 : (Message2) -> Unit {
    override fun invoke(updated: Message2) {
    }
}
