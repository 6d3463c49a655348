/*
 * Supplies the IM repository as a function value.
 */
package com.next.feature.anchor.greeting.floatwindow

import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor

/** 获取 IM 仓库 */
internal class RepoProvider : () -> RongCloudBizRepo {
    override fun invoke(): RongCloudBizRepo {
        // Looked up through the Hilt accessor on each call rather than cached here.
        return RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo()
    }
}
