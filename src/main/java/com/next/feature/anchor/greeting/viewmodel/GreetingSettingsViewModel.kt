/*
 * Holds the editable greeting groups for a settings screen and applies them to the server through
 * two repositories. Refresh loads the list, reorders and normalizes it, and stores it both as the
 * live StateFlow and as the baseline that hasChanges compares against. AddGreeting and
 * DeleteGreetingById edit one slot in the live map, queue or drop a picture upload for that slot,
 * and set loadingFlow to whether the map now differs from the baseline. Dismiss uploads every
 * queued picture in parallel, writes the returned URLs into their slots, and only then sends the
 * whole map to setGreeting, whose reply becomes the new live map and baseline.
 */
package com.next.feature.anchor.greeting.viewmodel

import androidx.lifecycle.viewModelScope
import app.paging.Failure
import app.paging.Success
import app.im.message.Greeting
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BaseViewModel
import com.next.feature.anchor.greeting.ApplyOutcome
import com.next.feature.anchor.greeting.GreetingAction
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.im.RongCloudBizRepo
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.TreeMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GreetingSettingsViewModel(
    private val rongCloudRepo: RongCloudBizRepo,
    private val fileUploadRepo: FileUploadRepo,
) : BaseViewModel<GreetingAction, ApplyOutcome>() {

    companion object {
        /**
         * Returns a copy ordered by NumericStringComparator in which every greeting with status 2
         * becomes an empty slot that keeps only its groupId and index; the callback runs exactly
         * once, with true if at least one greeting was replaced.
         */
        private fun Map<String, List<Greeting>>.normalizeGreetings(
            onUnreviewedFound: (hasUnreviewed: Boolean) -> Unit
        
        ): LinkedHashMap<String, List<Greeting>> {
        
            var found = false
        
            // Keys that the comparator treats as equal collapse into one TreeMap entry, which
            // keeps the first key and the last value put.
            val sortedMap = TreeMap<String, List<Greeting>>(NumericStringComparator<String>())
            sortedMap.putAll(this)
        
            // Copying into a LinkedHashMap keeps the sorted order after the TreeMap is discarded.
            val normalized = LinkedHashMap<String, List<Greeting>>(sortedMap.size)
        
            sortedMap.forEach { (groupKey, greetings) ->
                val replacedList = greetings.map { g ->
                    // Greetings with status 2 are reset to an empty slot
                    if (g.status == 2) {
                        found = true
                        Greeting(
                            groupId = g.groupId,
                            index = g.index
                        )
                    } else g
                }
                normalized[groupKey] = replacedList
            }
        
            // The callback runs even for an empty map, and then receives false.
            onUnreviewedFound(found)
            return normalized
        }

        /**
         * Swaps in newGreeting at list position index of the group, so callers must pass the
         * greeting's position in its list; an index outside the list leaves the group unchanged
         * and logs nothing, and a missing groupKey makes getValue throw NoSuchElementException.
         */
        private fun Map<String, List<Greeting>>.replaceGreeting(
            groupKey: String,
            index: Int,
            newGreeting: Greeting,
        ): LinkedHashMap<String, List<Greeting>> {
            val copyMap = LinkedHashMap(this)
            copyMap[groupKey] =
                copyMap.getValue(groupKey).mapIndexed { groupIndex, greeting ->
                    if (groupIndex == index) {
                        appLog.info("GreetingSettingsViewModel", "update success --> $newGreeting")
                        newGreeting
                    } else greeting
                }
            return copyMap
        }
    }

    /**
     * Set from hasChanges after each edit and reset to false after a successful apply, so it
     * tracks unsaved edits rather than a request in progress.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val greetingsState = MutableStateFlow<Map<String, List<Greeting>>>(emptyMap())
    val greetingsFlow: StateFlow<Map<String, List<Greeting>>> = greetingsState.asStateFlow()

    /**
     * Baseline from the last successful load or apply; until then it is empty, so any loaded map
     * counts as changed.
     */
    private var originalGreetings: Map<String, List<Greeting>> = LinkedHashMap()
    /**
     * Each entry pairs the greeting for a slot with the picture still to upload for it;
     * AddGreeting keeps at most one entry per groupId and index. Upload coroutines remove entries
     * on IO threads, and iteration here works on a snapshot, so removals during a pass do not
     * disturb it.
     */
    private val pendingUploads = CopyOnWriteArrayList<Pair<Greeting, PictureInfo>>()

     /**
      * Only key sets, list sizes and content are compared; a change to type or status alone
      * returns false. For example, baseline group "1" [a, b] against current [a, c] returns true
      * when c.content differs from b.content.
      */
     fun hasChanges(): Boolean {
        val current = greetingsState.value
        with(originalGreetings) {
            if (keys != current.keys) return true
            return any { (groupId, list) ->
                val other = current[groupId] ?: return true
                list.size != other.size || list.zip(other).any { (a, b) ->
                    a.content != b.content
                }
            }
        }
    }

    /**
     * Uploads one picture and, on success, stores the returned URL as the content of that slot
     * while keeping its type, status, groupId and index; returns false on any failure.
     */
    private suspend fun uploadPhoto(
        pair: Pair<Greeting, PictureInfo>
    ): Boolean {
        when (val result = fileUploadRepo.uploadPicture(pair.second)) {
            is Success -> {
                val value = result.value
                val url = value.first
                appLog.info(
                    "GreetingSettingsViewModel",
                    "Upload photo: ${pair.second.path} successfully !"
                )
                // Removing the pair on success means a later Dismiss does not upload this picture
                // again.
                pendingUploads.remove(pair)
                val oldGreeting = pair.first
                val newGreeting = Greeting(
                    type = oldGreeting.type,
                    status = oldGreeting.status,
                    groupId = oldGreeting.groupId,
                    content = url,
                    index = oldGreeting.index
                )
        
                // update retries its compare-and-set, so parallel uploads that finish together
                // each keep their replacement.
                greetingsState.update {
                    it.replaceGreeting(
                        oldGreeting.groupId,
                        oldGreeting.index,
                        newGreeting
                    )
                }
                appLog.info("GreetingSettingsViewModel", "Update greeting after --> ${greetingsState.value}")
                return true
            }
        
            is Failure -> {
                // A CancellationException only skips the error log; it still returns false below
                // and so still counts as a failed attempt.
                if (result.error !is CancellationException) {
        
                    appLog.error(
                        "GreetingSettingsViewModel",
                        "Upload photo:${pair.second.path} failed !"
                    )
                    return false
                }
            }
        }
        return false
    }

    // 线程池上传数据处理
    private suspend fun uploadAllPhotos(): Boolean {
        // Stays false unless every queued upload succeeds; an empty queue gives an empty awaitAll
        // and returns true.
        var isUploadSuccess = false
        try {
            isUploadSuccess = coroutineScope {
                pendingUploads.map { pair ->
                    async {
                        var result = uploadPhoto(pair)
                        // Each picture gets at most two attempts.
                        if (!result) {
                            result = uploadPhoto(pair)
                            appLog.error("GreetingSettingsViewModel",
                                "First upload failed and retry\uff1a${pair.second.path}")
                        }
                        if (!result) {
                            // Throwing here makes awaitAll and then the coroutineScope exit with
                            // this exception, which cancels the uploads still running and is
                            // caught below.
                            throw CancellationException(
                                "Second upload still failed, cancel all upload task !"
                            )
                        }
                        result
                    }
                }.awaitAll()
                appLog.info("GreetingSettingsViewModel", "UploadAllPhotos successfully !")
                true
            }
        } catch (e: CancellationException) {
            appLog.error("GreetingSettingsViewModel", "Upload Exception\uff1a${e.message}")
        } catch (e: Exception) {
            appLog.error("GreetingSettingsViewModel", "Upload Exception\uff1a${e.message}")
        }
        return isUploadSuccess
    }

    override fun handleIntent(intent: GreetingAction) {
        when (intent) {
            GreetingAction.Refresh -> {
                launchViewModel {
                    when (val result = rongCloudRepo.getGreetingList()) {
                        is Success -> {
                            val value = result.value
                            val rawMap = value.greetingData
                            val normalized = rawMap.normalizeGreetings { }
                            // Live map and baseline get the same map, so hasChanges returns false
                            // right after a refresh.
                            greetingsState.value = normalized
                            originalGreetings = greetingsState.value
                        }
                        is Failure -> {
                            val error = result.error
                            // The two checks together post ErrorCatch for a NetException and for
                            // any other error that is not a CancellationException.
                            if (error !is CancellationException && error !is NetException) postState(
                                ApplyOutcome.ErrorCatch { error })
                            if (error is NetException) postState(ApplyOutcome.ErrorCatch { error })
                        }
                    }
                }
            }
            GreetingAction.Dismiss -> {
                viewModelScope.launch(EmptyCoroutineContext) {
                    // Posted before any upload starts; the ApplySucceeded(false) at the end is
                    // posted whatever the outcome.
                    postState(ApplyOutcome.ApplySucceeded(true))
                    // Uploads run first so that the map sent to setGreeting already holds the
                    // server URLs for new pictures.
                    val isUpdatedAllTask = withContext(Dispatchers.IO) {
                        uploadAllPhotos()
                    }
                    // If any upload fails, nothing is sent; pictures that did upload keep their
                    // URLs in the live map, and the rest stay queued.
                    if (isUpdatedAllTask) {
                        appLog.info("GreetingSettingsViewModel", "Apply before --> ${greetingsState.value}")
        
                        when (val result = rongCloudRepo.setGreeting(
                            greetingsState.value
                        )) {
                            is Success -> {
                                val rawMap = result.value.greetingData
                                loadingState.value = false
                                // Status-2 greetings in the reply are emptied and reported through
                                // ApplyResult, posted once with true or false.
                                val normalized = rawMap.normalizeGreetings { 
                                    hasUnreviewed -> postState(ApplyOutcome.ApplyResult(hasUnreviewed)) }
                                greetingsState.value = normalized
                                originalGreetings = greetingsState.value
        
                            }
                            is Failure -> {
                                val error = result.error
                                // Same error reporting as Refresh; on failure the baseline and
                                // loadingState are left as they were.
                                if (error !is CancellationException && error !is NetException) postState(
                                    ApplyOutcome.ErrorCatch { error })
                                if (error is NetException) postState(ApplyOutcome.ErrorCatch { error })
                            }
                        }
                    }
        
                    postState(ApplyOutcome.ApplySucceeded(false))
                }
            }
            is GreetingAction.AddGreeting -> {
              
                val key = intent.groupId
                val groupIndex = intent.index
                val newGreeting = Greeting(
                    content = intent.content,
                    groupId = key,
                    index = groupIndex,
                    type = intent.type.code
                )
        
                // Any earlier queued picture for this slot is dropped first, so a slot never has
                // two uploads.
                pendingUploads.removeAll { it.first.groupId == key && it.first.index == groupIndex }
                // Only when a picture comes with the action is it queued; the slot then shows
                // intent.content until Dismiss uploads the picture.
                intent.photoInfo?.let { photo ->
                    pendingUploads.add(Pair(newGreeting, photo))
                    appLog.info("GreetingSettingsViewModel", "add photoInfo to uploadPhoto task list    SIZE:${pendingUploads.size}")
                }
                greetingsState.value =
                    LinkedHashMap(greetingsState.value).replaceGreeting(key, groupIndex, newGreeting)
        
                loadingState.value = hasChanges()
            }
            is GreetingAction.DeleteGreetingById -> {
             
                val key = intent.groupId
                val groupIndex = intent.index
                // Removing only the first match is enough because AddGreeting keeps at most one
                // entry per slot.
                val index = pendingUploads.indexOfFirst {
                    it.first.groupId == key && it.first.index == groupIndex
                }
                if (index != -1) {
                    pendingUploads.removeAt(index)
                    appLog.info("GreetingSettingsViewModel", "delete photoInfo to uploadPhoto task list    SIZE:${pendingUploads.size}")
                }
                // A greeting with only groupId and index is the same empty slot that
                // normalizeGreetings produces.
                val newGreeting = Greeting(
                    groupId = key,
                    index = groupIndex
                )
                greetingsState.value =
                    LinkedHashMap(greetingsState.value).replaceGreeting(key, groupIndex, newGreeting)

                // Deleting a slot that was already empty in the baseline may leave hasChanges
                // false, since only content is compared.
                loadingState.value = hasChanges()
        
            }
        }
    }
}
