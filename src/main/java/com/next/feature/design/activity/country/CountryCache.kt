/*
 * Keeps the country list from ConfigRepository behind a weak reference, so the collector may drop
 * it and the next call fetches again.
 */
package com.next.feature.design.activity.country

import com.next.data.model.user.Country
import com.next.repository.repo.config.ConfigRepository
import java.lang.ref.WeakReference

class CountryCache(private val repo: ConfigRepository) {
    private var cache: WeakReference<List<Country>>? = null

    suspend fun getCache(ter: Int?): List<Country> {
        val list = cache?.get()
        // An empty list also counts as a miss, and ter is only used when fetching.
        if (list.isNullOrEmpty()) {
            val value = repo.getCountryList(ter)
            return value.getOrNull().apply {
                cache = WeakReference(this)
            }.orEmpty()
        }
        return list
    }
}
