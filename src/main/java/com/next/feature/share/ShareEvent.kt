/*
 * Pairs an icon and text value with a callback taking a string.
 */
package com.next.feature.share

data class ShareEvent(val icon:Int,val text:Int,val event:((String)->Unit))
