// Written for the build: the Glide target bound to a view that LottieZipLoader extends; a failed load ends in onLoadStopped.
package app.image

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import java.io.File

abstract class ViewLoadTarget(view: View) : CustomViewTarget<View, File>(view) {

    /** Called when the load ends without a file. */
    abstract fun onLoadStopped()

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onLoadStopped()
    }
}
