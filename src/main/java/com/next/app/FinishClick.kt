/*
 * Closes the page by finishing the activity, with no other work.
 */
package com.next.app

// 关闭页面
internal class FinishClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.finish()
    }
}
