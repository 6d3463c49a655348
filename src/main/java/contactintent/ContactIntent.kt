package contactintent

import com.next.base.ui.framework.Placeholder
import com.next.data.model.relation.ContactType

/**
 * What a contact list tab asks of ContactListViewModel.
 */
sealed class ContactIntent : Placeholder() {

    /** Shows the list of this type from its first page. */
    data class ContactTypeChanged(val contactType: ContactType) : ContactIntent()

    /** Appends the next page, if there is one. */
    object LoadMore : ContactIntent()
}
