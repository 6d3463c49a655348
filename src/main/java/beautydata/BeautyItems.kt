// Missing classes of the beauty settings screen, written from their callers (BeautyController and the data
// controller that fills its lists): a skin or face-shape item, a filter, and the intensity range of a beauty.
package beautydata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.next.base.beauty.data.FaceBeautyEnum

/** One skin or face-shape control; beautyEnum.value is the key sent to the beauty SDK. */
data class BeautyItem(
    val beautyEnum: FaceBeautyEnum,
    @DrawableRes val iconRes: Int,
    @DrawableRes val selectedIconRes: Int,
    @StringRes val titleRes: Int,
)

/** One filter; key names it for the SDK and intensity is its level (0..1). */
data class FilterItem(
    val key: String,
    val intensity: Double,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
)

/** The slider range of one beauty. */
data class IntensityRange(val min: Double, val max: Double)
