/*
 * Loads a paged contact list for the selected relation type and exposes it, plus refresh,
 * load-more and premium-user flags, as state flows. Intents are routed to refresh or loadMore, and
 * both fetch through requestContactList. The shared paging cursor is advanced only by successful
 * responses, and it is reset when the type changes.
 */
package com.next.feature.contact.viewmodel

import androidx.lifecycle.viewModelScope
import contactintent.ContactIntent
import app.data.social.ContactCard
import app.paging.Failure
import app.paging.Page
import app.paging.PagedResponse
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.relation.ContactType
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.relation.RelationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ContactListViewModel(private val contactRepository: RelationRepository) :
    BaseViewModel<Placeholder, UiMarker>() {
    private val _contacts = MutableStateFlow<List<ContactCard>>(emptyList())
    val contactsFlow: StateFlow<List<ContactCard>> = _contacts

    /**
     * Starts true, so the UI shows refreshing before the first request finishes.
     */
    private val _refreshing = MutableStateFlow(true)
    val refreshingFlow: StateFlow<Boolean> = _refreshing

    private val _loadingMore = MutableStateFlow(false)
    val loadingMoreFlow: StateFlow<Boolean> = _loadingMore

    /** 是否是高级用户 */
    private val _userFlag = MutableStateFlow(AccountCenterHolder.accountCenter.getUserInfo()?.isPremium ?: false)
    val userFlag: StateFlow<Boolean> get() = _userFlag

    /**
     * Defaults to Following, so a first refresh with Following neither resets paging nor clears
     * the list.
     */
    private var contactType: ContactType = ContactType.Following

    /**
     * Shared cursor that loadMore reads; it is written by successful responses and by a type
     * change.
     */
    private val paging = Page()

    init {
        // Keeps the premium flag in step with account updates for as long as viewModelScope lives.
        AccountCenterHolder.accountCenter.onUserUpdate(viewModelScope) { info ->
            _userFlag.value = info.isPremium
        }
    }

    /**
     * Returns the page content on success. It returns null on a failure or a thrown exception, so
     * callers keep their current list; only a NetException failure posts a toast.
     */
    private suspend fun requestContactList(page: Page): List<ContactCard>? {
        try {
            val result = when (contactType) {
                ContactType.Followed -> contactRepository.getFollowedMes(page.session, null)
                ContactType.Following -> contactRepository.getFollowings(page.session, null)
                ContactType.VisitedMe -> contactRepository.getVisitedMes(page.session, null)
            }
            when (result) {
                is Success -> {
                    //只有成功再修改分页策略
                    val res: PagedResponse<ContactCard> = result.value
                    // This runs even when refresh passed a fresh Page, so the next loadMore
                    // continues after the first page.
                    paging.apply {
                        this.session = res.nextPageId
                        this.hasMore = res.hasMore
                        this.limit = res.pageSize
                        this.total = res.total
                    }

                    return res.content
                }

                is Failure -> {
                    if (result.error is NetException) {
                        postToastResId(R.string.common_network_error)
                    }
                }
            }
        } catch (e: Exception) {
            appLog.error("ContactListViewModel", e)
        }
        return null
    }

    override fun handleIntent(intent: Placeholder) {
        // The cast throws if the intent is not a ContactIntent.
        when (val contactIntent = intent as ContactIntent) {
            is ContactIntent.ContactTypeChanged -> {
                launchViewModel {
                    refresh(contactIntent.contactType)
                }
            }

            is ContactIntent.LoadMore -> launchViewModel {
                loadMore()
            }
        }
    }

    private suspend fun refresh(contactType: ContactType) {
        _refreshing.value = true
        // Switching type clears the paging and the list, so old cards never show under the new
        // type.
        if (this.contactType != contactType) {
            val fresh = Page()
            paging.apply {
                this.session = fresh.session
                this.hasMore = fresh.hasMore
                this.limit = fresh.limit
                this.total = fresh.total
            }
            _contacts.value = emptyList()
        }
        this.contactType = contactType
        // A refresh always asks for the first page, whatever the shared cursor holds.
        val page = Page()
        val content = requestContactList(page)
        content?.let {
            _contacts.value = it
        }
        _refreshing.value = false
    }

    private suspend fun loadMore() {
        _loadingMore.value = true
        // With nothing left, no request is made; the flag still flips true and then false.
        if (!paging.hasMore) { //分页不显示肯定是没了
            _loadingMore.value = false
            return
        }

        val mores = requestContactList(paging)
        mores?.let {
            // Builds a new list, so the StateFlow emits the appended cards.
            _contacts.value += it
        }
        _loadingMore.value = false
    }
}
