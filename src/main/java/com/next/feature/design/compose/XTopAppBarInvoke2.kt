/*
 * Provides no icon painter: invoke opens and closes an empty replaceable group under its own key,
 * then returns null.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke2:Lambda<Painter?>(3),Function3<Context,Composer,Int,Painter?>{
    override fun invoke(context:Context, composer:Composer, changed:Int):Painter? {
        composer.startReplaceableGroup(-692080682)
        composer.endReplaceableGroup()
        return null
    }
}
