/*
 * Provides no title text: invoke opens and at once closes a replaceable group, which keeps the
 * composer's group structure balanced, then returns null.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke1:Lambda<CharSequence?>(3),Function3<Context,Composer,Int,CharSequence?>{
    override fun invoke(context:Context, composer:Composer, changed:Int):CharSequence? {
        composer.startReplaceableGroup(1225514292)
        composer.endReplaceableGroup()
        return null
    }
}
