// Missing class, written from its callers: outlined helpers for data-class toString/hashCode and resource text.
package app.diag;

import androidx.compose.ui.text.AnnotatedString;

import appcontext.AppContextHolder;

public final class ArrayUtil {

    // A toString builder that starts with the five given parts.
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    // One step of a hash chain: adds the float's bits to the hash so far, then multiplies.
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    // Appends the string resource to the builder and returns the text built.
    public static AnnotatedString buildText(int resId, AnnotatedString.Builder builder) {
        builder.append(AppContextHolder.context.getString(resId));
        return builder.toAnnotatedString();
    }

    public static AnnotatedString buildAnnotated(int resId, AnnotatedString.Builder builder) {
        return buildText(resId, builder);
    }

    public static AnnotatedString getStringResource(int resId) {
        return buildText(resId, new AnnotatedString.Builder());
    }
}
