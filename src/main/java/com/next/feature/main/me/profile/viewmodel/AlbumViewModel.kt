/*
 * Holds the state of a user's album screen as state flows: a real photo list, an AI photo list,
 * which list holds the selection, three text fields and a secret flag. flowOfIntent maps each
 * media event to a suspend operation run through launchViewModel or loadingScope. Each operation
 * calls a repository and, on success, writes a fresh copy of the affected list back to its flow.
 * Adding and replacing show the local picture at once and roll it back on failure. loadAlbum fills
 * every flow and records the albumId that reportAiImage later sends; before any load that id is 0.
 */
package com.next.feature.main.me.profile.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.MviIntent
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.util.GlideDownloadUtil
import com.next.data.model.user.Photo
import com.next.data.model.user.Secret
import com.next.feature.design.compose.PhotoInfo
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.feedback.FeedbackRepository
import com.next.repository.repo.user.AlbumRepo
import app.error.NavEvent
import kotlin.coroutines.EmptyCoroutineContext
import resource.resString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.media.MediaEvent
import net.notifyError
import paging.doOnFailure
import paging.doOnSuccess

class AlbumViewModel constructor(
    val albumRepo: AlbumRepo,
    val fileUploadRepo: FileUploadRepo,
    val feedbackRepo: FeedbackRepository
) : BaseViewModel<MviIntent, UiMarker>() {

    /**
     * Both lists start empty and may later hold null. Entries are found by equality (indexOf,
     * remove), so a PhotoInfo must equal the stored instance to be matched.
     */
    val aiPhotos = MutableStateFlow<List<PhotoInfo>?>(emptyList())
    val photos = MutableStateFlow<List<PhotoInfo>?>(emptyList())
    /**
     * 0 means the AI list holds the selected photo and 1 the real photo list, as setSelectedPhoto
     * uses it.
     */
    val selectedIndex = MutableStateFlow(0)

    /**
     * These are the same flow objects typed read-only; writes still go through photos and
     * selectedIndex.
     */
    val photosFlow: StateFlow<List<PhotoInfo>?> = photos
    val selectedIndexFlow: StateFlow<Int> = selectedIndex
    val albumTitleFlow = MutableStateFlow<String?>(null)
    val albumCoverFlow = MutableStateFlow<String?>(null)
    val albumDescriptionFlow = MutableStateFlow<String?>(null)
    val allSecret = MutableStateFlow(true)
    val allSecretFlow: StateFlow<Boolean> = allSecret.asStateFlow()

    /**
     * Set by MediaInserted and cleared by MediaCleared.
     */
    var lastIntent: MediaEvent.MediaInserted? = null
    var albumTitle: String? = null
    /**
     * Written by loadAlbum and sent by reportAiImage; it stays 0 until an album loads.
     */
    var albumId: Long = 0L

    fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        // AlbumViewModelLoadingScope1 posts the loading state around the block.
        viewModelScope.launch(EmptyCoroutineContext) {
            AlbumViewModelLoadingScope1(this@AlbumViewModel, block)(this)
        }
    }

    suspend fun loadAlbum(albumId: Long) {
        this.albumId = albumId
        // On success every flow is overwritten from the response. On failure only a NetException
        // resets the lists and the selection; other errors keep the previous state. Either way the
        // result goes to notifyError with a toast callback and the common network error text.
        albumRepo.getPhotos(albumId).doOnSuccess { album ->
            this.albumTitle = album.shareUrl
            album.realImages.map {
                PhotoInfo(onlineInfo = it)
            }.let {
                photos.value = it
            }
            // True when at least one real photo has status 0. For example, statuses [1, 0, 1] give
            // true, while [1, 1] or an empty album give false.
            album.realImages.any { it.status == 0 }.let {
                allSecret.value = it
            }

            album.aiImages.map {
                PhotoInfo(onlineInfo = it)
            }.let {
                aiPhotos.value = it
            }

            // selectedImageType is one higher than the index: type 1 gives 0 (AI list) and type 2
            // gives 1 (real photos).
            selectedIndex.value = album.selectedImageType.dec()
            albumTitleFlow.value = album.avatarRewardText
            albumCoverFlow.value = album.voiceRewardText
            albumDescriptionFlow.value = album.albumRewardText
            // A cached user, if present, is saved again with the album's voices and videos; with
            // no cached user nothing is saved.
            AccountCenterHolder.accountCenter.getUserInfo()?.let {
                AccountCenterHolder.accountCenter.saveUser(
                    it.copy(
                        voices = album.voices,
                        videos = album.videos,
                    )
                )
            }
        }.doOnFailure {
            if (it is NetException) {
                photos.value = emptyList()
                aiPhotos.value = emptyList()
                selectedIndex.value = 0
            }
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    /**
     * Each branch either starts a coroutine or posts further intents; events not listed are
     * ignored.
     */
    override fun flowOfIntent(intent: MviIntent) {
        when (intent) {
            is MediaEvent.DurationChanged -> {
                // The event's duration value is passed on as the album id to load.
                launchViewModel { loadAlbum(intent.duration) }
            }

            is MediaEvent.ComposeMediaSelected -> {
                // Index 0 is the AI list; any other index the real photo list.
                loadingScope { if (intent.index == 0) deleteAiPhoto(intent.mediaItem) else deletePhoto(intent.mediaItem) }
            }

            is MediaEvent.ComposeMediaRemoved -> {
                // Resolves the item to a Uri and posts it as a UriEvent.
                launchViewModel { getAvatar(intent.mediaItem) }
            }

            is MediaEvent.PictureSelected -> {
                // Only position 1 adds the picture; total is passed on as its secret value.
                if (intent.position == 1) loadingScope { addPhoto(intent.picture, intent.total) }
            }

            is MediaEvent.PictureReplaced -> {
                // Position 0 is ignored.
                if (intent.position != 0) loadingScope { replacePhoto(intent.mediaItem, intent.picture) }
            }

            is MediaEvent.MediaReordered -> {
                // Index 0 selects within the AI list, and any other index selects within the real
                // photo list.
                loadingScope { if (intent.index == 0) selectAiPhoto(intent.mediaItem) else selectPhoto(intent.mediaItem) }
            }

            is MediaEvent.PictureMoved -> {
                // fromPosition goes in as the rating reason and toPosition as the coin weight.
                loadingScope { reportAiImage(intent.fromPosition, intent.mediaItem, intent.toPosition) }
            }

            is MediaEvent.PhotoSelected -> launchViewModel {
                // Replaces the AI entry equal to the photo; an unknown photo only logs.
                val oldObj = PhotoInfo(onlineInfo = intent.photo)
                // A null AI list is treated as empty, so the lookup then fails and only logs.
                val newObjs = aiPhotos.value?.toMutableList() ?: mutableListOf()
                val index = newObjs.indexOf(oldObj)
                if (index >= 0) {
                    newObjs[index] = oldObj.copy(onlineInfo = intent.photo)
                    aiPhotos.value = newObjs
                } else {
                    appLog.info("AlbumViewModel", "Add photo successfully but lost photo item")
                }
            }

            is MediaEvent.MediaInserted -> launchViewModel {
                // The event is stored before the select and the avatar fetch are posted.
                lastIntent = intent
                // Both intents come back into this method: MediaReordered selects the item and
                // ComposeMediaRemoved fetches its Uri.
                postIntent(MediaEvent.MediaReordered(intent.index, intent.mediaItem))
                postIntent(MediaEvent.ComposeMediaRemoved(intent.mediaItem))
            }

            is MediaEvent.MediaCleared -> launchViewModel {
                lastIntent = null
            }

            else -> {}
        }
    }

    /**
     * Returns a new list each time, so callers can add, remove or set entries without touching the
     * list the flow currently holds. A null list yields an empty one.
     */
    fun copyPhotoList(): ArrayList<PhotoInfo> {
        return ArrayList(photos.value?.toMutableList() ?: emptyList())
    }

    // Resets the selection of every photo, then marks the photo with the given slot:
    // in the AI list when selectedIndex is 0, otherwise in the real photo list.
    fun setSelectedPhoto(slotIdx: Int?, selectedIndex: Int) {
        this.selectedIndex.value = selectedIndex
        // photoSelection is built from aiPhotos and aiSelection from photos, and each is written
        // back to the flow it came from. Setting status 0 on the copies clears any earlier mark,
        // so a slotIdx that matches nothing leaves both lists unmarked.
        val photoSelection =
            aiPhotos.value?.map { it.copy(onlineInfo = it.onlineInfo?.copy(status = 0)) }
                ?.let { ArrayList(it) }
        val aiSelection =
            photos.value?.map { it.copy(onlineInfo = it.onlineInfo?.copy(status = 0)) }
                ?.let { ArrayList(it) }
        if (selectedIndex == 0) {
            photoSelection?.find { it.onlineInfo?.slotIdx == slotIdx }?.onlineInfo?.markSelected()
        } else {
            aiSelection?.find { it.onlineInfo?.slotIdx == slotIdx }?.onlineInfo?.markSelected()
        }
        this.selectedIndex.value = selectedIndex
        photos.value = aiSelection
        aiPhotos.value = photoSelection
    }

    suspend fun selectPhoto(photoInfo: PhotoInfo) {
        // On success the real photo list is marked at this slot and selectedIndex becomes 1.
        albumRepo.selectPhoto(photoInfo.onlineInfo?.slotIdx).doOnSuccess<Boolean> {
            setSelectedPhoto(photoInfo.onlineInfo?.slotIdx, 1)
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    suspend fun deletePhoto(photoInfo: PhotoInfo) {
        // Items without onlineInfo return silently. A selected photo is refused with a toast.
        val onlineInfo = photoInfo.onlineInfo ?: return
        if (onlineInfo.isSelected()) {
            postToastResId(R.string.me_profile_album_delete_photo_selected)
            return
        }
        albumRepo.deletePhoto(photoInfo.onlineInfo?.slotIdx).doOnSuccess<Boolean> {
            // A null list stays null. Removal matches by equality, so only an equal entry is
            // dropped.
            val arrayList = photos.value?.let { ArrayList(it) }
            arrayList?.remove(photoInfo)
            photos.value = arrayList
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    // The local picture is shown right away and removed again if the upload or the add fails.
    suspend fun addPhoto(pictureInfo: PictureInfo, secret: Int) {
        // The placeholder is appended before the upload starts, and the later steps find it again
        // by equality.
        val newPhoto = PhotoInfo(localInfo = pictureInfo)
        copyPhotoList().also {
            it.add(newPhoto)
            photos.value = it
        }
        // The upload's first value is passed to addPhoto, together with the secret and a null
        // second argument.
        fileUploadRepo.uploadPicture(pictureInfo).doOnSuccess { uploaded ->
            albumRepo.addPhoto(secret, null, uploaded.first).doOnSuccess { photo ->
                postState(NavEvent.HomeEvent.INSTANCE)
                // This return ends addPhoto itself, and the local placeholder stays in the list.
                if (photo == null) {
                    appLog.info("AlbumViewModel", "Add photo successfully but return null!")
                    return
                }
                val update = copyPhotoList()
                // The list may have changed during the upload. If the placeholder was removed
                // meanwhile, the success is only logged.
                val index = update.indexOf(newPhoto)
                if (index < 0) {
                    appLog.info("AlbumViewModel", "Add photo successfully but lost photo item")
                    return
                }
                // The server photo replaces the placeholder, with secretInt set to the secret that
                // was requested.
                update[index] = newPhoto.copy(onlineInfo = (photo as Photo).copy(secretInt = secret))
                photos.value = update
            }.doOnFailure {
                // A failed add after a good upload also drops the placeholder.
                copyPhotoList().also {
                    it.remove(newPhoto)
                    photos.value = it
                }
            }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
        }.doOnFailure {
            copyPhotoList().also {
                it.remove(newPhoto)
                photos.value = it
            }
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    // The local picture takes the old photo's place during the upload; the old photo comes back on failure.
    suspend fun replacePhoto(old: PhotoInfo, pictureInfo: PictureInfo) {
        val oldInfo = old.onlineInfo ?: return
        if (oldInfo.isSelected()) {
            postToastText(resString(R.string.me_profile_album_delete_photo_selected))
            return
        }
        val newPhotoInfo = PhotoInfo(localInfo = pictureInfo)
        // The local picture takes this position; the failure paths below put the old photo back
        // wherever the local picture sits by then.
        val index = photos.value.orEmpty().indexOf(old)
        if (index < 0) {
            appLog.info("AlbumViewModel", "replace photo but lost photo item")
            return
        }
        copyPhotoList().also {
            it[index] = newPhotoInfo
            photos.value = it
        }
        // The first argument is 0 when the old photo's secret is Unset and 1 otherwise; the old
        // slotIdx names the slot to replace.
        fileUploadRepo.uploadPicture(pictureInfo).doOnSuccess { uploaded ->
            albumRepo.replacePhoto(
                if (old.onlineInfo?.getSecret() == Secret.Unset) 0 else 1,
                old.onlineInfo?.slotIdx,
                uploaded.first
            ).doOnSuccess { photo ->
                postState(NavEvent.HomeEvent.INSTANCE)
                // The placeholder is looked up again by equality. The server photo then takes its
                // place and keeps the old photo's secretInt, or 0 if it has none.
                val op = copyPhotoList()
                val newIndex = op.indexOf(newPhotoInfo)
                if (newIndex < 0) {
                    appLog.info("AlbumViewModel", "replace photo successfully but lost photo item")
                    return
                }
                op[newIndex] = newPhotoInfo.copy(
                    onlineInfo = (photo as Photo).copy(secretInt = old.onlineInfo?.getSecretInt() ?: 0)
                )
                photos.value = op
            }.doOnFailure {
                copyPhotoList().also {
                    // If the placeholder is gone, the list is written back unchanged and the old
                    // photo is not restored.
                    val current = it.indexOf(newPhotoInfo)
                    if (current >= 0) it[current] = old
                    photos.value = it
                }
            }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
        }.doOnFailure {
            copyPhotoList().also {
                val current = it.indexOf(newPhotoInfo)
                if (current >= 0) it[current] = old
                photos.value = it
            }
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    /**
     * A local picture gives its own Uri. Otherwise the online URL is downloaded through
     * GlideDownloadUtil and the file's Uri is used. With neither, or when the download returns no
     * file, a UriEvent with null is posted, so every path posts exactly one event.
     */
    suspend fun getAvatar(photoInfo: PhotoInfo) {
        var uri: Uri? = null
        val localInfo = photoInfo.localInfo
        if (localInfo != null) uri = localInfo.getUri()
        else photoInfo.onlineInfo?.url?.let {
            val file = GlideDownloadUtil.download(
                it, GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT
            )
            if (file != null) uri = Uri.fromFile(file)
        }
        postState(NavEvent.UriEvent(uri))
    }

    suspend fun reportAiImage(reason: Int, photoInfo: PhotoInfo, coinWeight: Int) {
        // AI photos without a slot are not reported.
        val slotIdx = photoInfo.onlineInfo?.slotIdx ?: return
        feedbackRepo.submitRating(
            albumId,
            coinWeight,
            slotIdx,
            reason
        ).doOnSuccess {
            // BackEvent is posted before the list changes.
            postState(NavEvent.BackEvent.INSTANCE)
            val list = aiPhotos.value?.let { ArrayList(it) }
            list?.remove(photoInfo)
            // When the removed photo was selected, the last remaining AI photo is marked selected;
            // if none remain, nothing is marked.
            if (photoInfo.onlineInfo?.isSelected() == true) {
                list?.lastOrNull()?.onlineInfo?.markSelected()
            }
            aiPhotos.value = list
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    suspend fun selectAiPhoto(photoInfo: PhotoInfo) {
        // On success the AI list is marked at this slot and selectedIndex becomes 0.
        albumRepo.selectAiImage(photoInfo.onlineInfo?.slotIdx).doOnSuccess<Boolean> {
            setSelectedPhoto(photoInfo.onlineInfo?.slotIdx, 0)
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }

    suspend fun deleteAiPhoto(photoInfo: PhotoInfo) {
        val onlineInfo = photoInfo.onlineInfo ?: return
        // Same guards as deletePhoto, but the refusal is posted as toast text rather than a
        // resource id.
        if (onlineInfo.isSelected()) {
            postToastText(resString(R.string.me_profile_album_delete_photo_selected))
            return
        }
        val slotIdx = photoInfo.onlineInfo?.slotIdx
        albumRepo.deleteAiImage(slotIdx).doOnSuccess<Boolean> {
            val list = aiPhotos.value?.let { ArrayList(it) }
            // A null list stays null, and removal matches by equality.
            list?.remove(photoInfo)
            aiPhotos.value = list
        }.notifyError({ postToastText(it) }, resString(R.string.common_network_error))
    }
}
