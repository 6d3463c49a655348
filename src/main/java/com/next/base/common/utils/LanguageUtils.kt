// Written from its callers: applies the app language chosen in settings to a context's resources.
package com.next.base.common.utils

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object LanguageUtils {

    /** The locale a language stands for; AUTO follows the system language. */
    private fun localeOf(language: AppLanguage): Locale =
        if (language == AppLanguage.AUTO) Resources.getSystem().configuration.locales[0] else Locale(language.code)

    /** Whether the device offers the language (AUTO always is). */
    fun isSupported(context: Context, language: AppLanguage): Boolean =
        language == AppLanguage.AUTO || Locale.getAvailableLocales().any { it.language == language.code }

    @Suppress("DEPRECATION")
    fun setLanguage(context: Context, language: AppLanguage) {
        val locale = localeOf(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
