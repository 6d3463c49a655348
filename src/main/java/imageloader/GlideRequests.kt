// Stand-in: the Glide request manager for a context, as callers import it from imageloader.
package imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun Context.getGlideRequests(): RequestManager = Glide.with(this)
