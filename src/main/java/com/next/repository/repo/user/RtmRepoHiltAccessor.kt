/*
 * Exposes a shared RtmRepo accessor, resolved once through ServiceLocator with the application
 * context from AppContextHolder.
 */
package com.next.repository.repo.user

import appcontext.AppContextHolder
import flow.ServiceLocator

interface RtmRepoHiltAccessor {
    val rtmRepo: RtmRepo

    companion object {
        // Entry point resolved lazily on first access
        val instance: RtmRepoHiltAccessor by lazy {
            ServiceLocator.get(AppContextHolder.context,RtmRepoHiltAccessor::class.java) as RtmRepoHiltAccessor
        }
    }
}
