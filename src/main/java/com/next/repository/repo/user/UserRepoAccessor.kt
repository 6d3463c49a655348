/*
 * Exposes the user-related repositories through one accessor interface whose implementation comes
 * from the service locator, looked up with the app context.
 */
package com.next.repository.repo.user

import appcontext.AppContextHolder
import flow.ServiceLocator

interface UserRepoAccessor {
  val userInfoRepo: UserInfoRepo
  fun getNewUserInfoRepo(): NewUserInfoRepo
  fun getAlbumRepo(): AlbumRepo

  companion object {
    // Resolved from the service locator on first access.
    val lazyInstance = lazy {
      ServiceLocator.getService(AppContextHolder.context, UserRepoAccessor::class.java)
    }

    /**
     * Every read returns the object from the first lookup, and lazy's default mode synchronizes
     * that lookup.
     */
    val instance: UserRepoAccessor get() = lazyInstance.value
  }
}
