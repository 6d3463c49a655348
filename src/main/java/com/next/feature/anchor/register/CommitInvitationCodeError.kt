/*
 * Returns, for any Context, a new Throwable whose message is the invitation code error string from
 * resources.
 */
package com.next.feature.anchor.register

import android.content.Context
import com.next.lovey.R
import resource.resString

internal object CommitInvitationCodeError : (Context) -> Throwable {
    override fun invoke(ctx: Context): Throwable = Throwable(resString(R.string.anchor_register_invitation_code_error))
}
