/*
 * Resolves rich text tags to inline images. Each of dice_1 to dice_6 maps to an InlineImageTag of
 * the same name with its dice drawable, and DrawableLoader.load is called for it on every match.
 * Any other tag is logged as a warning and yields null.
 */
package com.next.feature.live.call.ui.view

import com.next.base.corelib.log.logger
import com.next.base.ui.util.richtext.tag.InlineImageTag
import com.next.lovey.R
import image.DrawableLoader
import unnamed.AppResources

internal object TagResolverLambda : (String) -> InlineImageTag? {
    override fun invoke(tag: String): InlineImageTag? {
        // Matching is exact and case-sensitive, so "Dice_1" or an empty tag falls to the else
        // branch. Every known tag passes null, 20 and 12 as its remaining arguments.
        return when (tag) {
            "dice_1" -> InlineImageTag("dice_1", DrawableLoader.load(AppResources.DEFAULT, R.drawable.dice_1), null, 20, 12)
            "dice_2" -> InlineImageTag("dice_2", DrawableLoader.load(AppResources.DEFAULT, R.drawable.dice_2), null, 20, 12)
            "dice_3" -> InlineImageTag("dice_3", DrawableLoader.load(AppResources.DEFAULT, R.drawable.dice_3), null, 20, 12)
            "dice_4" -> InlineImageTag("dice_4", DrawableLoader.load(AppResources.DEFAULT, R.drawable.dice_4), null, 20, 12)
            "dice_5" -> InlineImageTag("dice_5", DrawableLoader.load(AppResources.DEFAULT, R.drawable.dice_5), null, 20, 12)
            "dice_6" -> InlineImageTag("dice_6", DrawableLoader.load(AppResources.DEFAULT, R.drawable.dice_6), null, 20, 12)
            else -> {
                logger().w("TagResolver", "Unknown tag received: $tag")
                null
            }
        }
    }
}
