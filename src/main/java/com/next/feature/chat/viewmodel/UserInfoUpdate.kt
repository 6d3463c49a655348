/*
 * Callback that stores each UserInfo it receives as the view model's currentUser, replacing the
 * previous value.
 */
package com.next.feature.chat.viewmodel

import com.next.data.model.user.UserInfo

internal class UserInfoUpdate internal constructor(internal val viewModel: ChattingViewModel) :
  kotlin.jvm.functions.Function1<UserInfo, kotlin.Unit> {
  override fun invoke(p1: UserInfo) {
    viewModel.currentUser = p1
    return
  }
}
