/*
 * Backs a user props screen: handleIntent turns each incoming intent into a coroutine that calls
 * the wallet or gift repository and writes the result into one of several state flows, which the
 * UI collects. Props come from the video-card currency detail, outfits from the user's items, and
 * gifts from the gift wall. pageState is shared by requestDataList and loadMore, so a successful
 * load decides whether later loadMore calls do anything. Prop and outfit loads post errors other
 * than cancellation or network exceptions as ErrorFailure states; useOutFit posts only network
 * exceptions, and gift wall failures are dropped.
 */
package com.next.feature.main.me.props.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.beauty.AppUtils
import app.paging.Failure
import app.paging.Page
import app.paging.Success
import app.props.Props
import app.resources.state.CommonUtils
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiIntent
import com.next.data.model.user.OutFitType
import com.next.data.model.user.OutfitSetting
import com.next.data.model.wallet.CurrencyType
import com.next.feature.main.me.props.PropsState
import com.next.feature.main.me.props.PropsState2
import com.next.lovey.R
import com.next.repository.repo.gift.GiftApiRepo
import com.next.repository.repo.wallet.WalletRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import resource.resString
import kotlinx.coroutines.launch

class UserPropsViewModel(
    val context: Context,
    private val propRepo: WalletRepository,
    private val giftRepo: GiftApiRepo

) : BaseViewModel<UiIntent, PropsState>() {
    private val pageSize = 10
    /**
     * Paging state shared by requestDataList, which overwrites hasMore, limit and total on every
     * success, and loadMore, which reads hasMore.
     */
    private val pageState = Page(index = 0)

    /**
     * Full props list shown by the UI; refresh replaces it and loadMore appends to it. The public
     * propsList is the same flow object, not a separate read-only view.
     */
    private val _propsList = CommonUtils.createStateFlow<List<Props>>(mutableListOf())
    val propsList = _propsList

    private val _loading = CommonUtils.createStateFlow(false)
    val loading = _loading

    private val _loadingMore = CommonUtils.createStateFlow(false)
    val loadingMore = _loadingMore

    private val _refreshing = CommonUtils.createStateFlow<Boolean>(false)
    val refreshing = _refreshing

    private val _outFitLoading = CommonUtils.createStateFlow<Boolean>(false)
    val outFitLoading = _outFitLoading

    private val _outFitList = CommonUtils.createStateFlow<List<OutfitSetting>>(listOf())
    val outFitList = _outFitList

    private val _giftList = CommonUtils.createStateFlow<List<Any>>(listOf())
    val giftList = _giftList

    private suspend fun refresh() {
        _loading.value = true
        // A null result means the request failed, so the current list is kept rather than cleared.
        requestDataList(Page(index = 0))?.let { data ->
            _propsList.value = data
        }
        _loading.value = false
    }

    private suspend fun getOutFitList(propsType: Int) {
        _outFitLoading.value = true
        val res = propRepo.getUserItems(propsType)
        when (res) {
            is Success -> {
                _outFitList.value = res.value
            }

            is Failure -> {
                val error = res.error
                // Cancellation and network exceptions are not posted as states here; any other
                // error becomes ErrorFailure. The outfit list keeps its previous value either way.
                if (error !is CancellationException && error !is NetException) {
                    postState(PropsState.ErrorFailure(error))
                }
            }
        }

        res.getOrNull()
        _outFitLoading.value = false

    }

    private suspend fun useOutFit(itemId: Int, type: OutFitType) {
        //先讲一个值都强制改成其中一个入参能匹配对应上的
        val res = propRepo.setOutfit(itemId, type)
        when (res) {
            is Success -> {
                // Marks exactly the items whose outfitId equals itemId as used and all others as
                // unused, e.g. ids 3, 5, 7 with itemId 5 give false, true, false.
                val newList = _outFitList.value.map { item ->
                    val isUsed = item.outfitId == itemId
                    item.copy(isUsed = isUsed)
                }
                _outFitList.value = newList
            }
            is Failure -> {
                val error = res.error
                // Unlike the loaders, only network exceptions are posted as a state here.
                if (error is NetException) {
                    postState(PropsState.ErrorFailure(error))
                }
            }
        }
        // Runs for both outcomes and receives the whole result together with the toast callback
        // and the common network error text.
        AppUtils.notifyError(
            res = res, postToast = ::postToast, resString(
                R.string.common_network_error
            )
        )

    }


    private suspend fun loadMore() {
        // The flag is raised before the hasMore check, so the early return has to lower it again.
        _loadingMore.value = true
        if (!pageState.hasMore) {
            _loadingMore.value = false
            return
        }
        requestDataList(pageState)?.let { data ->
            _propsList.value = _propsList.value + data
        }
        _loadingMore.value = false
    }

    private suspend fun requestDataList(pg: Page): List<Props>? {
        // Every call fetches the whole video-card currency detail in one response, whatever page
        // is passed.
        when (val res = propRepo.getCurrencyDetail(CurrencyType.CURRENCY_TYPE_VIDEO_CARD)) {
            is Success -> {
                val data = res.value
                // One response holds the full list, so hasMore is cleared and limit and total both
                // become its size; after the first success loadMore returns without a request.
                pageState.hasMore = false
                pageState.limit = data.props.size.toLong()
                pageState.total = data.props.size.toLong()
                return data.props
            }

            is Failure -> {
                val error = res.error
                when {
                    error is CancellationException || error is NetException -> {
                    }


                    else -> {
                        postState(PropsState.ErrorFailure(error))
                    }
                }
            }
        }
        return null
    }


    fun formatTime(timeStamp: Long): String {
        val curr = Calendar.getInstance()
        val date = Date(timeStamp)
        // second is the signed distance from now to timeStamp; mins then holds whole hours and day
        // whole days, truncated toward zero. Example: a stamp 30 hours ahead gives 108000 seconds,
        // 30 hours and day 1.
        val second = (timeStamp - curr.timeInMillis) / 1000
        val mins = second / 60 / 60
        val day: Long = mins / 24
        val sdf: SimpleDateFormat
        return when {
            // Anything less than 24 hours away, ahead or behind, lands here and shows the clock
            // time.
            day == 0L -> {
                sdf = SimpleDateFormat("HH:mm", Locale.US)
                sdf.format(date)
            }

            // Days 1 to 3 show the total hours, e.g. 60 hours ahead gives day 2 and the plural
            // string formatted with 60.
            day == 1L -> {
                context.resources.getQuantityString(R.plurals.common_hours, mins.toInt()).format(
                    mins.toString()
                )
            }
            day in 2..3 -> {
                context.resources.getQuantityString(R.plurals.common_hours, mins.toInt()).format(
                    mins.toString()
                )
            }

            // Days 4 to 29 show the day count, e.g. 5 days ahead shows 5.
            day in 4..7 -> {
                context.resources.getQuantityString(R.plurals.common_days, day.toInt()).format(
                    day.toString()
                )
            }

            day in 8..29 -> {
                context.resources.getQuantityString(R.plurals.common_days, day.toInt()).format(
                    day.toString()
                )
            }
            else -> {
                // Stamps 30 or more days ahead, or 24 hours or more in the past where day is
                // negative, fall through to a plain date.
                sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                sdf.format(date)
            }
        }
    }


    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is PropsState2.Failed -> {
                // Failed triggers a full reload wrapped in LoadingState true and false, launched
                // directly in viewModelScope.
                viewModelScope.launch {
                    postState(PropsState.LoadingState(true))
                    refresh()
                    postState(PropsState.LoadingState(false))
                }
            }

            is PropsState2.Loading -> {
                launchViewModel {
                    loadMore()
                }

            }

            is PropsState2.Idle -> {
                launchViewModel {
                    _refreshing.value = true
                    // Only a Success updates giftList; any other result leaves it unchanged, and
                    // refreshing is cleared in both cases.
                    val giftRes = giftRepo.getGiftWall(0L)
                    when (giftRes) {
                        is Success -> {
                            _giftList.value = giftRes.value.list
                        }

                        else -> {}
                    }
                    giftRes.getOrNull()
                    _refreshing.value = false
                }

            }

            is PropsState2.UseOutFit -> {
                viewModelScope.launch {
                    // The LoadingState pair brackets the outfit switch, so the UI shows loading
                    // until useOutFit and its error handling finish.
                    postState(PropsState.LoadingState(true))
                    useOutFit(
                        itemId = intent.itemId,
                        type = intent.outFitType
                    )
                    postState(PropsState.LoadingState(false))
                }
            }

            is PropsState2.InitOutFitList -> {
                launchViewModel {
                    // The outfit list is fetched for the numeric value carried by the intent's
                    // propsType.
                    getOutFitList(intent.propsType.value)
                }
            }


        }
    }

}
