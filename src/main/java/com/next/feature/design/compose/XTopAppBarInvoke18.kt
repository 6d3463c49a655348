/*
 * Provides no title text: invoke records an empty replaceable group under its own key and returns
 * null.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke18:Lambda<CharSequence?>(3),Function3<Context,Composer,Int,CharSequence?>{
    override fun invoke(context:Context, composer:Composer, changed:Int):CharSequence? {
        composer.startReplaceableGroup(1052553139)
        composer.endReplaceableGroup()
        return null
    }
}
