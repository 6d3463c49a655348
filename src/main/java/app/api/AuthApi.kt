package app.api

import retrofit2.http.Field as Param
import retrofit2.http.FormUrlEncoded as PostRequest
import retrofit2.http.POST as ApiPath

import app.login.GetH5UrlRsp
import app.login.LoginRsp
import com.next.app.nettier.publish.response.ResponseEntry

interface AuthApi {
    companion object {
        const val defaultValue = 0

        /** A login with no code or guild, the way the third-party login repository calls it. */
        @JvmStatic
        suspend fun loginWithDefaults(api: AuthApi, loginType: Int, loginId: String): ResponseEntry<LoginRsp> =
            api.loginOrRegister(loginType, loginId)
    }

    /**
     * Only login_type and login_id are required; code and guild_id default to null.
     */
    @ApiPath("login")
    @PostRequest
    suspend fun loginOrRegister(
        @Param("login_type") loginType: Int,
        @Param("login_id") loginId: String,
        @Param("code") code: String? = null,
        @Param("guild_id") guildId: String? = null
    ): ResponseEntry<LoginRsp>

    @ApiPath("loginUrl")
    @PostRequest
    suspend fun getH5LoginUrl(
        @Param("login_type") loginType: Int,
    ): ResponseEntry<GetH5UrlRsp>

    /**
     * Void has no instances, so these responses never carry a usable body value, unlike the Unit
     * bodies elsewhere.
     */
    @ApiPath("logout")
    @PostRequest
    suspend fun logout(
        @Param("user_id") userId: Long?
    ): ResponseEntry<Void>

    @ApiPath("deleteAccount")
    @PostRequest
    suspend fun cancel(@Param("user_id") userId: Long?): ResponseEntry<Void>

    @ApiPath("abandonDelete")
    @PostRequest
    suspend fun abandonCancel(@Param("user_id") userId: Long?): ResponseEntry<Void>
}
