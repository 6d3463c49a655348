/*
 * On every activity creation, maps the current language code to an AppLanguage and applies it to
 * both the application and the new activity, so each screen starts in that language.
 */
package com.next.app.aegis

import android.app.Activity
import android.os.Bundle
import com.next.base.common.activity.ActivityTracker
import com.next.base.common.utils.AppLanguage
import com.next.base.common.utils.LanguageUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.common.LanguageHelper

object LanguageCallbacks : ActivityTracker.ActivityListener() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        RepoHiltAccessor.getInstance().commonRepo().let {
            val language: String = LanguageHelper.getCurrentLanguage()
            // Matching is exact and case-sensitive: "fr" or "EN" falls through to ENGLISH.
            val app_language = when {
                language == "ar" -> AppLanguage.ARAB
                language == "en" -> AppLanguage.ENGLISH
                language == "tr" -> AppLanguage.TURKISH
                language == "es" -> AppLanguage.SPANISH
                language == "fa" -> AppLanguage.FARIS
                language == "pt" -> AppLanguage.PORTUGUESE
                language == "hi" -> AppLanguage.HINDI
                else -> {
                    AppLanguage.ENGLISH // 默认值
                }
            }

            // The application is set first, then the activity being created.
            LanguageUtils.setLanguage(ActivityTracker.application, app_language)
            LanguageUtils.setLanguage(activity, app_language)
        }
    }
}
