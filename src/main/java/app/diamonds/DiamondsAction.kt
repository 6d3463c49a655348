package app.diamonds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 钻石页面操作
 */
data class DiamondsAction(
    @field:DrawableRes @get:DrawableRes val iconRes: Int,
    @field:StringRes @get:StringRes val nameRes: Int,
    val onClick: () -> Unit
)
