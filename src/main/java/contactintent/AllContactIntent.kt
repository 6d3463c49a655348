package contactintent

import com.next.base.ui.framework.Placeholder

/**
 * What the contact screen tells AllContactViewModel.
 */
sealed class AllContactIntent : Placeholder() {

    /** The screen opened on the tab with this index. */
    data class InitPage(val index: Int) : CountChanged(index)

    /** The tab to show changed to this index. */
    open class CountChanged(val count: Int) : AllContactIntent()
}
