package com.next.feature.anchor.register

import android.content.Context
import com.next.lovey.R
import kotlin.jvm.internal.awx_2

internal object CommitInvitationCodeError : (Context) -> Throwable {
    /**
     * ctx is ignored; the message comes from the string resource id.
     */
    override fun invoke(ctx: Context): Throwable = Throwable(awx_2.aXg(R.string.anchor_register_invitation_code_error))
}
