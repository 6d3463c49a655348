/*
 * Re-applies text and hint string resources to a view from its list of SkinPair entries, choosing
 * the resource set through CommonUtils.
 */
package app.skin

import android.view.View
import android.widget.TextView
import app.resources.state.CommonUtils

class SkinTextApplier(
    var view: View?,
    skinAttrs: ArrayList<SkinPair>?
) {

    var skinAttrs: List<SkinPair>? = skinAttrs

    fun apply() {

        // skinAttrs must be non-null before apply is called; any other attribute name, and any
        // view that is not a TextView, is skipped.
        for (attr in this.skinAttrs!!) {
            val attributeName = attr.attributeName
            val resId = attr.resId
            if (attributeName == "text") {

                run {
                    if (view is TextView) {
                        val textView = view as TextView
                        textView.text = resolveString(resId)
                    }
                }
            } else if (attributeName == "hint") {
                if (this.view is TextView) {
                    (view as TextView).hint = resolveString(resId)
                }
            }
        }

    }

    // Uses the alternative resources when present, falling back to the app's own ones
    private fun resolveString(resId: Int): String {
        // When enabled is set, the alternative set is bypassed entirely.
        if (CommonUtils.enabled) {
            return CommonUtils.appResources.getString(resId)
        }
        // A null systemResources, or a getString failure such as an id missing from that set,
        // falls through to appResources.
        try {
            val res = CommonUtils.systemResources
            res?.let {
                return res.getString(resId)
            }
        } catch (ignored: Exception) {
        }

        return CommonUtils.appResources.getString(resId)
    }

}
