package feedback.action

import android.content.Context

import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.framework.UiAction
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.feedback.FeedbackType

sealed class FeedbackAction: UiAction() {

    data class AddImage(
        val pictureInfo: PictureInfo
    ) : FeedbackAction()

    data class RemoveImage(
        val pictureInfo: PictureInfo
    ): FeedbackAction()

    data class ValueChange(
        val changed: Boolean
    ) : FeedbackAction()

    /**
     * Data-class equality and hashCode include the Context, so identical submissions from
     * different Contexts are unequal.
     */
    data class OnSubmitAction(
        val context: Context,
        val type: FeedbackType,
        val feedbackDes: String,
        val email: String
    ): FeedbackAction()

    /** States the view model posts back (written from FeedbackViewModel): the loading flag, and a submit that went through. */
    data class Loading(val loading: Boolean) : UiMarker()

    object FeedbackDes : UiMarker()
}
