/*
 * Composes one carousel banner: a clickable box that is filled with the Glide-loaded banner image.
 * A text badge is added on top only for qualifying banners. The box is set up with the same
 * composer sequence that CarouselSection uses. A tap goes through RechargeBannerImageClick, which
 * passes this banner's deep link to onClick. The badge text sits on the slanted gradient shape
 * drawn by BadgeShapeDrawer.
 */
package com.next.feature.assets.wallet.fragment

import MQ.C5
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.dfi
import androidx.compose.runtime.mZ
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.draw.Gx_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.aLi
import banner.BannerItem
import com.next.base.ui.compose.ClickableScale
import com.next.base.ui.compose.ColorResources
import com.next.base.ui.compose.image.glide.GlideAsyncImageKt
import com.next.lovey.R

/**
 * Created by CarouselSection with its onBannerClick and then invoked once per banner. The index
 * and flag parameters are never read.
 */
internal class RechargeBannerImage(
    private val onClick: (String) -> Unit
) : (BannerItem, Int, o5, Int) -> Unit {

    override fun invoke(
        banner: BannerItem,
        index: Int,
        composer: o5,
        flag: Int
    ) {
        // The same fillMaxSize value is the base of both the clickable box modifier and the image
        // modifier.
        val fillMaxSize = SizeKt.iO
        // Each call builds a new RechargeBannerImageClick that captures this banner, so every
        // banner reports its own link.
        val boxModifier = ClickableScale.clickableScale(
            fillMaxSize, 0.0f, false, 0,
            RechargeBannerImageClick(onClick, banner), composer, 7
        )
        composer.ayX(733328855)
        // This alignment is reused for the badge at 221, so the badge uses the same alignment
        // inside the box as the box passes to BoxKt.iO.
        val alignment = androidx.compose.ui.fi.cs.d
        val measurePolicy = BoxKt.iO(alignment, false, composer)
        composer.ayX(-1323940314)
        val compositeKeyHash = composer.bgO()
        val localMap = composer.aix()
        val factory = ComposeUiNode.Companion.dA
        val skippableUpdate = LayoutKt.sx(boxModifier)
        // As in CarouselSection, if KO() is not an mZ, aMX() runs and a NullPointerException ends
        // the call.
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
        if (composer.wO() || composer.aJg() != compositeKeyHash) {
            WD.fi.YO(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        C5.Tg(0, skippableUpdate, dfi(composer), composer, 2058660585)
        // banner.bannerUrl is passed through unchanged. R.drawable.placeholder_img_loading is
        // given for both drawable arguments.
        GlideAsyncImageKt.GlideAsyncImageWithResources(
            banner.bannerUrl, null, null, fillMaxSize, androidx.compose.ui.layout.mZ.cs.d, null, 0.0f, null,
            R.drawable.placeholder_img_loading, R.drawable.placeholder_img_loading,
            null, null, false, composer, 27648, 0, 7398
        )
        composer.ayX(659691512)
        // The description badge is only shown on first top-up banners with a non-blank description.
        if (kotlin.text.Q5.cCO(banner.deepLink ?: "", "topup_first", false)) {
            // A null description, or one that caO reports as true, draws no badge even when the
            // deep link matches.
            val desc = banner.desc
            if (desc != null && !kotlin.text.OZ.caO(desc)) {
                val bannerDesc = desc
                val fontSize = qSQ.cs.aYx(20)
                val fontWeight = androidx.compose.ui.text.font.ae5(900)
                val color = ColorResources.colorResource(R.color.color_F63E65, composer, 0)
                val style = aLi(color, fontSize, fontWeight, null, null, null, 3, 0L, null, 16744440)
                // The badge is aligned inside the box, and BadgeShapeDrawer paints the gradient
                // shape behind the text.
                val badgeModifier = Gx_2.d(BoxScopeInstance.d.rg(AZ.cs.d, alignment), BadgeShapeDrawer)
                // The end padding of 12 is larger than the start padding of 8. BadgeShapeDrawer's
                // right edge moves inwards to 75% of the width at the bottom, and the 3 is used
                // for both top and bottom.
                val vertical = 3f
                TextKt.dA(
                    bannerDesc, PaddingKt.uX(badgeModifier, 8f, vertical, 12f, vertical),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, 0, 0, 65532
                )
            }
        }
        androidx.activity.fi.Gx(composer)
    }
}

private class RechargeBannerImageClick(
    val onClick: (String) -> Unit,
    val banner: BannerItem
) : () -> Unit {
    override fun invoke() {
        // The click reports the deep link; a banner without a deep link sends an
        // empty string.
        onClick(banner.deepLink ?: "")
    }
}
