/*
 * Exposes five singleton-scoped repositories through a Hilt entry point, for code that cannot
 * receive them by injection. The companion resolves the accessor once with
 * ServiceLocator.getEntryPoint and AppContextHolder.context, then hands that same instance to
 * every caller.
 */
package com.next.repository.repo

import appcontext.AppContextHolder
import flow.ServiceLocator
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.LanguageHelper
import com.next.repository.repo.config.ConfigRepository
import com.next.repository.repo.feedback.FeedbackRepository
import com.next.repository.repo.report.ReportRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepoHiltAccessor {

    fun feedbackRepo(): FeedbackRepository

    fun reportRepo(): ReportRepository

    fun configRepo(): ConfigRepository

    fun commonRepo(): LanguageHelper

    fun fileUploadRepo(): FileUploadRepo

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the context is read only on the first
         * getInstance call, even if several threads call it at once.
         */
        private val lazyInstance by lazy {
            ServiceLocator.getEntryPoint(AppContextHolder.context, RepoHiltAccessor::class.java)
        }

        fun getInstance():  RepoHiltAccessor{
            return lazyInstance
        }
    }
}
