/*
 * File-private singleton accepting a Message2; invoking it reads nothing and changes no state.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerResendMediaMessage2 : (Message2) -> Unit {
    override fun invoke(message: Message2) {
    }
}
