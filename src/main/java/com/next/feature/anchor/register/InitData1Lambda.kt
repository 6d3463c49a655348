/*
 * Update function that discards the current photo list and substitutes the captured items list.
 */
package com.next.feature.anchor.register

import com.next.feature.design.compose.PhotoInfo

// Lambda class for update
internal class InitData1Lambda(val items: List<PhotoInfo>) : (List<PhotoInfo>) -> List<PhotoInfo> {
    override fun invoke(p1: List<PhotoInfo>): List<PhotoInfo> {
        // Returns the same list instance it was given.
        return items
    }
}
