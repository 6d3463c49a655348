/*
 * Exposes error and loading state flows and a mutable flow holding the current UserInfo for
 * observers.
 */
package com.next.feature.main.me.viewmodel;

import com.next.data.model.user.UserInfo;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface MeViewModelState {
    StateFlowImpl errorState();

    StateFlowImpl loadingState();

    MutableStateFlow<UserInfo> userInfoFlow();
}
