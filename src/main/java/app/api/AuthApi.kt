/*
 * Declares a Retrofit service for account sessions. Each suspend call posts form fields to a
 * relative path and returns a ResponseEntry around the reply. The calls share no state and need no
 * set order.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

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
     * code and guildId default to null, and Retrofit leaves null fields out of the form, so a
     * plain call sends only login_type and login_id.
     */
    @POST("login")
    @FormUrlEncoded
    suspend fun loginOrRegister(
        @Field("login_type") loginType: Int,
        @Field("login_id") loginId: String,
        @Field("code") code: String? = null,
        @Field("guild_id") guildId: String? = null
    ): ResponseEntry<LoginRsp>

    @POST("loginUrl")
    @FormUrlEncoded
    suspend fun getH5LoginUrl(
        @Field("login_type") loginType: Int,
    ): ResponseEntry<GetH5UrlRsp>

    /**
     * A null userId drops user_id from the body rather than posting an empty value.
     */
    @POST("logout")
    @FormUrlEncoded
    suspend fun logout(
        @Field("user_id") userId: Long?
    ): ResponseEntry<Void>

    @POST("deleteAccount")
    @FormUrlEncoded
    suspend fun cancel(@Field("user_id") userId: Long?): ResponseEntry<Void>

    @POST("abandonDelete")
    @FormUrlEncoded
    suspend fun abandonCancel(@Field("user_id") userId: Long?): ResponseEntry<Void>
}
