/*
 * Holds a Gson-parsed login result; fields missing from the JSON keep their defaults, such as uid
 * 0 and an empty accessToken.
 */
package app.login

import com.google.gson.annotations.SerializedName
import com.next.data.model.login.AccountBanInfo

/**
 * didModel has no SerializedName and is typed Any.
 */
data class LoginRsp(
    @SerializedName("access_token")
    val accessToken: String = "",

    @SerializedName("is_first_register")
    val isFirstRegister: Boolean = false,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("uid")
    val uid: Long = 0,

    val didModel: Any? = null,

    @SerializedName("account_ban_info")
    val accountBanInfo: AccountBanInfo? = null
)
