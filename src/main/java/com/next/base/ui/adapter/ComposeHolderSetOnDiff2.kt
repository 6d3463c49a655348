package com.next.base.ui.adapter

import androidx.compose.runtime.Composer

class ComposeHolderSetOnDiff2 : Function2<Composer,Int,Unit>{
    override fun invoke(p1 :Composer, p2 :Int) {
        // nothing changed and the composer may skip: jump to the end of the group
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            // Nothing is emitted on either path, so the content is always empty.
            return
        }
        p1.skipToGroupEnd()
    }
}
