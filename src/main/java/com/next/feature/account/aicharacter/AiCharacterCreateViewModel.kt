/*
 * View model that loads image styles, keeps a picked photo, uploads it and asks the album
 * repository to generate an AI image in a chosen style. Intents move through it in order:
 * PhotoPicked stores the picture and shows its path, Cancelled uploads that picture and keeps the
 * returned pair, GenerationFailed stores a style, and CostedState sends the uploaded image and
 * style for generation. Each lateinit field must be set by its earlier intent before a later one
 * reads it, or the read throws. Results reach the screen through Compose State values and posted
 * events.
 */
package com.next.feature.account.aicharacter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.framework.BaseViewModel
import com.next.data.model.user.Photo
import com.next.lovey.R
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import com.next.repository.repo.user.AlbumRepo
import com.next.repository.repo.user.CostType
import kotlin.coroutines.CoroutineContext
import resource.asString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.data.pair.StringPair
import paging.onFailure
import paging.onFailureEx
import paging.onSuccess
import app.data.response.AiImageStyle

class AiCharacterCreateViewModel(val fileUploadRepo: FileUploadRepo, val albumRepo: AlbumRepo) : BaseViewModel<AiCharacterState, AiCharacterEvent>() {

    private lateinit var pictureInfo: PictureInfo
    private lateinit var uploadedImage: StringPair
    private lateinit var selectedStyle: AiImageStyle

    private val _imagePath = mutableStateOf("")
    val imagePath: State<String> = _imagePath

    private val _uploaded = mutableStateOf(false)
    val uploaded: State<Boolean> = _uploaded

    private val _hasPhoto = mutableStateOf(false)
    val hasPhoto: State<Boolean> = _hasPhoto

    private val _templateList = mutableStateOf<List<AiImageStyle>>(emptyList())
    val templateList: State<List<AiImageStyle>> = _templateList

    /**
     * Keys of running interceptScope jobs; guarded by synchronizing on the set itself.
     */
    private val activeJobs = mutableSetOf<String>()

    fun init() {
        // The "Init" key means a second init call made while the first is still loading starts
        // nothing.
        interceptScope(Dispatchers.IO, "Init") {
            awaitAll(
                async {
                    albumRepo.getAiImageStyleList().onSuccess {
                        _templateList.value = it
                    }
                }
            )
        }
    }

    /**
     * Each branch either records input for a later intent or starts a request; none returns a
     * value.
     */
    override fun handleIntent(intent: AiCharacterState) {
        when (intent) {
            is AiCharacterState.Cancelled -> {
                uploadRealImage(pictureInfo)
            }
            is AiCharacterState.GenerationFailed -> {
                selectedStyle = intent.error
            }
            is AiCharacterState.CostedState -> {
                reportCreateAiImage(uploadedImage, selectedStyle, intent.costType, intent.label)
            }
            is AiCharacterState.PhotoPicked -> {
                // The picture must not be null here, since the non-null assertion throws
                // otherwise.
                pictureInfo = intent.picture!!
                val info = pictureInfo
                _imagePath.value = info.path.toString()
                _hasPhoto.value = true
            }
        }
    }

    /** Runs [block] on [context] unless a job with the same [key] is still running. */
    private fun interceptScope(context: CoroutineContext, key: String, block: suspend CoroutineScope.() -> Unit) {
        // Set.add returns false when the key is already present, so a duplicate call is dropped;
        // the key is removed only after block finishes, letting a later call run again.
        if (synchronized(activeJobs) { activeJobs.add(key) }) {
            launchViewModel(context) {
                block()
                synchronized(activeJobs) { activeJobs.remove(key) }
            }
        }
    }

    private fun uploadRealImage(info: PictureInfo) {
        loadingScope {
            runCatching {
                // On success the returned pair is kept so CostedState can pass its first value as
                // the image to generate from.
                fileUploadRepo.uploadImageInIO(SimpleFileInfoProvider.info(info), ItemType.TextItemType.INSTANCE, null).onSuccess {
                    _uploaded.value = true
                    uploadedImage = it
                    postState(AiCharacterEvent.EmptyEvent())
                }.onFailureEx { e ->
                    postState(AiCharacterEvent.ErrorWithHandler { e })
                }
            }.onFailure { e ->
                postState(AiCharacterEvent.ErrorWithHandler { e })
            }
        }
    }

    private fun reportCreateAiImage(image: StringPair, style: AiImageStyle, costType: CostType, label: String) {
        loadingScope {
            runCatching {
                // The repository result and any thrown exception both end in a Failure event.
                albumRepo.generateAiImage(
                    image.first,
                    style.styleId,
                    costType, label,
                    null
                ).onSuccess {
                    // A resultType of 2 closes the flow; any other value yields Generated, whose
                    // first flag is true only for resultType 1.
                    if (it.resultType == 2) {
                        postState(AiCharacterEvent.Dismissed.INSTANCE)
                    } else {
                        // A non-positive original price falls back to the current price, so
                        // originalPrice 0 with price 30 reports 30 for both.
                        val orgPrice = it.originalPrice
                        postState(
                            AiCharacterEvent.Generated(
                                it.resultType == 1,
                                it.adTimes,
                                it.isVip,
                                it.price,
                                it.imageSlot,
                                if (orgPrice > 0) orgPrice else it.price,
                            )
                        )
                    }
                }.onFailure { e ->
                    postState(AiCharacterEvent.Failure { e })
                }
            }.onFailure { e ->
                postState(AiCharacterEvent.Failure { e })
            }
        }
    }

    private fun addPhoto(info: PictureInfo) {
        loadingScope {
            runCatching {
                // After the upload succeeds, its first value is added to the album. An add failure
                // shows its message or a network error string as a toast, while an upload failure
                // posts Failure.
                fileUploadRepo.uploadImageInIO(SimpleFileInfoProvider.info(info), ItemType.TextItemType.INSTANCE, null).onSuccess { uploaded ->
                    albumRepo.addPhoto(0, null, uploaded.first).onSuccess { item: Any? ->
                        postState(AiCharacterEvent.DefaultEvent())
                    }.onFailureEx { e -> postToast(e.message ?: R.string.common_network_error.asString()) }
                }.onFailureEx { e ->
                    postState(AiCharacterEvent.Failure { e })
                }
            }.onFailure { e ->
                postState(AiCharacterEvent.Failure { e })
            }
        }
    }

    /** Shows the loading state while [block] runs. */
    private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        // Toggled(true) is posted before block and Toggled(false) after it returns, so the loading
        // state covers the whole request.
        viewModelScope.launch {
            postState(AiCharacterEvent.Toggled(true))
            block()
            postState(AiCharacterEvent.Toggled(false))
        }
    }
}
