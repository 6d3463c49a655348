/*
 * Converts a string that starts with rich: into an AnnotatedString and a map of inline image
 * content for Compose text. The text after the prefix is scanned for #{type:value|key:val...}
 * markup. Plain runs between matches get the default span style. Each match has its style list
 * parsed into an optional color and font size, is resolved into a text or image element, and is
 * appended. Tag and id markup go to resolvers passed in by the caller, url markup becomes an
 * image, and text markup becomes styled text. The static imageCounter is the only state shared
 * between calls and is reset at the start of each parse.
 */
package com.next.base.ui.util.richtext;

import functions.UnaryFunction;

import app.net3.ComposeHelpers;






import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaImpl;



import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.foundation.text.InlineTextContent;

import com.next.base.corelib.log.AppLogsKt;
import com.next.base.ui.compose.image.glide.GlideAsyncImageKt;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;


public final class RichTextParser {

    /**
     * Numbers url images within one parse and is reset to zero at the start of every parseRichText
     * call; being static, it is shared by all callers.
     */
    public static int imageCounter;

    public static final RichTextParser INSTANCE = new RichTextParser();

    // Markup of the form #{type:value} with an optional |key:val|key:val style list
    public static final Pattern markupPattern = Pattern.compile("#\\{([^:{}]+):([^|}]+)(\\|[^}]+)?\\}");

    /**
     * Splits a style list such as color:FF0000|size:14 into the key:value pairs color/FF0000 and
     * size/14; pipes separate the pairs.
     */
    public static final Pattern styleParamPattern = Pattern.compile("([^:|]+):([^|]+)");

    /** The form Kotlin callers use; same as parseRichText. */
    public static RichTextResult parse(Context context, String text, SpanStyle defaultStyle, kotlin.jvm.functions.Function1 tagResolver, kotlin.jvm.functions.Function1 idResolver) {
        return parseRichText(context, text, defaultStyle, tagResolver, idResolver);
    }

    /** The whole text as one span in the given style. */
    private static AnnotatedString plain(String text, SpanStyle style) {
        AnnotatedString.Builder b = new AnnotatedString.Builder();
        int i = b.pushStyle(style);
        b.append(text);
        b.pop(i);
        return b.toAnnotatedString();
    }

    /**
     * Walks the markup matches left to right, with i marking the end of the last consumed region,
     * so every character after the prefix is appended exactly once, either as default-styled text
     * or as the output of one match.
     */
    public static RichTextResult parseRichText(Context context, String text, SpanStyle defaultStyle, kotlin.jvm.functions.Function1 tagResolver, kotlin.jvm.functions.Function1 idResolver) {
        // The counter restarts for each parse, so keys built from it stay small and are repeatable
        // for the same input.
        imageCounter = 0;
        // Null or whitespace-only input gives an empty string with no inline content instead of an
        // exception.
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            return new RichTextResult(plain("", defaultStyle), new LinkedHashMap<>());
        }
        // Text without the exact rich: prefix, including one in a different letter case, is shown
        // verbatim, so markup in it is not interpreted.
        if (!text.startsWith("rich:")) {
            return new RichTextResult(plain(text, defaultStyle), new LinkedHashMap<>());
        }
        // Skips the five characters of the rich: prefix; match offsets below are relative to this
        // substring.
        String substring = text.substring(5);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        Map<String, InlineTextContent> inlineContent = new LinkedHashMap<>();
        Matcher matcher = markupPattern.matcher(substring);
        int i = 0;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Appends the text between the previous match and this one, for example Hi in
            // rich:Hi#{text:x}, before handling the match.
            if (start > i) {
                int styleIndex = builder.pushStyle(defaultStyle);
                // The index from pushStyle is passed to pop on both the normal and the throwing path, so
                // the two calls always stay paired.
                try {
                    builder.append(substring.substring(i, start));
                    Unit unit = Unit.INSTANCE;
                    builder.pop(styleIndex);
                } catch (Throwable t) {
                    builder.pop(styleIndex);
                    throw t;
                }
            }
            String typeGroup = matcher.group(1);
            String type = typeGroup != null ? kotlin.text.StringsKt.trim(typeGroup).toString() : null;
            String valueGroup = matcher.group(2);
            String value = valueGroup != null ? kotlin.text.StringsKt.trim(valueGroup).toString() : null;
            String styleGroup = matcher.group(3);
            // For #{text:Hello|color:FF0000|size:14}, group 3 is |color:FF0000|size:14, and
            // dropping one character removes the leading pipe.
            String styleSpec = styleGroup != null ? kotlin.text.StringsKt.drop(kotlin.text.StringsKt.trim(styleGroup).toString(), 1) : null;
            // If the type or value is missing, the raw match is kept as visible text in the
            // default style and a warning is logged.
            if (type == null || value == null) {
                int styleIndex = builder.pushStyle(defaultStyle);
                try {
                    builder.append(matcher.group(0));
                    Unit unit = Unit.INSTANCE;
                    builder.pop(styleIndex);
                } catch (Throwable t) {
                    builder.pop(styleIndex);
                    throw t;
                }
                AppLogsKt.getAppLog().logWarning("RichTextParser", "Malformed markup: " + matcher.group(0));
            } else {
                ElementStyle elementStyle;
                // No style list, or a blank one, produces an element style with neither color nor
                // size set.
                if (styleSpec == null || kotlin.text.StringsKt.isBlank(styleSpec)) {
                    elementStyle = RichTextSpans.elementStyle(null, null);
                } else {
                    Matcher paramMatcher = styleParamPattern.matcher(styleSpec);
                    Integer color = null;
                    Float fontSize = null;
                    // Later pairs overwrite earlier ones, so with color:FF0000|color:00FF00 the
                    // color ends up 00FF00. Keys outside the four handled ones are ignored.
                    while (paramMatcher.find()) {
                        String keyGroup = paramMatcher.group(1);
                        // Keys are lowercased with Locale.ROOT, so ColorId and COLORID both reach
                        // the colorid case.
                        String key = keyGroup != null ? kotlin.text.StringsKt.trim(keyGroup).toString().toLowerCase(Locale.ROOT) : null;
                        String paramGroup = paramMatcher.group(2);
                        String param = paramGroup != null ? kotlin.text.StringsKt.trim(paramGroup).toString() : null;
                        if (key == null || param == null) {
                            continue;
                        }
                        try {
                            switch (key) {
                                case "colorid": {
                                    Resources resources = context.getResources();
                                    // Looks up a color resource by name in the app's own package;
                                    // getIdentifier returns 0 when none exists, and that case is
                                    // only logged.
                                    int identifier = resources.getIdentifier(param, "color", context.getPackageName());
                                    if (identifier != 0) {
                                        color = context.getColor(identifier);
                                    } else {
                                        AppLogsKt.getAppLog().logWarning("RichTextParser", "Color resource ID not found: " + param);
                                    }
                                    break;
                                }
                                case "sizeid": {
                                    int identifier = context.getResources().getIdentifier(param, "dimen", context.getPackageName());
                                    if (identifier != 0) {
                                        // Converts the dimension's pixel size into scaled pixels;
                                        // for example, 32 px at a scaledDensity of 2 gives a font
                                        // size of 16.
                                        fontSize = context.getResources().getDimensionPixelSize(identifier) / context.getResources().getDisplayMetrics().scaledDensity;
                                    } else {
                                        AppLogsKt.getAppLog().logWarning("RichTextParser", "Dimension resource ID not found: " + param);
                                    }
                                    break;
                                }
                                case "size": {
                                    Float size;
                                    try {
                                        // A size value that is not a number leaves any earlier
                                        // font size unchanged rather than clearing it.
                                        size = kotlin.text.StringsKt.toFloatOrNull(param);
                                    } catch (NumberFormatException e) {
                                        size = null;
                                    }
                                    if (size != null) {
                                        fontSize = size;
                                    }
                                    break;
                                }
                                case "color": {
                                    // A missing # is added, so FF0000 and #FF0000 both parse. A
                                    // value Color.parseColor rejects throws, and the catch below
                                    // logs it while the loop moves on to the next pair.
                                    color = Color.parseColor(param.startsWith("#") ? param : "#" + param);
                                    break;
                                }
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            AppLogsKt.getAppLog().logException("RichTextParser", "Error parsing style param: " + key + ":" + param, e);
                        }
                    }
                    elementStyle = RichTextSpans.elementStyle(color, fontSize);
                }
                String lowerCase = type.toLowerCase(Locale.ROOT);
                int hashCode = lowerCase.hashCode();
                RichTextElement element;
                // The hash comparisons only narrow the candidates; each branch still confirms the
                // name with equals. So the type must be id, tag, url or text in any letter case,
                // and anything else resolves to null.
                if (hashCode != 3355) {
                    if (hashCode != 114586) {
                        if (hashCode != 116079) {
                            if (hashCode != 3556653 || !lowerCase.equals("text")) {
                                element = null;
                            } else {
                                element = RichTextSpans.textElement(value, elementStyle);
                            }
                        } else if (lowerCase.equals("url")) {
                            // The current counter value is passed in alongside the url, and the
                            // counter is then advanced, so each url image in one parse gets its
                            // own counter value.
                            String imageKey = ComposeHelpers.concatParts("img_url_", imageCounter, "_", value);
                            imageCounter++;
                            float styleSize = RichTextSpans.imageSize(elementStyle, 16f);
                            element = RichTextSpans.imageElement(imageKey, null, value, null, styleSize);
                        } else {
                            element = null;
                        }
                    } else if (lowerCase.equals("tag") && tagResolver != null) {
                        // Tag values go to the caller's resolver, and its result must be a
                        // RichTextElement or null. When no resolver is given, the markup falls
                        // through as unresolved.
                        element = (RichTextElement) tagResolver.invoke(value);
                    } else {
                        element = null;
                    }
                } else if (lowerCase.equals("id")) {
                    // Id values must parse as an int; a non-numeric id, or a missing idResolver,
                    // leaves the element null, so the markup is shown literally.
                    Number number = kotlin.text.StringsKt.toIntOrNull(value);
                    if (number == null) {
                        element = null;
                    } else {
                        int intValue = number.intValue();
                        element = idResolver != null ? (RichTextElement) idResolver.invoke(Integer.valueOf(intValue)) : null;
                    }
                } else {
                    element = null;
                }
                // The element's own style is combined with the default style for this span; an
                // element of any type other than the three checked here appends nothing.
                if (element instanceof RichTextElement.TextElement) {
                    RichTextElement.TextElement textElement = (RichTextElement.TextElement) element;
                    int styleIndex = builder.pushStyle(RichTextSpans.spanStyle(elementStyle, defaultStyle));
                    try {
                        builder.append(textElement.getText());
                        Unit unit = Unit.INSTANCE;
                        builder.pop(styleIndex);
                    } catch (Throwable t) {
                        builder.pop(styleIndex);
                        throw t;
                    }
                } else if (element instanceof RichTextElement.ImageElement) {
                    RichTextElement.ImageElement imageElement = (RichTextElement.ImageElement) element;
                    String key = imageElement.getKey();
                    // Object replacement character marks where the inline image is placed
                    androidx.compose.foundation.text.InlineTextContentKt.appendInlineContent(builder, key, "\ufffc");
                    // The image is rebuilt with the size worked out from the element style and the
                    // requested size, so the stored inline content matches the size used for the
                    // placeholder.
                    float size = RichTextSpans.imageSize(elementStyle, RichTextSpans.requestedSize(imageElement));
                    RichTextElement.ImageElement sizedImage = RichTextSpans.imageElement(imageElement.getKey(), imageElement.getDrawable(), imageElement.getUrl(), imageElement.getContentDescription(), size);
                    // The map key must equal the one given to appendInlineContent so Compose can
                    // pair the placeholder with its content. A later image with the same key
                    // replaces the earlier entry, and insertion order is kept.
                    inlineContent.put(key, RichTextSpans.inlineImage(sizedImage, size));
                } else if (element == null) {
                    int styleIndex = builder.pushStyle(defaultStyle);
                    try {
                        builder.append(matcher.group(0));
                        Unit unit = Unit.INSTANCE;
                        builder.pop(styleIndex);
                    } catch (Throwable t) {
                        builder.pop(styleIndex);
                        throw t;
                    }
                    AppLogsKt.getAppLog().logWarning("RichTextParser", "Could not resolve or unknown type: " + matcher.group(0));
                }
            }
            // Moves the cursor past this match so the next gap starts right after it.
            i = end;
        }
        // Appends any text after the last match; with no matches at all, this appends the whole
        // substring in the default style.
        if (i < substring.length()) {
            int styleIndex = builder.pushStyle(defaultStyle);
            try {
                builder.append(substring.substring(i));
                Unit unit = Unit.INSTANCE;
                builder.pop(styleIndex);
            } catch (Throwable t) {
                builder.pop(styleIndex);
                throw t;
            }
        }
        // The inline content map holds one entry for each distinct image key, ready to be passed
        // with the annotated string to a Compose text call.
        return new RichTextResult(builder.toAnnotatedString(), inlineContent);
    }
}
