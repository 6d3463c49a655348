/*
 * The only video action, Add, carries one VideoInfo.
 */
package app.media

import com.next.base.common.file.data.VideoInfo
import com.next.base.ui.framework.Placeholder

sealed class VideoAction : Placeholder() {

    data class Add(val info: VideoInfo) : VideoAction()
}
