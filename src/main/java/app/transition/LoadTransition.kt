// Written for the build: the name LottieZipLoader gives Glide's transition of a downloaded file.
package app.transition

import com.bumptech.glide.request.transition.Transition
import java.io.File

typealias LoadTransition = Transition<in File>
