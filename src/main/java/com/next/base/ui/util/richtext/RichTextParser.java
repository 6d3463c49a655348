package com.next.base.ui.util.richtext;

import functions.UnaryFunction;

import app.net3.ComposeHelpers;

import sizing.ActivityHelper;


import units.TextSize;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.cI5;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.AZ;
import androidx.compose.ui.graphics.aZi;
import androidx.compose.ui.graphics.bcx_2;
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
import kotlin.text.ti;

/**
 * Turns "rich:"-prefixed text into styled text plus inline image content. Any other text comes
 * back as one span in the default style.
 */
public final class RichTextParser {

    /**
     * Static and shared across calls. It only makes image keys unique within one parse.
     */
    public static int imageCounter;

    public static final RichTextParser INSTANCE = new RichTextParser();

    // Markup of the form #{type:value} with an optional |key:val|key:val style list
    public static final Pattern markupPattern = Pattern.compile("#\\{([^:]+):([^|}]+)(\\|[^}]+)?\\}");

    public static final Pattern styleParamPattern = Pattern.compile("([^:]+):([^|]+)");

    /**
     * Draws an inline image from the drawable if present, otherwise from the url. When the
     * composer returns a scope, the scope gets a lambda holding the same element and int.
     */
    public static final void renderImage(RichTextParser richTextParser, RichTextElement.ImageElement imageElement, androidx.compose.runtime.o5 composer, int i) {
        richTextParser.getClass();
        ComposerImpl composerImpl = composer.uX(830123452);
        Object model = imageElement.drawable;
        if (model == null) {
            model = imageElement.url;
        }
        GlideAsyncImageKt.GlideAsyncImageWithResources(model, null, imageElement.contentDescription, SizeKt.WX(AZ.cs.d, imageElement.requestedSize), null, null, 0.0f, null, null, null, null, null, false, composerImpl, 8, 0, 8178);
        cI5 scope = composerImpl.b8X();
        if (scope != null) {
            scope.sx = new RichTextParser$RenderImage$1(richTextParser, imageElement, i);
        }
    }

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

    public static RichTextResult parseRichText(Context context, String text, SpanStyle defaultStyle, kotlin.jvm.functions.Function1 tagResolver, kotlin.jvm.functions.Function1 idResolver) {
        // Reset on every call, so image keys restart at 0 for each parsed string.
        imageCounter = 0;
        if (text == null || kotlin.text.OZ.caO(text)) {
            return new RichTextResult(plain("", defaultStyle), new LinkedHashMap<>());
        }
        if (!kotlin.text.OZ.cmX(text, "rich:", false)) {
            return new RichTextResult(plain(text, defaultStyle), new LinkedHashMap<>());
        }
        // Skips the five characters of "rich:".
        String substring = text.substring(5);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        Map<String, InlineTextContent> inlineContent = new LinkedHashMap<>();
        Matcher matcher = markupPattern.matcher(substring);
        int i = 0;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Plain text between the previous match and this one gets the default style.
            if (start > i) {
                int styleIndex = builder.pushStyle(defaultStyle);
                // The index from Gx is passed to rg on both the normal and the throwing path, so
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
            String type = typeGroup != null ? kotlin.text.Q5.ecO(typeGroup).toString() : null;
            String valueGroup = matcher.group(2);
            String value = valueGroup != null ? kotlin.text.Q5.ecO(valueGroup).toString() : null;
            String styleGroup = matcher.group(3);
            String styleSpec = styleGroup != null ? kotlin.text.StringsKt.drop(kotlin.text.Q5.ecO(styleGroup).toString(), 1) : null;
            // The matched markup is kept verbatim so no user text is lost.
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
                if (styleSpec == null || kotlin.text.OZ.caO(styleSpec)) {
                    elementStyle = new ElementStyle(null, null);
                } else {
                    // Params are applied left to right, so a later color or size key overrides an
                    // earlier one. Keys are lower-cased and unknown keys are ignored.
                    Matcher paramMatcher = styleParamPattern.matcher(styleSpec);
                    aZi color = null;
                    TextSize fontSize = null;
                    while (paramMatcher.find()) {
                        String keyGroup = paramMatcher.group(1);
                        String key = keyGroup != null ? kotlin.text.Q5.ecO(keyGroup).toString().toLowerCase(Locale.ROOT) : null;
                        String paramGroup = paramMatcher.group(2);
                        String param = paramGroup != null ? kotlin.text.Q5.ecO(paramGroup).toString() : null;
                        if (key == null || param == null) {
                            continue;
                        }
                        // Each param has its own try, so one bad value only logs an error and the
                        // remaining params still apply. Color.parseColor throws
                        // IllegalArgumentException on text like "zzz".
                        try {
                            switch (key) {
                                case "colorid": {
                                    Resources resources = context.getResources();
                                    // getIdentifier returns 0 when no resource has that name.
                                    int identifier = resources.getIdentifier(param, "color", context.getPackageName());
                                    if (identifier != 0) {
                                        color = new aZi(bcx_2.dA(context.getColor(identifier)));
                                    } else {
                                        AppLogsKt.getAppLog().logWarning("RichTextParser", "Color resource ID not found: " + param);
                                    }
                                    break;
                                }
                                case "sizeid": {
                                    int identifier = context.getResources().getIdentifier(param, "dimen", context.getPackageName());
                                    if (identifier != 0) {
                                        // Pixels divided by scaledDensity give sp. For example,
                                        // 48px at scaledDensity 3.0 gives 16sp.
                                        fontSize = new TextSize(ActivityHelper.toSp(context.getResources().getDimensionPixelSize(identifier) / context.getResources().getDisplayMetrics().scaledDensity));
                                    } else {
                                        AppLogsKt.getAppLog().logWarning("RichTextParser", "Dimension resource ID not found: " + param);
                                    }
                                    break;
                                }
                                case "size": {
                                    Float size;
                                    // A value that is not a number leaves fontSize unchanged.
                                    try {
                                        size = ti.d.dA(param) ? Float.valueOf(Float.parseFloat(param)) : null;
                                    } catch (NumberFormatException e) {
                                        size = null;
                                    }
                                    if (size != null) {
                                        fontSize = new TextSize(ActivityHelper.toSp(size.floatValue()));
                                    }
                                    break;
                                }
                                case "color": {
                                    // A missing '#' is added, so "ff0000" and "#ff0000" are both
                                    // accepted.
                                    color = new aZi(bcx_2.dA(Color.parseColor(kotlin.text.OZ.cmX(param, "#", false) ? param : "#" + param)));
                                    break;
                                }
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            AppLogsKt.getAppLog().logException("RichTextParser", "Error parsing style param: " + key + ":" + param, e);
                        }
                    }
                    elementStyle = new ElementStyle(color, fontSize);
                }
                String lowerCase = type.toLowerCase(Locale.ROOT);
                // These constants are the String hash codes of "id" (3355), "tag" (114586), "url"
                // (116079) and "text" (3556653). The equals checks rule out hash collisions.
                int hashCode = lowerCase.hashCode();
                RichTextElement element;
                if (hashCode != 3355) {
                    if (hashCode != 114586) {
                        if (hashCode != 116079) {
                            if (hashCode != 3556653 || !lowerCase.equals("text")) {
                                element = null;
                            } else {
                                element = new RichTextElement.TextElement(value, elementStyle.color, elementStyle.fontSize);
                            }
                        } else if (lowerCase.equals("url")) {
                            // Built from the running counter and the value, so the same URL used
                            // twice still gets two distinct keys.
                            String imageKey = ComposeHelpers.concatParts("img_url_", imageCounter, "_", value);
                            imageCounter++;
                            TextSize styleSize = elementStyle.fontSize;
                            element = new RichTextElement.ImageElement(imageKey, null, value, styleSize != null ? TextSize.unpack(styleSize.packed) : 16, 10);
                        } else {
                            element = null;
                        }
                    } else if (lowerCase.equals("tag") && tagResolver != null) {
                        // The resolver may return null. Null falls through to the verbatim branch
                        // below.
                        element = (RichTextElement) tagResolver.invoke(value);
                    } else {
                        element = null;
                    }
                } else if (lowerCase.equals("id")) {
                    // A value that yields no number leaves the element null.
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
                // The span uses only the markup's style params, falling back to the default style.
                // Color or size fields on the element itself are not read here. Resolved elements
                // that are neither text nor image add no output and log nothing.
                if (element instanceof RichTextElement.TextElement) {
                    RichTextElement.TextElement textElement = (RichTextElement.TextElement) element;
                    aZi styleColor = elementStyle.color;
                    long color = styleColor != null ? styleColor.d : defaultStyle.iO();
                    TextSize styleSize = elementStyle.fontSize;
                    long size = styleSize != null ? styleSize.packed : defaultStyle.dA;
                    int styleIndex = builder.pushStyle(new ae5(color, size, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                    try {
                        builder.append(textElement.text);
                        Unit unit = Unit.INSTANCE;
                        builder.pop(styleIndex);
                    } catch (Throwable t) {
                        builder.pop(styleIndex);
                        throw t;
                    }
                } else if (element instanceof RichTextElement.ImageElement) {
                    RichTextElement.ImageElement imageElement = (RichTextElement.ImageElement) element;
                    String key = imageElement.key;
                    // Object replacement character marks where the inline image is placed
                    androidx.compose.foundation.text.InlineTextContentKt.appendInlineContent(builder, key, "\ufffc");
                    TextSize styleSize = elementStyle.fontSize;
                    // A size param overrides the element's requested size. The same value is used
                    // for both placeholder dimensions, so the placeholder is square.
                    float size = styleSize != null ? TextSize.unpack(styleSize.packed) : imageElement.requestedSize;
                    RichTextElement.ImageElement sizedImage = new RichTextElement.ImageElement(imageElement.key, imageElement.drawable, imageElement.url, imageElement.contentDescription, size);
                    ActivityHelper.toLineHeight(size * 1.2d);
                    long sp = ActivityHelper.toSp(size);
                    long sp2 = ActivityHelper.toSp(size);
                    androidx.compose.ui.text.Q5 placeholder = new androidx.compose.ui.text.Q5(sp, sp2, 7);
                    RichTextParser$buildInlineTextContent$1 content = new RichTextParser$buildInlineTextContent$1(sizedImage);
                    ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-599496676, content, true);
                    // This key must equal the one written into the text above, or the placeholder
                    // has no content to draw. LinkedHashMap keeps images in text order.
                    inlineContent.put(key, new InlineTextContent(placeholder, composableLambdaImpl));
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
            i = end;
        }
        // Text after the last match, or the whole body when nothing matched, keeps the default
        // style.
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
        return new RichTextResult(builder.toAnnotatedString(), inlineContent);
    }
}
