// Stand-in: the string-resource helpers that callers import from kotlin.jvm.internal: the string through the application
// context. Compiling a file in a kotlin.* package needs kotlinc's -Xallow-kotlin-package.
@file:JvmName("ResStrings")

package kotlin.jvm.internal

import appcontext.AppContextHolder

fun getString(resId: Int): String = AppContextHolder.context.getString(resId)

fun getResString(resId: Int): String = AppContextHolder.context.getString(resId)

fun resString(resId: Int): String = AppContextHolder.context.getString(resId)

@JvmName("resourceString")
fun Int.getString(): String = AppContextHolder.context.getString(this)
