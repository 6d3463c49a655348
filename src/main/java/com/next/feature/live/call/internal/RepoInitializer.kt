/*
 * Supplies the RtmRepo from its Hilt accessor each time this function object is invoked.
 */
package com.next.feature.live.call.internal

import com.next.repository.repo.user.RtmRepo
import com.next.repository.repo.user.RtmRepoHiltAccessor

internal object RepoInitializer : () -> RtmRepo {
    override operator fun invoke(): RtmRepo {
        return RtmRepoHiltAccessor.instance.rtmRepo
    }
}
