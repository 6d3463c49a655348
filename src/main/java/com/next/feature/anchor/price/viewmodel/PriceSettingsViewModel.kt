/*
 * Runs a price settings screen. handleIntent casts each intent to PriceSettingsEvent and starts a
 * coroutine that loads prices, saves one price, or zeroes a countdown. Results go into uiState, a
 * state flow shown read-only as uiStateFlow and changed only through copy. Idle must load first,
 * because SetPrice only rewrites entries already in priceCategoryList. Errors are sent as
 * ErrorState values through postState.
 */
package com.next.feature.anchor.price.viewmodel

import androidx.lifecycle.viewModelScope
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.feature.anchor.price.PriceCategory
import com.next.feature.anchor.price.PriceSettingsType
import com.next.lovey.R
import com.next.repository.repo.user.NewUserInfoRepo
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import resource.resString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import paging.onFailure
import paging.onSuccess
import app.price.settings.ErrorState
import app.price.settings.PriceSettingsEvent
import app.price.settings.PriceSettingState as PriceSettingsState
import com.next.feature.anchor.price.PriceCategory.Companion.withCurrentPrice
import app.resources.state.CommonUtils

class PriceSettingsViewModel(val userInfoRepo: NewUserInfoRepo) : BaseViewModel<Placeholder, UiMarker>() {

	val uiState = CommonUtils.createStateFlow(PriceSettingsState())
	val uiStateFlow = uiState.asStateFlow()

	/**
	 * Posts ErrorToggle(true) before block runs and ErrorToggle(false) after it returns, so the
	 * toggle brackets the save request.
	 */
	private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
		viewModelScope.launch {
			postState(ErrorState.ErrorToggle(true))
			block()
			postState(ErrorState.ErrorToggle(false))
		}
	}

	private suspend fun init() {
		uiState.update { it.copy(loading = true) }
		userInfoRepo.getUserPriceInfos()
			.onSuccess { r -> val result = r!!
				// Builds one entry per type, always in the order MESSAGE, VIDEO, VOICE, and pairs
				// each current price with its list of choices.
				val priceCategoryList = listOf(
					PriceCategory(PriceSettingsType.MESSAGE, result.imPrice, result.imPriceList),
					PriceCategory(PriceSettingsType.VIDEO, result.videoPrice, result.videoPriceList),
					PriceCategory(PriceSettingsType.VOICE, result.voicePrice, result.voicePriceList)
				)
				uiState.update {
					it.copy(
						loading = false,
						imRemainingTime = result.imRemainingTime,
						voiceRemainingTime = result.voiceRemainingTime,
						videoRemainingTime = result.videoRemainingTime,
						priceCategoryList = priceCategoryList
					)
				}
			}
			.onFailure {
				// Cancellation is not reported as an error, and loading stays as it was.
				if (it is CancellationException) return@onFailure
				uiState.update { s -> s.copy(loading = false) }
				postState(ErrorState.ErrorCatch { _ -> it })
			}
	}

	private suspend fun setPrice(price: Int, type: PriceSettingsType) {
		userInfoRepo.setPrice(price, type.value)
			.onSuccess {
				// Only an explicit true result updates the list and shows the toast. False or null
				// leaves the state unchanged.
				if (it != true) return@onSuccess
				uiState.update { s ->
					s.copy(
						priceCategoryList = uiState.value.priceCategoryList.map {
							// For example, saving 30 for VIDEO replaces only the VIDEO entry with
							// one whose current price is 30. The other entries are kept as they
							// are.
							if (it.type == type) it.withCurrentPrice(price) else it
						}
					)
				}
				postToastText(
					resString(R.string.price_settings_save_tips)
				)
			}
			.onFailure {
				if (it is CancellationException) return@onFailure
				postState(ErrorState.ErrorCatch { _ -> it })
			}
	}

	override fun handleIntent(intent: Placeholder) {
		// Any Placeholder that is not a PriceSettingsEvent throws ClassCastException here.
		intent as PriceSettingsEvent
		when (intent) {
			is PriceSettingsEvent.Idle -> launchViewModel {
				init()
			}
			is PriceSettingsEvent.SetPrice -> loadingScope {
				setPrice(intent.price, intent.type)
			}
			is PriceSettingsEvent.CountDownFinish -> launchViewModel {
				// Only the field for the finished type becomes 0L. For example, VOICE sets
				// voiceRemainingTime to 0 and keeps the other two.
				uiState.update {
					it.copy(
						imRemainingTime = if (intent.type == PriceSettingsType.MESSAGE) 0L else it.imRemainingTime,
						voiceRemainingTime = if (intent.type == PriceSettingsType.VOICE) 0L else it.voiceRemainingTime,
						videoRemainingTime = if (intent.type == PriceSettingsType.VIDEO) 0L else it.videoRemainingTime
					)
				}
			}
		}
	}
}
