/*
 * Supplies the common repository's current language, looked up again on every invocation.
 */
package com.next.feature.live.call.viewmodel

import com.next.repository.repo.RepoHiltAccessor

object AppLangLazy : Function0<Any> {
    override fun invoke(): Any {
        return RepoHiltAccessor.Companion.getInstance().commonRepo.getCurrentLanguage()
    }
}
