/*
 * Loads contact cards page by page for Paging, keyed by string page ids; each load asks the
 * repository for twenty items and only ever moves forward.
 */
package com.next.feature.main.channel.recycleview

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.next.repository.repo.mainpager.MainPagerRepository
import app.data.social.ContactCard

class ContactPagingSource(
    val repository: MainPagerRepository
) : PagingSource<String, ContactCard>() {

    override val keyReuseSupported: Boolean = true

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, ContactCard> {
        return try {
            // The first load has no key, so an empty id is passed in its place.
            val key = params.key ?: ""
            val page = repository.refreshPage(20, key)
                .getOrThrow()

            LoadResult.Page(
                data = page.content,
                prevKey = null,
                nextKey = if (page.hasMore) page.nextPageId else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ContactCard>): String? = null

}
