// Stand-in: the name BannerView gives the banner item; it is banner.BannerItem.
package model

typealias BannerItem = banner.BannerItem
