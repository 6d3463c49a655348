/*
 * Logs out ImInit's targetManager and throws if that manager is null.
 */
package com.next.app.aegis.im

object LogoutHandler : () -> Unit {
    override fun invoke() {
        val targetManager = ImInit.targetManager
        targetManager!!.logout()
    }
}
