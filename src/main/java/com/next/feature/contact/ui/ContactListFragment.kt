/*
 * Shows one contact tab as a lazy list of nickname rows, backed by ContactListViewModel. initViews
 * sends the tab's ContactType to the view model, using Following when the argument is missing.
 * From then on, the view model's contactsFlow drives ScreenContent. Paging starts from
 * composition: the last row's LaunchedEffect posts LoadMore. A tap on a row opens that user's
 * profile through Router, passing "contact" and the card's uid.
 */
package com.next.feature.contact.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.social.ContactCard
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.relation.ContactType
import com.next.feature.contact.viewmodel.ContactListViewModel
import com.next.feature.design.compose.UserNickName
import com.next.feature.design.route.Router
import contactintent.ContactIntent

/**
 * One tab of the contact screen: the users of one ContactType, refreshed when shown and paged on
 * scrolling to the end. A tap opens the user's profile.
 */
class ContactListFragment : BaseContactListFragment() {

    /** Set from the "type" argument by FragmentArgsRestorer. */
    @JvmField var contactType: ContactType? = null

    private val viewModel by viewModels<ContactListViewModel>()

    override fun initViews() {
        // A null contactType makes this tab show the Following list.
        viewModel.postIntent(ContactIntent.ContactTypeChanged(contactType ?: ContactType.Following))
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the list each time contactsFlow emits.
        val contacts by viewModel.contactsFlow.collectAsState()
        LazyColumn(
            modifier = Modifier.padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            itemsIndexed(contacts) { index, card ->
                ContactItem(card)
                // Reaching the last row asks for the next page.
                if (index == contacts.lastIndex) {
                    // Keyed on contacts.size, so while the last row stays composed, another
                    // LoadMore is posted only after the list length changes. When a page arrives,
                    // the new last row posts again. An empty list has no rows, so it never posts
                    // LoadMore from here.
                    LaunchedEffect(contacts.size) { viewModel.postIntent(ContactIntent.LoadMore) }
                }
            }
        }
    }

    @Composable
    fun ContactItem(card: ContactCard) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { Router.openUserProfile(requireContext(), "contact", card.uid) }
                .padding(horizontal = 20.dp)
        ) {
            UserNickName(
                premium = card.isPremium,
                name = card.nickname.nickname,
                textStyle = TextStyle(fontSize = 18.sp, color = LocalAppColors.current.text),
            )
        }
    }

    /**
     * UiMarker state changes do nothing here; the screen reads only contactsFlow.
     */
    override fun onStateChanged(state: UiMarker) {
    }
}
