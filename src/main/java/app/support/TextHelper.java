/*
 * appendNbsp adds one non-breaking space to an AnnotatedString builder; slashIfBlank replaces null
 * or whitespace-only text with "/".
 */
package app.support;

import kotlin.text.StringsKt;

public final class TextHelper {
    public static void appendNbsp(androidx.compose.ui.text.AnnotatedString.Builder builder) {
        for (int i = 0; i < 1; i++) {
            builder.append("\u00a0");
        }
    }

    public static final String slashIfBlank(String text) {
        return text == null || StringsKt.isBlank(text) ? "/" : text;
    }
}
