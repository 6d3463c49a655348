/*
 * Chooses the splash to show at launch and keeps the stored splash list ranked, with its media on
 * local storage. A CacheIdle intent runs loadSplashInfo. It shows the first cached splash, fetches
 * the remote page within a 3-second limit and passes the first remote entry to
 * loadSplashResources. It then reranks the list, saves it and posts CacheLoaded. Handling
 * CacheLoaded downloads video and GIF media and preloads pictures. Each downloaded file's path
 * replaces that entry's resource for the current language, and the list is saved again if any
 * entry changed.
 */
package com.next.app.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.next.app.aegis.AppInitializer
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.util.GlideDownloadUtil
import com.next.repository.repo.common.LanguageHelper
import com.next.repository.repo.event.EventRepository
import app.reward.SplashInfo
import com.next.data.model.event.SplashType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel(
    private val context: Context,
    private val eventRepository: EventRepository,
    private val commonRepository: LanguageHelper
) : BaseViewModel<CacheState, SplashState>() {

    /**
     * Holds the splash last posted as SplashLoaded; while it is null, the ranking step leaves
     * weights unchanged.
     */
    private val _splashState = MutableStateFlow<SplashInfo?>(null)
    val splashFlow = _splashState.asStateFlow()

    private suspend fun loadSplashInfo() {
        withContext(Dispatchers.Main) {
            // Precondition: context must be an Application, since it is cast to one here.
            AppInitializer.initDeferred(context as Application)
        }

        withContext(Dispatchers.IO) {
            val cachedEvents = eventRepository.observeEvents().getOrNull()
            cachedEvents?.firstOrNull()?.let { cached ->
                _splashState.value = cached
                // Posting the cached entry first leaves a splash on offer even if the remote fetch
                // below fails or times out.
                postState(SplashState.SplashLoaded(cached))
            }

            val cachedRanks = eventRepository.observeUnread().getOrNull()
            val remoteResult = try {
                // A timeout after 3000 ms and a null page from getOrNull both become the same
                // "Network timeout" failure.
                withTimeoutOrNull(3000) {
                    eventRepository.fetchEventPage().getOrNull()
                }?.let { Result.success(it) }
                    ?: Result.failure(Throwable("Network timeout"))
            } catch (e: Exception) {
                Result.failure(e)
            }

            val remoteEvents = if (remoteResult.isSuccess) {
                val remote = remoteResult.getOrNull()?.list
                val candidate = remote?.firstOrNull()
                if (candidate != null) {
                    // True when a non-empty cached list exists; it is passed as hadCache.
                    val hasOlder = !cachedEvents.isNullOrEmpty()
                    // The resource load runs in its own coroutine, so the ranking and saving below
                    // do not wait for the download.
                    launchViewModel { loadSplashResources(candidate, hasOlder) }
                } else if (cachedEvents == null) {
                    postState(SplashState.SplashIdle)
                }
                remote
            } else {
                null
            }

            // The same rule applies to a failed fetch: idle is posted only when there was no cache
            // result at all.
            if (remoteResult.isFailure && cachedEvents == null) {
                postState(SplashState.SplashIdle)
            }

            // The remote list wins; the cached ranks are used as the base only when no remote list
            // was obtained.
            val baseEvents = remoteEvents ?: cachedRanks ?: emptyList()
            // Weights are carried over from the cached ranks by matching splashId; entries with no
            // match keep their own weight.
            val ranked = baseEvents.map { info ->
                cachedRanks?.find { it.splashId == info.splashId }?.let {
                    info.withWeight(it.weight)
                } ?: info
            }.map { info ->
                // The splash currently shown drops to weight 0, every other one gains a point
                val currentSelected = splashFlow.value
                when {
                    currentSelected == null -> info
                    // Example: if the shown splash has weight 5 and two others have 2 and 3, the
                    // result is 0, 3 and 4, which sorts to 4, 3, 0.
                    info.splashId == currentSelected.splashId -> info.withWeight(0)
                    else -> info.withWeight(info.weight + 1)
                }
            }.sortedWith(RankComparator())

            // The list is saved before CacheLoaded is posted, and the handler for that intent
            // saves it again once paths change.
            eventRepository.saveEvents(ranked)
            postIntent(CacheState.CacheLoaded(ranked.toMutableList()))
        }
    }

    private suspend fun loadSplashResources(activity: SplashInfo, hadCache: Boolean) {
        val lang = LanguageHelper.getCurrentLanguage()
        val resource = activity.getResource(lang)
        // The result is null on timeout or when the download returns null; NORMAL_PIC counts as
        // ready without any download.
        val downloaded = withTimeoutOrNull(1000) {
            when (activity.splashType) {
                SplashType.NORMAL_PIC -> true
                SplashType.VIDEO -> withContext(Dispatchers.IO) {
                    GlideDownloadUtil.download(
                        resource,
                        GlideDownloadUtil.DownloadType.TYPE_VIDEO
                    )
                }?.also { file ->
                    activity.putResource(lang, file.absolutePath)
                }?.let { true }
                else -> withContext(Dispatchers.IO) {
                    GlideDownloadUtil.download(
                        resource,
                        GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT
                    )
                }?.also { file ->
                    activity.putResource(lang, file.absolutePath)
                }?.let { true }
            }
        }

        // With no older cache, the candidate is shown even if its media is missing; with a cache,
        // the splash falls back to idle instead.
        if (downloaded == true || !hadCache) {
            _splashState.value = activity
            postState(SplashState.SplashLoaded(activity))
        } else {
            postState(SplashState.SplashIdle)
        }
    }

    override fun handleIntent(intent: CacheState) {
        when (intent) {
            is CacheState.CacheIdle -> {
                launchViewModel { loadSplashInfo() }
            }

            is CacheState.CacheLoaded -> {
                // Because this is GlobalScope, the work is not tied to the ViewModel and continues
                // after it is cleared.
                GlobalScope.launch {
                    val splashList = intent.splashInfoList
                    withContext(Dispatchers.IO) {
                        val lang = LanguageHelper.getCurrentLanguage()
                        val updated = splashList.toMutableList()
                        var changed = false
                        updated.forEach { item ->
                            val resource = item.getResource(lang)
                            // Entries whose resource is already a file URI were downloaded earlier
                            // and are skipped.
                            if (Uri.parse(resource).scheme == "file") return@forEach
                            val downloaded: File? = when (item.splashType) {
                                SplashType.NORMAL_PIC -> {
                                    // This is true when context is an Activity that is finishing
                                    // or destroyed, and the preload is then skipped; pictures
                                    // never get a local path, so they never set changed.
                                    val isActivity = context is Activity &&
                                            (context.isFinishing || context.isDestroyed)
                                    if (!isActivity && !TextUtils.isEmpty(resource)) {
                                        Glide.with(context).load(resource).preload()
                                    }
                                    null
                                }

                                SplashType.VIDEO -> GlideDownloadUtil.download(
                                    resource,
                                    GlideDownloadUtil.DownloadType.TYPE_VIDEO
                                )

                                SplashType.GIF -> GlideDownloadUtil.download(
                                    resource,
                                    GlideDownloadUtil.DownloadType.TYPE_IMAGE
                                )

                                else -> null
                            }
                            downloaded?.let {
                                changed = true
                                item.putResource(lang, it.absolutePath)
                            }
                        }
                        // The list is written back only when at least one entry got a new local
                        // path.
                        if (changed) {
                            eventRepository.saveEvents(updated)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private class RankComparator : Comparator<SplashInfo> {
        override fun compare(o1: SplashInfo, o2: SplashInfo): Int {
            // Comparing o2 to o1 sorts by weight in descending order; sortedWith is stable, so
            // entries with equal weights keep their order.
            return o2.weight.compareTo(o1.weight)
        }
    }
}
