package com.next.repository.repo.common;

import app.storage.impl.LanguageStore;

import java.util.Locale;

public final class LanguageHelper {
    public static String getCurrentLanguage() {
        String currentLanguage = LanguageStore.INSTANCE.getReader().getString("current_language");
        if (currentLanguage == null) {
            currentLanguage = "";
        }
        // A stored value that is null or empty falls back to the default locale's language code.
        return (currentLanguage.length() == 0) ? Locale.getDefault().getLanguage() : currentLanguage;
    }

    /** The same language code, for callers holding the instance that RepoHiltAccessor.commonRepo() gives. */
    public String currentLanguage() {
        return getCurrentLanguage();
    }

    public String getLanguage() {
        return getCurrentLanguage();
    }

    /** The device's country code. */
    public String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
