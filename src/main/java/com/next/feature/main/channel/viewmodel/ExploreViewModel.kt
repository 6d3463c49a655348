/*
 * Exposes a paged list rebuilt on each refresh signal: flatMapLatest swaps in a new Pager per
 * emission, cachedIn shares the latest pages within viewModelScope, and EmptyState intents send
 * the signal.
 */
package com.next.feature.main.channel.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.mission.MissionEvent
import app.mission.EmptyStateBase.EmptyState
import app.ui.loading.UiState
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.IUiEvent
import com.next.feature.main.channel.recycleview.ContactPagingSource
import com.next.repository.repo.mainpager.MainPagerRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class ExploreViewModel(private val repository: MainPagerRepository) : BaseViewModel<IUiEvent, UiState>() {

   // 刷新信号
   private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

   val pagingFlow = refreshTrigger.flatMapLatest {
      createPager().flow
   }.cachedIn(viewModelScope)

   private fun createPager() = Pager(
      config = PagingConfig(pageSize = 20, prefetchDistance = 60),
      pagingSourceFactory = { ContactPagingSource(repository) }
   )

   override fun flowOfIntent(intent: IUiEvent) {
      intent as MissionEvent
      when (intent) {
         is EmptyState -> {
            viewModelScope.launch(EmptyCoroutineContext) {
               postState(UiState.LoadingState(true))
               // Loading ends once emit returns, not when new pages arrive.
               refreshTrigger.emit(Unit)
               postState(UiState.LoadingState(false))
            }
         }
         else -> {}
      }

   }

}
