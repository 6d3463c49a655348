/*
 * Pairs an optional title with a flag for showing a red dot.
 */
package app.ui.title

data class TitleWithRedDot(
    val title:String?=null,
    val isShowRedDot:Boolean = false
)
