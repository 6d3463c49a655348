/*
 * Bundles the colors and drawables used to style a dialog into one immutable value: two IntArray
 * color lists, fourteen single Int colors and six Drawable images. Because the generated
 * data-class equality would compare the arrays by reference, equals and hashCode are written out
 * by hand. Both walk the same 22 fields in the same order, so configs that compare equal also hash
 * equal, and copies with the same array contents can serve as map keys or be detected as
 * unchanged.
 */
package app.dialog

import android.graphics.drawable.Drawable

/**
 * 礼物弹窗UI配置
 */
data class DialogUiConfig(
    val primaryColors: IntArray,
    val disableSendColors: IntArray,
    val primaryColor: Int,
    val tabNormalColor: Int,
    val tabSelectedColor: Int,
    val giftSelectedColor: Int,
    val batchDialogBgColor: Int,
    val batchItemSelectedTxtColor: Int,
    val batchItemUnselectedTxtColor: Int,
    val numDialogBgColor: Int,
    val goldTextColor: Int,
    val numTextColor: Int,
    val sendTextColor: Int,
    val memberNumTextColor: Int,
    val memberAvatarStrokeChooseColor: Int,
    val memberAvatarStrokeUnchooseColor: Int,
    val bagNormalDrawable: Drawable,
    val bagSelectDrawable: Drawable,
    val giftPlaceholderDrawable: Drawable,
    val giftGoldDrawable: Drawable,
    val giftDiamondDrawable: Drawable,
    val defaultUserAvatarDrawable: Drawable
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null javaClass, so this check returns false for null before the
        // cast below runs.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as DialogUiConfig

        // With reference comparison, two configs built from separate arrays holding the same
        // colors, such as [1, 2] and a fresh [1, 2], would count as different.
        if (!primaryColors.contentEquals(other.primaryColors)) return false
        if (!disableSendColors.contentEquals(other.disableSendColors)) return false
        if (primaryColor != other.primaryColor) return false
        if (tabNormalColor != other.tabNormalColor) return false
        if (tabSelectedColor != other.tabSelectedColor) return false
        if (giftSelectedColor != other.giftSelectedColor) return false
        if (batchDialogBgColor != other.batchDialogBgColor) return false
        if (batchItemSelectedTxtColor != other.batchItemSelectedTxtColor) return false
        if (batchItemUnselectedTxtColor != other.batchItemUnselectedTxtColor) return false
        if (numDialogBgColor != other.numDialogBgColor) return false
        if (goldTextColor != other.goldTextColor) return false
        if (numTextColor != other.numTextColor) return false
        if (sendTextColor != other.sendTextColor) return false
        if (memberNumTextColor != other.memberNumTextColor) return false
        if (memberAvatarStrokeChooseColor != other.memberAvatarStrokeChooseColor) return false
        if (memberAvatarStrokeUnchooseColor != other.memberAvatarStrokeUnchooseColor) return false
        // Drawables are compared through their own equals, so this result depends on how each
        // Drawable defines equality.
        if (bagNormalDrawable != other.bagNormalDrawable) return false
        if (bagSelectDrawable != other.bagSelectDrawable) return false
        if (giftPlaceholderDrawable != other.giftPlaceholderDrawable) return false
        if (giftGoldDrawable != other.giftGoldDrawable) return false
        if (giftDiamondDrawable != other.giftDiamondDrawable) return false
        if (defaultUserAvatarDrawable != other.defaultUserAvatarDrawable) return false

        return true
    }

    /**
     * Must stay in step with equals: a field added to one and not the other breaks hash-based
     * lookups.
     */
    override fun hashCode(): Int {
        // Seeding from contentHashCode makes equal arrays hash equally; [1, 2] hashes as 31 * (31
        // * 1 + 1) + 2 = 994.
        var result = primaryColors.contentHashCode()
        result = 31 * result + disableSendColors.contentHashCode()
        // Each step multiplies by 31 and adds the next field, so the order of fields affects the
        // result, and overflow simply wraps within Int.
        result = 31 * result + primaryColor
        result = 31 * result + tabNormalColor
        result = 31 * result + tabSelectedColor
        result = 31 * result + giftSelectedColor
        result = 31 * result + batchDialogBgColor
        result = 31 * result + batchItemSelectedTxtColor
        result = 31 * result + batchItemUnselectedTxtColor
        result = 31 * result + numDialogBgColor
        result = 31 * result + goldTextColor
        result = 31 * result + numTextColor
        result = 31 * result + sendTextColor
        result = 31 * result + memberNumTextColor
        result = 31 * result + memberAvatarStrokeChooseColor
        result = 31 * result + memberAvatarStrokeUnchooseColor
        result = 31 * result + bagNormalDrawable.hashCode()
        result = 31 * result + bagSelectDrawable.hashCode()
        result = 31 * result + giftPlaceholderDrawable.hashCode()
        result = 31 * result + giftGoldDrawable.hashCode()
        result = 31 * result + giftDiamondDrawable.hashCode()
        result = 31 * result + defaultUserAvatarDrawable.hashCode()
        return result
    }
}
