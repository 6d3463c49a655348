/*
 * Function object taking a list of any element type; calling it has no effect.
 */
package com.next.base.im.core.manager

internal class IMessageManagerGetLocalHistoryMessages1 : (List<*>) -> Unit {
    override fun invoke(messages: List<*>) {
    }
}
