/*
 * Keeps the observable state for a gift banner. refreshBanner reads a GiftInfo and, inside
 * viewModelScope, writes the image URL, aspect ratio, icon URL and sponsor avatars into LiveData
 * that views observe. lastBannerText carries the previous image across calls so that bannerChanged
 * reports only a new image.
 */
package com.next.feature.gift.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Size
import com.next.data.model.revenue.GiftInfo
import kotlinx.coroutines.launch

class BannerViewModel : ViewModel() {
    val bannerVisible = MutableLiveData(false)
    val bannerChanged = MutableLiveData<Boolean>()
    @JvmField val bannerImageUrl = MutableLiveData<String>()
    @JvmField val bannerSize = MutableLiveData<String>()
    @JvmField val assetsUrl = MutableLiveData<String>()
    @JvmField val lastSize = Size(Int.MIN_VALUE, Int.MIN_VALUE)
    var lastBannerText: String = ""

    val firstUserName = MutableLiveData("")
    val secondUserName = MutableLiveData("")
    @JvmField val extraUserName = MutableLiveData("")
    @JvmField val showUsers = MutableLiveData(false)
    val hasMultipleUsers = MutableLiveData(false)

    /**
     * A null info hides the banner at once and leaves every other field and lastBannerText
     * unchanged.
     */
    fun refreshBanner(info: GiftInfo?) {
        if (info == null) {
            bannerVisible.value = false
            return
        }

        viewModelScope.launch {
            val text = info.banner?.image ?: ""
            val width = info.banner?.width ?: 0
            val height = info.banner?.height ?: 0

            // A missing banner gives a width and height of 0, so bannerSize becomes "h,0:0" while
            // the banner is hidden.
            bannerVisible.value = !info.banner?.image.isNullOrBlank()
            // Aspect ratio in ConstraintLayout's dimension-ratio format
            bannerSize.value = "h,$width:$height"
            bannerImageUrl.value = info.banner?.image
            assetsUrl.value = info.assets?.icon
            // For example, if the last image was "a", then "a" gives false, "b" gives true and a
            // blank image gives false.
            bannerChanged.value = info.banner?.image.isNullOrBlank().not() && lastBannerText != text

            val sponsors = info.banner?.sponsors
            if (!sponsors.isNullOrEmpty()) {
                showUsers.value = true
                // With three or more sponsors, only the first two avatars are used. With one
                // sponsor, secondUserName keeps whatever value it had before.
                if (sponsors.size > 1) {
                    firstUserName.value = sponsors[0].avatar
                    secondUserName.value = sponsors[1].avatar
                    hasMultipleUsers.value = true
                } else  {
                    hasMultipleUsers.value = false
                    firstUserName.value = sponsors[0].avatar
                }
            } else {
                hasMultipleUsers.value = false
                showUsers.value = false
                firstUserName.value = ""
                secondUserName.value = ""
                extraUserName.value = ""
            }
            // A blank image is stored too, so if the same image comes back after being blank, it
            // counts as changed.
            lastBannerText = text
        }
    }
}
