/*
 * Shows one contact list for the chosen contactType. initViews puts a top bar into the binding's
 * compose view and places a list fragment built from the same contactType in R.id.content. The
 * bar's back icon finishes the screen.
 */
package com.next.app

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.framework.UiMarker
import com.next.data.model.relation.ContactType
import com.next.feature.contact.ui.ContactListFragmentFactory
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import databinding.BlackListBinding

class ContactTypeListFragment : com.next.feature.contact.ui.BaseContactBindingActivityAlt<BlackListBinding>() {

    companion object {
        @Composable
        private fun ContactTypeListFragment.TopBar() {
            Column(modifier = Modifier) {
                statusBarSpacer()
                XTopAppBar.IconButton(
                    when (contactType) {
                        ContactType.Following -> R.string.common_following
                        ContactType.Followed -> R.string.common_followed_me
                        ContactType.VisitedMe -> R.string.common_visited_me
                    },
                    iconRes = R.drawable.ic_return_white,
                    onClick = { finish() },
                )
            }
        }
    }

    /**
     * Read once in initViews for both the title and the list. Changing it afterwards updates
     * neither.
     */
    var contactType: ContactType = ContactType.Following

    override fun initViews() {
        val v = (binding as BlackListBinding).composeView
        v.setContent { TopBar() }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // replace clears any fragment already in R.id.content, so the container holds a single
        // list.
        transaction.replace(
            R.id.content,
            ContactListFragmentFactory.newInstance(contactType, null, null)
        )
        transaction.commit()

    }

    override fun inflateBinding(root: ViewGroup?) = BlackListBinding.inflate(layoutInflater, root)

    override fun getPageName(): String? {
        return null
    }

    /**
     * State changes are ignored on this screen.
     */
    override fun onStateChanged(state: UiMarker) {
    }
}
