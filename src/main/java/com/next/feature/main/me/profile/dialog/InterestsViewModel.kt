/*
 * Keeps the hobby tags for the interests dialog and tracks which are selected. init loads all
 * tags, marks those matching the passed selection by tagId, and wraps the load in Loading then
 * Empty states. Selected intents toggle one tag in interests, and Idle publishes the current
 * selection as Loaded. Intents act on whatever interests holds, so before init finishes they see
 * an empty list.
 */
package com.next.feature.main.me.profile.dialog

import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.HobbyTag
import com.next.lovey.R
import com.next.repository.repo.user.UserInfoRepo
import java.util.concurrent.CancellationException
import resource.formatResString
import kotlinx.coroutines.CoroutineScope
import app.paging.onFailure
import app.paging.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InterestsViewModel(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel<Placeholder, InterestsLoadResult>() {
    private val mutableInterests = MutableStateFlow<List<HobbyTag>>(emptyList())
    val interests: StateFlow<List<HobbyTag>> = mutableInterests
    /**
     * Set only by the Idle intent, as a snapshot of the tags selected at that moment.
     */
    var selectedInterests: List<HobbyTag> = emptyList()

    override fun handleIntent(intent: Placeholder) {
        when (intent) {
            is InterestDialogState.Idle -> {
                launchViewModel {
                    val selected = interests.value.filter { it.selected }
                    selectedInterests = selected
                    postState(InterestsLoadResult.Loaded(selected))
                }
            }

            is InterestDialogState.Selected -> {
                launchViewModel {
                    // 当选择新标签时不能超过最大限制
                    if (!intent.tag.selected && interests.value.filter { it.selected }.size >= 6) {
                        // The check reads intent.tag.selected, not the stored tag: with six
                        // selected, tapping a seventh fails, while tapping an already selected one
                        // still deselects it.
                        postState(
                            InterestsLoadResult.Failed {
                                IllegalArgumentException(formatResString(R.string.user_profile_interests_max_count, 6))
                            }
                        )
                    } else {
                        // Rebuilds the list with only the tag sharing intent.tag's tagId flipped,
                        // so interests emits a new value.
                        mutableInterests.value = (interests.value).map {
                            if (it.tagId == intent.tag.tagId) {
                                HobbyTag.withSelected(it, !it.selected)
                            } else {
                                it
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        launchViewModel {
            postState(InterestsLoadResult.Loading.INSTANCE)
            block()
            // Empty follows even when block posted Failed, because onFailure returns normally.
            postState(InterestsLoadResult.Empty.INSTANCE)
        }
    }

    fun init(selectedTags: List<HobbyTag>) {
        loadingScope {
            userInfoRepo.getAllHobbyTags()
                .onSuccess {
                    // A null tag list from the repository becomes an empty list.
                    mutableInterests.value = it.orEmpty().map { tag ->
                        if (selectedTags.any { t -> t.tagId == tag.tagId }) {
                            HobbyTag.withSelected(tag, true)
                        } else {
                            tag
                        }
                    }
                }
                .onFailure { t ->
                    if (t !is CancellationException) {
                        postState(
                            InterestsLoadResult.Failed({ t })
                        )
                    }
                }
        }
    }
}
