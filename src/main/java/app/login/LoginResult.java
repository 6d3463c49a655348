/*
 * Holds one login outcome in public final fields, which the constructor sets from its arguments as
 * given, without checks.
 */
package app.login;

import com.next.data.model.login.AccountBanInfo;
import com.next.data.model.login.AccountStatus;
import com.next.data.model.login.PrimaryLoginType;

public final class LoginResult {
    public final PrimaryLoginType loginType;
    public final AccountToken session;
    public final boolean rememberLogin;
    public final AccountStatus status;
    public final long lastLoginTime;
    public final String token;
    public final AccountBanInfo banInfo;
    /**
     * A boxed Integer, so it can be null, unlike the primitive lastLoginTime.
     */
    public final Integer code;

    public LoginResult(PrimaryLoginType loginType, AccountToken session, boolean rememberLogin, AccountStatus status, long lastLoginTime, String token, AccountBanInfo banInfo, Integer code) {
        this.loginType = loginType;
        this.session = session;
        this.rememberLogin = rememberLogin;
        this.status = status;
        this.lastLoginTime = lastLoginTime;
        this.token = token;
        this.banInfo = banInfo;
        this.code = code;
    }
}
