/*
 * Exposes the balance as a string LiveData that reads "0" until getBalance sets it from the gift
 * dialog UI config.
 */
package com.next.feature.gift.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.next.feature.gift.GiftDialogManager
import kotlinx.coroutines.launch

class UserInfoViewModel : ViewModel() {
    val balanceLiveData = MutableLiveData("0")
    private val downloadCount = MutableLiveData<String>()
    private val favoriteCount = MutableLiveData<String>()

    fun getBalance() {
        // Launched in viewModelScope, so the work is cancelled along with the ViewModel.
        viewModelScope.launch {
            val uiConfig = GiftDialogManager.getUiConfig()
            balanceLiveData.value = uiConfig.getGiftId().toString()
        }
    }
}
