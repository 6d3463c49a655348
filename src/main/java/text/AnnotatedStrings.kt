// Stand-in: the annotated-text helper WorkModeActivity imports from text; it hands on to richtext's.
package text

import androidx.compose.ui.text.AnnotatedString

fun annotatedStringOf(resId: Int, builder: AnnotatedString.Builder = AnnotatedString.Builder()): AnnotatedString =
    richtext.annotatedStringOf(resId, builder)
