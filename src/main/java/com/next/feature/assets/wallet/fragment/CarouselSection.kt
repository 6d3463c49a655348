/*
 * Composes the banner carousel section: a box, whose modifier is built from AZ.cs.d and
 * bsD.OZ.d(16), holding a BaseCarousel over the banners in channelState. Each banner is drawn by
 * RechargeBannerImage, which passes its deep link to onBannerClick. When the flag test and
 * composer.Fg() both call for a skip, only composer.a0X() runs.
 */
package com.next.feature.assets.wallet.fragment

import MQ.C5
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b6x_2
import androidx.compose.runtime.dfi
import androidx.compose.runtime.mZ
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import banner.BannerData
import com.next.feature.design.compose.BaseCarouselKt

internal class CarouselSection(
    val channelState: b6x_2<BannerData?>,
    val onBannerClick: (String) -> Unit
) : (o5, Int) -> Unit {
    override fun invoke(composer: o5, flag: Int) {
        // With flag 2, flag and 11 is 2, so whether the body is skipped depends on composer.Fg().
        // With flag 3 the result is 3, so the body always runs.
        if (flag and 11 != 2 || !composer.Fg()) {
            val modifier = kotlin.reflect.Q5.amO(AZ.cs.d, bsD.OZ.d(16))
            composer.ayX(733328855)
            val measurePolicy = BoxKt.iO(androidx.compose.ui.fi.cs.d, false, composer)
            composer.ayX(-1323940314)
            val compositeKeyHash = composer.bgO()
            val localMap = composer.aix()
            val factory = ComposeUiNode.Companion.dA
            val skippableUpdate = LayoutKt.sx(modifier)
            // If composer.KO() is not an mZ, qSQ.cs.aMX() is called and then a
            // NullPointerException is thrown, so no box content is composed.
            if (composer.KO() !is mZ) {
                qSQ.cs.aMX()
                throw NullPointerException()
            }
            composer.a2O()
            if (composer.wO()) {
                composer.akX(factory)
            } else {
                composer.WX()
            }
            Updater.dA(composer, measurePolicy, ComposeUiNode.Companion.wO)
            Updater.dA(composer, localMap, ComposeUiNode.Companion.rg)
            val setCompositeKeyHash = ComposeUiNode.Companion.Fg
            // WD.fi.YO runs only when wO() is true or the hash from aJg() differs from the one
            // read through bgO() above.
            if (composer.wO() || composer.aJg() != compositeKeyHash) {
                WD.fi.YO(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C5.Tg(0, skippableUpdate, dfi(composer), composer, 2058660585)
            // banners is null when channelState holds no data or the data has no list, and
            // BaseCarousel receives it unchanged.
            val banners = channelState.value?.banners
            val itemSpacing = androidx.activity.compose.cs.uX(Float.POSITIVE_INFINITY, 80)
            // The sixth argument is true only for more than one banner. A null list counts as 0,
            // and a single banner gives false.
            BaseCarouselKt.BaseCarousel(
                null,
                banners,
                false,
                3000L,
                itemSpacing,
                (banners?.size ?: 0) > 1,
                0.0f,
                4,
                null,
                null,
                `ComposableSingletons$CoinDetailFragmentKt`.coinDetailLambda,
                androidx.compose.runtime.internal.cs.dA(
                    composer,
                    366379736,
                    RechargeBannerImage(
                        onClick = onBannerClick
                    )
                ),
                composer,
                12610624,
                54,
                837
            )
            androidx.compose.animation.mZ.gX(composer)
        } else {
            composer.a0X()
        }
    }
}
