/*
 * Pairs a view attribute name with the string resource id to apply for it.
 */
package app.skin

data class SkinPair (
    val attributeName: String,
    val resId: Int
)
