/*
 * Provides no icon painter: invoke records an empty replaceable group under its own key and
 * returns null.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke19:Lambda<Painter?>(3),Function3<Context,Composer,Int,Painter?>{
    override fun invoke(context:Context, composer:Composer, changed:Int):Painter? {
        composer.startReplaceableGroup(-383042475)
        composer.endReplaceableGroup()
        return null
    }
}
