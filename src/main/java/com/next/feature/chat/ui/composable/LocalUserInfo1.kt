/*
 * Returns null on every call, so anything reading it must cope with no UserInfo.
 */
package com.next.feature.chat.ui.composable

import com.next.data.model.user.UserInfo
import kotlin.jvm.internal.Lambda

internal object LocalUserInfo1 : Lambda<UserInfo?>(0), Function0<UserInfo?> {
    override fun invoke(): UserInfo? = null
}
