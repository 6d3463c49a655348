package com.next.feature.chat.viewmodel

import chat.action.ViewIntent

/** ConversationListFragment's names for the ViewIntents that ConversationListViewModel handles. */
object ChatListAction {
    /** The paging list asks for the next page. */
    val loadData: ViewIntent = ViewIntent.Load

    /** The IM connection came up: reload the list. */
    val onCompleted: ViewIntent = ViewIntent.Refresh

    /** The page started while connected (the connection collector has reloaded the list): fetch the paid users' ids. */
    val onStart: ViewIntent = ViewIntent.Update

    /** The page paused: refresh the paid users' ids for the next visit. */
    val onPause: ViewIntent = ViewIntent.Fetch

    fun DeleteConversation(item: ConversationInfo): ViewIntent = ViewIntent.DeleteConversation(item)
}
