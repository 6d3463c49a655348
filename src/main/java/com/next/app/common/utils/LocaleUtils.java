/*
 * Builds a language tag like en_US from the device's preferred locale. It swaps old ISO language
 * codes for current ones and adds the country only when the country is not blank.
 */
package com.next.app.common.utils;

import android.os.Build;
import android.os.LocaleList;


import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class LocaleUtils {

    // Legacy ISO 639 codes mapped to their current form
    public static final Map<String, String> languageAliases = MapsKt.mapOf(new Pair<>("in", "id"), new Pair<>("iw", "he"), new Pair<>("ji", "yi"));

    public static String getLanguageTag() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // LocaleList exists from API 24; an empty list, a null first entry or any
                // exception falls back to Locale.getDefault().
                if (LocaleList.getDefault().size() <= 0 || (locale = LocaleList.getDefault().get(0)) == null) {
                    locale = Locale.getDefault();
                }
            } catch (Exception e) {
                locale = Locale.getDefault();
            }
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        String alias = languageAliases.get(language);
        if (alias != null) {
            language = alias;
        }
        String country = locale.getCountry();
        if (country != null && !StringsKt.isBlank(country)) {
            // Example: locale in-ID maps to id through the alias, giving id_ID; with a blank
            // country only id is returned.
            return language + "_" + country;
        }
        return language;
    }
}
