// Stand-in: the view-visibility helpers that callers import from kotlin.jvm.internal (gone, visible).
// Compiling a file in a kotlin.* package needs kotlinc's -Xallow-kotlin-package.
package kotlin.jvm.internal

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
