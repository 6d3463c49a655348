/*
 * Holds the state for a user's profile screen and turns incoming intents into repository calls.
 * flowOfIntent casts each Placeholder intent to MediaState and dispatches on its subtype. The
 * MediaDurationState branch stores userId, which every later action reads, so it has to arrive
 * first. Results go into userInfoState, giftInfoState and isBlocked, and outcomes for the screen
 * are posted as ChatAccessState values. A collector started in init reloads the profile whenever a
 * sent gift matches the current event's gift id.
 */
package com.next.feature.main.me.profile.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.beauty.AppUtils.Companion.notifyError
import app.data.gift.GiftWallInfo
import app.data.response.VisitHomepageRsp
import app.error.ChatAccessState
import app.media.MediaState
import app.paging.Failure
import app.reward.IntimacyGiftInfo
import app.paging.Success
import app.storage.impl.DeviceStore
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.event.publish.EventFlows
import com.next.data.event.publish.PairSignalPublisher
import com.next.data.model.relation.UserBlackStatus
import com.next.lovey.R
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.feedback.FeedbackRepository
import com.next.repository.repo.gift.GiftApiRepo
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.relation.RelationRepository
import com.next.repository.repo.user.UserFriendRepo
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.resString

class UserProfileViewModel(
    val userFriendRepo: UserFriendRepo,
    val relationRepo: RelationRepository,
    val feedbackRepo: FeedbackRepository,
    val rongCloudRepo: RongCloudBizRepo,
    val giftRepo: GiftApiRepo
) : BaseViewModel<Placeholder, ChatAccessState>() {
    /**
     * Starts at 0 and is set only by MediaDurationState; every other branch uses whatever value is
     * held at that moment.
     */
    var userId = 0L

    val isLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)

    val userInfoState = MutableStateFlow<VisitHomepageRsp>(VisitHomepageRsp())

    val giftInfoState = MutableStateFlow<GiftWallInfo?>(null)

    val isBlocked = mutableStateOf(false)
    val chatInfoStateFlow by lazy { AppConfigHelper.observeImConfig() }


    /**
     * These aliases are the same MutableStateFlow instances as the fields above, so a write
     * through either name is seen through both.
     */
    val loadingState = isLoading
    val refreshingState = isRefreshing
    val userInfoFlow = userInfoState
    val giftInfoFlow = giftInfoState

    /**
     * Read once at construction and passed as the flag to every profile load.
     */
    val tagButtonEnabled = DeviceStore.getReader().getBoolean("tag_btn", false)

    init {
        // Reload the profile when the gift of the current event has been sent
        viewModelScope.launch {
            EventFlows.Gift.sendGift.collectLatest {
                // The cast requires the current event value to be an IntimacyGiftInfo; any other
                // type throws when a gift arrives.
                if (it?.giftInfo?.id == (EventDataCenter.eventStateFlow.value as IntimacyGiftInfo).giftId) {
                    launchViewModel {
                        getUserProfileInfo(userId, tagButtonEnabled)
                    }
                }
            }
        }
    }

    override fun flowOfIntent(intent: Placeholder) {
        // Any intent that is not a MediaState throws here.
        intent as MediaState
        when (intent) {
            is MediaState.MediaDurationState -> {
                userId = intent.duration
                // Two separate coroutines, so the profile load and the gift-wall and block lookups
                // proceed independently of each other.
                launchViewModel {
                    getUserProfileInfo(userId, tagButtonEnabled)
                    postState(ChatAccessState.Idle)
                }
                launchViewModel {
                    WalletDataCenter.refreshBalanceWithoutRes()
                    val res = giftRepo.getGiftWall(userId)
                    if (res is Success) {
                        giftInfoState.value = res.value
                    }

                    // Runs only after the gift-wall request returns, whether or not it succeeded.
                    val blackRes = relationRepo.getBlackStatus(userId)
                    if (blackRes is Success) {
                        // True for StatusEachOther or StatusInitiative and false for any other
                        // status; a failed lookup leaves the previous value unchanged.
                        isBlocked.value = blackRes.value == UserBlackStatus.StatusEachOther || blackRes.value == UserBlackStatus.StatusInitiative
                    }
                }
            }

            is MediaState.MediaIdle -> {
                launchViewModel {
                    // Uses the profile already held, so the status comes from the last successful
                    // load, or from the default VisitHomepageRsp before any load.
                    postState(ChatAccessState.CanCall(status = userInfoState.value.getOnlineStatus()))
                }
            }

            is MediaState.MediaEnabledState -> {
                loadingScope {
                    postFollow(intent.enabled)
                }
            }

            is MediaState.MediaFlagState -> {
                loadingScope {
                    setBlock(intent.flag)
                }
            }


            is MediaState.MediaCountState -> {
                loadingScope {
                    reportUser(intent.count)
                }
            }


            is MediaState.MediaLoading -> {
                launchViewModel {
                    postState(ChatAccessState.Chat())
                }
            }


            is MediaState.MediaEmpty -> {
                launchViewModel {
                    unlockConversation(userId)
                }
            }

        }
    }

    /**
     * Posts Loaded before the block and Pending after it; if the block throws, Pending is never
     * posted.
     */
    private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(EmptyCoroutineContext) {
            postState(ChatAccessState.Loaded)
            block()
            postState(ChatAccessState.Pending)
        }
    }

    private suspend fun reportUser(count: Int) {
        // On success it also posts Cancelled; notifyError is called for either outcome.
        val res = feedbackRepo.deleteFeedback(count, userId)
        if (res is Success) {
            postState(ChatAccessState.Cancelled)
        }
        notifyError(res, ::postToast, resString(R.string.common_network_error))
    }

    /**
     * isRefreshing is set first. Success stores the profile and sets isLoading true. A
     * NetException posts ErrorCatch, and any other non-cancellation failure posts a toast. On a
     * CancellationException no flag is reset, so isRefreshing stays true.
     */
    private suspend fun getUserProfileInfo(userId: Long, flag: Boolean?) {
        isRefreshing.value = true
        val result = userFriendRepo.getUserProfileInfo(userId, flag)
        if (result is Success) {
            userInfoState.value = result.value
            isLoading.value = true
            isRefreshing.value = false
        }

        if (result is Failure) {
            val error = result.error
            if (error is NetException) {
                postState(ChatAccessState.ErrorCatch {
                    error
                })
                isLoading.value = false
                isRefreshing.value = false
            }
        }

        if (result is Failure) {
            val error = result.error
            if (error !is CancellationException && error !is NetException) {
                postToast(resString(R.string.common_network_error))
                isLoading.value = false
                isRefreshing.value = false
            }
        }
    }

    private suspend fun setBlock(flag: Boolean) {
        // flag false calls unfollowUser and flag true calls followUser.
        val res =
            (if (!flag) relationRepo.unfollowUser(userId) else relationRepo.followUser(userId))
        if (res is Success) {
            isBlocked.value = flag
            if (flag) {
                // On success with flag true, isFollowed in the held profile is cleared.
                userInfoState.value = userInfoState.value.copy(isFollowed = false)
            }
            postState(ChatAccessState.SetBlockResult(true))
            // Publishes the (userId, flag) pair to collectors of pairSignal.
            PairSignalPublisher.pairSignal.emit(Pair(userId, flag))

        }
        if (res is Failure) {
            // A cancelled request posts no SetBlockResult.
            if (res.error !is CancellationException) {
                postState(ChatAccessState.SetBlockResult(false))
            }

        }
        notifyError(res, ::postToast, resString(R.string.common_network_error))
    }


    private suspend fun unlockConversation(userId: Long) {
        val res = rongCloudRepo.unlockConversation(userId)
        if (res is Success) {
            // On success, isFollowed is marked true locally without reloading the profile.
            userInfoState.value = userInfoState.value.copy(isFollowed = true)
            postState(ChatAccessState.UnlockConversationResult(true))
        }
        if (res is Failure) {
            // Only a NetException posts a false result; other failures are reported only through
            // notifyError.
            when (res.error) {
                is NetException -> {
                    postState(ChatAccessState.UnlockConversationResult(false))
                }
            }
        }
        notifyError(res, ::postToast, resString(R.string.common_network_error))
    }

    private suspend fun postFollow(flag: Boolean) {
        // flag false calls isFollowing and flag true calls getFollowCount.
        val result = if (!flag) {
            relationRepo.isFollowing(userId)
        } else {
            val res = relationRepo.getFollowCount(userId)

            // A NetException whose reason converts to 10017 also posts Failed; the same result
            // still reaches notifyError below.
            if (res is Failure && res.error is NetException && (res.error as NetException).reason.toLong() == 10017L) {
                postState(ChatAccessState.Failed)
            }
            res

        }
        if (result is Success) {
            // Toggles the locally held flag rather than reading it from the response, so false
            // becomes true and true becomes false.
            userInfoState.value = userInfoState.value.run {
                copy(isFollowed = !isFollowed)
            }
        }
        notifyError(result, ::postToast, resString(R.string.common_network_error))
    }

}
