/*
 * Provides no icon painter: invoke records an empty replaceable group and returns null.
 * XTopAppBarInvoke17 uses it as the default actionIcon.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke10:Lambda<Painter?>(3),Function3<Context,Composer,Int,Painter?>{
    override fun invoke(context:Context, composer:Composer, changed:Int):Painter? {
        composer.startReplaceableGroup(1813715425)
        composer.endReplaceableGroup()
        return null
    }
}
