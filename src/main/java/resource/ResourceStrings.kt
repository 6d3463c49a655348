// Stand-in: the string-resource helpers that callers import from resource: the text through the application context.
package resource

import androidx.compose.ui.text.AnnotatedString
import appcontext.AppContextHolder

fun resString(resId: Int): String = AppContextHolder.context.getString(resId)

fun formatResString(resId: Int, vararg args: Any?): String = AppContextHolder.context.getString(resId, *args)

fun Int.asString(): String = AppContextHolder.context.getString(this)

/** The string appended to the builder, and the text built. */
fun Int.resolveString(builder: AnnotatedString.Builder): AnnotatedString {
    builder.append(AppContextHolder.context.getString(this))
    return builder.toAnnotatedString()
}
