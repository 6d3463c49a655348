/*
 * Keeps the signed-in account's tokens, user profile and onboarding flags both in memory and in
 * the key-value stores, and broadcasts login, logout, kick-out, token and profile changes to
 * listeners. Tokens are written encrypted to TokenStore and held decrypted in memory. The profile
 * lives in a state flow that is seeded from UserStore. One-shot events go through shared flows
 * that replay nothing, so a listener only hears events sent after it subscribes. Emits and default
 * subscriptions all run in one Main-thread scope, so most writes return before listeners are
 * notified.
 */
package com.next.repository.repo.account

import android.annotation.SuppressLint
import com.next.base.common.extensions.lazy.SynchronizedMutableLazy
import com.next.base.corelib.log.appLog
import com.next.data.model.user.UserInfo
import com.next.repository.repo.account.service.AccountService
import app.resources.state.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.result.Result2
import app.session2.SessionConfig
import app.storage.api.GsonProvider
import app.storage.api.StoreProvider
import app.storage.impl.DeviceStore
import app.storage.impl.TokenStore
import app.storage.impl.UserStore
import util.encryptToken

/**
 * 账号中心：管理登录令牌与用户信息，并分发登录、登出及令牌更新事件
 */
class AccountCenter(
    private val accountService: AccountService
) {
    /**
     * Lives in the companion, so every instance shares it; it is never cancelled, so subscriptions
     * made without a scope last until their Job is cancelled.
     */
    companion object {
        private val appScope = CoroutineScope(Dispatchers.Main)

        /**
         * Passed to encryptToken for both tokens in saveToken; reading them back goes through
         * TokenStore.decryptToken, which takes no key here.
         */
        private const val TOKEN_CRYPT_KEY = "TOKEN_STORE_CRYPT_KEY_LEVEL2"
    }

    /**
     * Loaded on first read from the stored encrypted value; when nothing is stored under the key,
     * the token reads as null.
     */
    private var _accessToken: String? by
        SynchronizedMutableLazy {
            val tokenVal = TokenStore.getReader().getNullableString("account_access_token")
            tokenVal?.let { TokenStore.decryptToken(it) }
        }

    private var _refreshToken: String? by
        SynchronizedMutableLazy {
            val tokenVal = TokenStore.getReader().getNullableString("account_refresh_token")
            tokenVal?.let { TokenStore.decryptToken(it) }
        }

    /**
     * Carries no payload: listeners re-read getAccessToken() when it fires. With no replay,
     * onTokenUpdate hands over the current token itself before it starts collecting.
     */
    private val tokenUpdateFlow = MutableSharedFlow<Unit>()

    /**
     * This and the other flags start from the stored value, or false when none is stored; each
     * setter writes the store before the field so the two stay in step.
     */
    private var needAddUserInfo: Boolean = UserStore.getReader().getBoolean("need_add_user_info", false)

    var needRegisterUserInfo: Boolean =
        UserStore.getReader().getBoolean("need_register_user_info", false)
        private set

    private var needCreateUserAiImage: Boolean = UserStore.getReader().getBoolean("need_create_user_ai_image", false)

    private var profileRequired: Boolean = UserStore.getReader().getBoolean("profile_required", false)

    /**
     * Replays nothing, so a user who was already signed in before subscribing is reported only
     * through triggerAtOnce in onLoginCompleted.
     */
    private val loginCompleteFlow = MutableSharedFlow<UserInfo>()

    private val logoutFlow = MutableSharedFlow<Unit>()

    /** The user whose session the server ended (logout with an expired token). */
    private val kickedOutFlow = MutableSharedFlow<UserInfo>()

    /**
     * A null value means no user is signed in; saveUser sets it and logoutClearData resets it to
     * null.
     */
    private val userInfoState = CommonUtils.createStateFlow<UserInfo?>(UserStore.getUser())

    /** The work mode's state, under the name the work-mode window and the analytics read: the same flow. */
    val loggedInState get() = workModeEnabled

    /** The anchor's work mode on/off: the state the work-mode float window follows. */
    val workModeEnabled = CommonUtils.createStateFlow(false)

    /** The anchor's auto-work switch (a call's end turns the work mode on): the same flow. */
    val autoWorkState get() = workModeEnabled

    /** Face detection runs while the work mode is on. */
    val faceDetect: Flow<Boolean> get() = workModeEnabled

    /**
     * Drops tokens, the stored profile and the current uid, and sets the task-center start time
     * back to 0 (putLong takes the value first, then the key); then the null user and the logout
     * event are emitted from separate coroutines.
     */
    @SuppressLint("CommitPrefEdits")
    private fun logoutClearData() {
        clearTokens()
        UserStore.getEditor().remove("user_info")
        UserStore.getWriter().putLong(0, "first_start_task_center_time")
        SessionConfig.currentUid = ""
        DeviceStore.getEditor().putString("current_uid", "")
        appScope.launch {
            userInfoState.emit(null)
        }
        appScope.launch {
            logoutFlow.emit(Unit)
        }
    }

    /**
     * Writes the encrypted tokens first and then caches the plain ones, so later reads need no
     * decryption; token listeners are told afterwards, asynchronously.
     */
    fun saveToken(
        accessToken: String,
        refreshToken: String,
    ) {
        val accessTokenEncrypt = accessToken.encryptToken(TOKEN_CRYPT_KEY)
        val refreshTokenEncrypt = refreshToken.encryptToken(TOKEN_CRYPT_KEY)
        TokenStore.getWriter().putString("account_access_token", accessTokenEncrypt)
        TokenStore.getWriter().putString("account_refresh_token", refreshTokenEncrypt)
        _accessToken = accessToken
        _refreshToken = refreshToken
        appScope.launch {
            tokenUpdateFlow.emit(Unit)
        }
    }

    /**
     * Passing true overwrites first_register_time with the current time on every call, not only on
     * the first.
     */
    fun setNeedRegisterUserInfo(needRegisterUserInfo: Boolean) {
        UserStore.getWriter().putBoolean("need_register_user_info", needRegisterUserInfo)
        if (needRegisterUserInfo) {
            UserStore.getWriter().putLong(System.currentTimeMillis(), "first_register_time")
        }
        this.needRegisterUserInfo = needRegisterUserInfo
    }

    /**
     * When serializing the profile throws, the exception is only printed and the state is still
     * emitted, so the in-memory user can differ from the stored one.
     */
    @SuppressLint("CommitPrefEdits")
    fun saveUser(user: UserInfo) {
        appLog.info("AccountCenter", "saveUser $user")
        val editor = UserStore.getEditor()
        try {
            editor.putString("user_info", GsonProvider.gson.toJson(user))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        appScope.launch {
            userInfoState.emit(user)
        }
    }

    fun setNeedAddUserInfo(needAddUserInfo: Boolean) {
        UserStore.getWriter().putBoolean("need_add_user_info", needAddUserInfo)
        this.needAddUserInfo = needAddUserInfo
    }

    fun setNeedCreateUserAiImage(needCreateUserAiImage: Boolean) {
        UserStore.getWriter().putBoolean("need_create_user_ai_image", needCreateUserAiImage)
        this.needCreateUserAiImage = needCreateUserAiImage
    }

    /** The "profile still to complete" flag; the profile editor clears it once the account is updated. */
    fun setProfileRequired(profileRequired: Boolean) {
        UserStore.getWriter().putBoolean("profile_required", profileRequired)
        this.profileRequired = profileRequired
    }

    /** The "AI character still to create" flag the login flow sets. */
    fun setAiCharacterPending(pending: Boolean) = setNeedCreateUserAiImage(pending)

    /** True while the AI character of the login flow is still to create. */
    val isAiCharacterPending: Boolean get() = needCreateUserAiImage

    /** The signed-in user's VIP flag. */
    val isVip: Boolean get() = userInfoState.value?.isVip == true

    fun clearTokens() {
        // Stored copies go first: a null token is read again from the store, so a request thread
        // reading it in between would bring the old token back.
        TokenStore.getWriter().remove("account_access_token")
        TokenStore.getWriter().remove("account_refresh_token")
        _accessToken = null
        _refreshToken = null
    }

    fun getAccessToken(): String? = _accessToken

    /**
     * Saves the user, clears the register flag and the stored registration info, and stamps
     * login_time before announcing the login.
     */
    fun loginComplete(user: UserInfo) {
        saveUser(user)
        val needRegisterUserInfo = false
        setNeedRegisterUserInfo(needRegisterUserInfo)
        UserStore.getEditor().remove("new_user_register_info")
        UserStore.getWriter().putLong(System.currentTimeMillis(), "login_time")
        // Example: when first_login_time is 0 and login_time has just been set to T,
        // first_login_time becomes T; on later logins it is already nonzero and keeps T.
        if (UserStore.getReader().getLong("first_login_time") == 0L && UserStore.getReader().getLong("login_time") != 0L) {
            UserStore.getWriter().putLong(
                UserStore.getReader()
                    .getLong("login_time"), "first_login_time",
            )
        }
        appScope.launch {
            loginCompleteFlow.emit(user)
        }
    }

    /**
     * The state flow replays its current value, so the callback runs at once if a user is signed
     * in; null values are skipped and each call gets a copy rather than the held instance.
     */
    fun onUserUpdate(
        scope: CoroutineScope? = null,
        callback: ((UserInfo) -> Unit),
    ): Job? = (scope ?: appScope).launch { userInfoState.collect { if (it != null) callback(it.copy()) } }

    /**
     * Subscribes in appScope and also reports an already signed-in user immediately.
     */
    fun onLogin(callback: ((UserInfo) -> Unit)): Job? = onLoginCompleted(null, true, callback)

    fun onLogout(
        scope: CoroutineScope? = null,
        callback: () -> Unit,
    ): Job? = (scope ?: appScope).launch { logoutFlow.collect { callback() } }

    fun onKickedOut(
        scope: CoroutineScope? = null,
        callback: ((UserInfo) -> Unit),
    ): Job? = (scope ?: appScope).launch { kickedOutFlow.collect { callback(it.copy()) } }

    /**
     * Events from later logins reach the callback in the given scope, while the immediate call, if
     * any, runs synchronously on the caller's thread.
     */
    fun onLoginCompleted(
        scope: CoroutineScope? = null,
        triggerAtOnce: Boolean = false,
        callback: ((UserInfo) -> Unit),
    ): Job? {
        val job = (scope ?: appScope).launch { loginCompleteFlow.collect { callback(it.copy()) } }
        if (triggerAtOnce) {
            // The immediate report needs a stored user and an access token, and
            // needRegisterUserInfo must be false; otherwise only future logins are delivered.
            val userInfo = userInfoState.value
            userInfo
                ?.takeIf {
                    getAccessToken() != null &&
                        !needRegisterUserInfo
                }?.copy()
                ?.let { callback(it) }
        }
        return job
    }

    /**
     * Delivers the current token once and then again after each saveToken; clearTokens emits
     * nothing, so a cleared token shows up only through onLogout listeners.
     */
    fun onTokenUpdate(callback: ((String?) -> Unit)): Job? =
        appScope.launch {
            if (true) {
                callback(getAccessToken())
            }
            tokenUpdateFlow.collectLatest {
                callback(getAccessToken())
            }
        }

    /**
     * [tag] log TAG
     */
    fun logout(
        tag: String?,
        tokenExpire: Boolean,
    ) {
        (getAccessToken() ?: return)
        // Reached only while a token is held: the line above returns otherwise, so a second logout
        // after the data is cleared does nothing.
        appLog.debug("AccountCenter", "logout, TAG:$tag TokenExpire=$tokenExpire")
        val user = userInfoState.value
        // Kick-out listeners hear about it only for an expired token with a known user, and before
        // the local data is cleared.
        if (tokenExpire && user != null) appScope.launch { kickedOutFlow.emit(user) }
        appScope.launch {
            // Both outcomes clear the local data, so the local sign-out happens whatever the
            // server replies.
            when (val res = accountService.refreshToken()) {
                is Result2.Success -> {
                    logoutClearData()
                }

                is Result2.Failure -> {
                    logoutClearData()
                }
            }
        }
    }

    /**
     * On success, the callback hears true before the local data is cleared, and then every user
     * store in SessionConfig.userStores is wiped; on failure, nothing local is touched.
     */
    fun cancel(callback: ((Boolean) -> Unit)) {
        appScope.launch {
            when (val res = accountService.logout()) {
                is Result2.Success -> {
                    callback(true)
                    logoutClearData()
                    run {
                        SessionConfig.currentUid = ""
                        DeviceStore.getEditor().putString("current_uid", "")

                        SessionConfig.userStores.forEach { store ->
                            (store as StoreProvider).getEditor().clear()
                        }
                    }
                }

                is Result2.Failure -> {
                    callback(false)
                }
            }
        }
    }

    /**
     * Signs in again with the given credentials and stores the new token pair through saveToken; a
     * failure is only logged and the old tokens stay in place.
     */
    fun refreshToken(
        account: String,
        password: String,
    ) {
        appScope.launch {
            when (val res = accountService.login(account, password)) {
                is Result2.Success -> {
                    val t = res.value
                    appLog.info("AccountCenter", "refreshToken success")
                    saveToken(t.accessToken, t.refreshToken)
                }
                is Result2.Failure -> {
                    val t = res.exception
                    appLog.error("AccountCenter", "refreshToken failure", t)
                }
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the instance that the state flow holds.
     */
    fun getUserInfo(): UserInfo? = userInfoState.value?.copy()

    /** The signed-in user under the names the interceptor and screens read (same as getUserInfo). */
    fun getCurrentUser(): UserInfo? = getUserInfo()

    fun currentUser(): UserInfo? = getUserInfo()

    /**
     * Null when nobody is signed in; the uid is read straight from the state, with no copy.
     */
    fun getUserId(): Long? = userInfoState.value?.uid
}

/** The shared account center, under the name the analytics config reads it by. */
val accoutcenterProvider: AccountCenter get() = AccountCenterHolder.accountCenter
