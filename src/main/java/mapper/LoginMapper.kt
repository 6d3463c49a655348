// Missing mapper written from its callers: turns the backend's login answer into the LoginResult the login service checks.
package mapper

import app.login.AccountToken
import app.login.LoginResult
import app.login.LoginRsp
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.login.AccountStatus
import com.next.data.model.login.PrimaryLoginType

/**
 * A successful answer carries one token, used for both halves of the session; its status code
 * (1 normal, 2 ban, 4 cancellation) picks the AccountStatus. A failed one gives blank tokens, no
 * status and the answer's code and message, which the login service throws as a NetException.
 */
fun ResponseEntry<LoginRsp>.toLoginResult(type: PrimaryLoginType): LoginResult {
    val d = getData()
    if (!isSuccessful() || d == null) {
        return LoginResult(type, AccountToken("", ""), false, AccountStatus.ACCOUNT_STATUS_NONE, -1, getMsg(), null, getStatus())
    }
    val accountStatus = AccountStatus.values().getOrElse(d.status) { AccountStatus.ACCOUNT_STATUS_NONE }
    return LoginResult(type, AccountToken(d.accessToken, d.accessToken), d.isFirstRegister, accountStatus, d.uid, getMsg(), d.accountBanInfo, getStatus())
}
