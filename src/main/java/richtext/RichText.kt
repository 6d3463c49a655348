// Stand-in: the annotated-text helpers that callers import from richtext: a string resource appended to a builder
// (a new one unless given) and the text built, and a space appended.
package richtext

import androidx.compose.ui.text.AnnotatedString
import appcontext.AppContextHolder

fun annotatedStringRes(resId: Int, builder: AnnotatedString.Builder = AnnotatedString.Builder()): AnnotatedString {
    builder.append(AppContextHolder.context.getString(resId))
    return builder.toAnnotatedString()
}

fun annotatedStringOf(resId: Int, builder: AnnotatedString.Builder = AnnotatedString.Builder()): AnnotatedString =
    annotatedStringRes(resId, builder)

fun buildText(resId: Int, builder: AnnotatedString.Builder = AnnotatedString.Builder()): AnnotatedString =
    annotatedStringRes(resId, builder)

fun AnnotatedString.Builder.appendSpace() {
    append(' ')
}
