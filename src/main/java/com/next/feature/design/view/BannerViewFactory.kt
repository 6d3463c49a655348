/*
 * Creates a new BannerView from the given Context on every call.
 */
package com.next.feature.design.view

import android.content.Context

private object BannerViewFactory : (Context) -> BannerView {
    override fun invoke(context: Context): BannerView {
        return BannerView(context)
    }
}
