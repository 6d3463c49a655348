/*
 * Reads and edits the signed-in user's profile through UserApi and turns each outcome into a
 * Result2, with Success or with a Failure that holds a NetException built from the server's status
 * and message, or the caught Throwable. Most edit methods first read the current user from
 * AccountCenterHolder.userInfoSource. After a successful response they save a modified copy
 * through AccountCenterHolder.accountCenterRef, so the app's copy follows the server. UserDao is a
 * local cache of a few basic fields, read first by userFromDbOrUpdateByNet and filled from the
 * network on a miss.
 */
package com.next.repository.repo.user

import app.api.UserApi
import app.data.response.NewUser
import app.model.UserEntity
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog
import app.storage.impl.DeviceStore
import com.next.data.model.login.AuthChannel
import com.next.data.model.login.PrimaryLoginType
import com.next.data.model.user.Gender
import com.next.data.model.user.GuildInfo
import com.next.data.model.user.HobbyTag
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.NickName
import com.next.data.model.user.UserInfo
import com.next.repository.repo.account.AccountCenterHolder
import local.db.UserDao
import local.db.getUser
import local.db.insert

/**
 * Keeps no state beyond api and dao; the user record it edits lives in AccountCenterHolder, so two
 * edits running at once can each save a copy built from the same starting user.
 */
class UserInfoRepo(
    val api: UserApi,
    val dao: UserDao
) {

    suspend fun removeUserVoice(): Result2<Unit?> {
        val data = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            // Always fails here with a NullPointerException, returned as a Failure
            if (true) {
                throw NullPointerException()
            }
            val response = api.updateUserInfo()
            if (response.isSuccessful) {
                Success(null)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Calls the same upload endpoint as uploadUserVoiceMedia, but saves nothing locally. A
     * successful status with no data still counts as a Failure.
     */
    suspend fun uploadFemaleVerificationVideo(
        mediaType: MediaProfile.MediaType,
        url: String,
        duration: Long,
        fileSize: Long?,
    ): Result2<MediaProfile> {
        return try {
            val result = api.uploadUserMediaProfile(
                mediaType.typeCode,
                fileUrl = url,
                duration = duration,
                fileSize = fileSize,
            )
            if (result.isSuccessful && result.data != null) {
                Success(result.data!!)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Null parameters are passed to the API as null. tagIds are joined with commas, so [3, 7] is
     * sent as "3,7" and an empty list as "".
     */
    suspend fun updateUserInfo(
        nickName: String? = null,
        intro: String? = null,
        tagIds: List<Long>? = null,
        avatarUrl: String? = null,
        birthday: String? = null,
        gender: Int? = null,
        guildNo: String? = null,
    ): Result2<Unit> {
        // Read before the request, so the saved copy is built from the user as it was when the
        // call started.
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.updateUserInfo(
                nickName = nickName,
                gender = gender,
                intro = intro,
                birthday = birthday,
                tagIds = tagIds?.joinToString(","),
                avatar = avatarUrl,
                guildId = guildNo,
            )
            if (response.isSuccessful) {
                // If the server returns no data, nothing is saved locally, but the method still
                // reports Success.
                response.data?.also { newInfo ->
                    AccountCenterHolder.accountCenterRef.saveUser(
                        localUser.copy(
                            nickName = NickName(newInfo.nickName.nickname),
                            avatar = newInfo.avatar ?: avatarUrl ?: localUser.avatar,
                            genderCode = newInfo.gender.value,
                            birthday = newInfo.birthday,
                            intro = newInfo.intro,
                            hobbies = newInfo.hobbies,
                            guildInfo = newInfo.guildInfo,
                            level = newInfo.level,
                            rank = newInfo.rank,
                            status = newInfo.status
                        )
                    )
                }
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * On success, merges the returned video into the local list. An entry matches when it has the
     * same url or the same non-null id, since && binds tighter than ||. Example: local [A(url u1,
     * id 1), B(url u2, id null)] and new N(url u2, id 5) gives [A, N]. With no match, N is
     * appended. A null local list becomes [N]. Every matching entry is replaced, so two matches
     * leave two copies of N.
     */
    suspend fun uploadUserVideoMedia(
        mediaType: MediaProfile.MediaType,
        videoUrl: String?,
        coverUrl: String? = null,
        duration: Long,
        fileSize: Long?,
    ): Result2<MediaProfile> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.uploadUserVideo(
                mediaType.typeCode,
                videoUrl = videoUrl,
                duration = duration,
                coverUrl = coverUrl,
                fileSize = fileSize,
            )
            if (response.isSuccessful && response.data != null) {
                val newVideo = response.data!!
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(videos = localUser.videos?.let { list ->
                        if (list.none { it.url == newVideo.url || it.id != null && it.id == newVideo.id }) list + newVideo else list
                    }?.map { old ->
                        if (old.url == newVideo.url || old.id != null && old.id == newVideo.id) {
                            newVideo
                        } else old
                    } ?: listOf(newVideo))
                )

                Success(newVideo)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Same merge as uploadUserVideoMedia, applied to the voices list, with the result taken from
     * uploadUserMediaProfile.
     */
    suspend fun uploadUserVoiceMedia(
        mediaType: MediaProfile.MediaType,
        url: String?,
        duration: Long,
        fileSize: Long?,
    ): Result2<MediaProfile> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.uploadUserMediaProfile(
                mediaType.typeCode,
                fileUrl = url,
                duration = duration,
                fileSize = fileSize,
            )
            if (response.isSuccessful && response.data != null) {
                val newVoice = response.data!!
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(voices = localUser.voices?.let { list ->
                        if (list.none { it.url == newVoice.url || it.id != null && it.id == newVoice.id }) list + newVoice else list
                    }?.map { old ->
                        if (old.url == newVoice.url || old.id != null && old.id == newVoice.id) {
                            newVoice
                        } else old
                    } ?: listOf(newVoice))
                )
                Success(newVoice)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * A successful response with no data yields Success(false) rather than a Failure.
     */
    suspend fun verifyGenderWomen(name: String?): Result2<Boolean> {
        return try {
            val response = api.verifyGenderWomen(name)
            if (response.isSuccessful) {
                Success(response.data?.succeeded ?: false)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Sends null as the filter argument. The Success value can still be null if the response data
     * has no hobbies.
     */
    suspend fun getAllHobbyTags(): Result2<List<HobbyTag>?> {
        return try {
            val response = api.getAllHobbyTags(null)
            if (response.isSuccessful && response.data != null) {
                Success(response.data?.hobbies)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * The server's GuildInfo is returned as is, and nothing is cached or saved locally.
     */
    suspend fun getGuildInfo(guildId: String?): Result2<GuildInfo?> {
        return try {
            val response = api.getGuildInfo(guildId)
            if (response.isSuccessful && response.data != null) {
                Success(response.data)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Maps the cached row to a UserInfo, filling only uid, nickname, avatar, gender code and
     * showUid. Returns null when the DAO has no user.
     */
    suspend fun getUserFromDb(): UserInfo? {
        return this.dao.getUser()?.let { localUser ->
            UserInfo(
                uid = localUser.uid,
                nickName = NickName(localUser.nickname),
                avatar = localUser.avatar,
                genderCode = localUser.gender.value,
                showUid = localUser.showUid,
            )
        }
    }

    /**
     * A null uid asks getUserById for the current user. A uid goes through the batch endpoint with
     * type 0 and a single id, so 42 is sent as "42", and the first entry is taken. An empty or
     * missing list is a Failure even when the request itself succeeded.
     */
    suspend fun getUser(uid: Long? = null): Result2<UserInfo?> {
        return try {
            if (uid == null) {
                val result = api.getUserById(uid)
                if (result.isSuccessful && result.data != null) {
                    Success(result.data)
                } else {
                    Failure(NetException(result.status.toString(), result.msg))
                }
            } else {
                val result = api.getUserListByUids(
                    type = 0,
                    uids = listOf(uid).joinToString(separator = ","),
                    unionGroupId = null
                )
                val newInfoList = result.data?.list
                if (result.isSuccessful && result.data != null && !newInfoList.isNullOrEmpty()) {
                    Success(newInfoList.first())
                } else {
                    Failure(NetException(result.status.toString(), result.msg))
                }
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /** The signed-in user from the server; [source] only names the caller in the log. */
    suspend fun fetchUser(source: String): Result2<UserInfo> {
        getAppLog().info("UserRepo", "fetchUser from $source")
        // A successful call that carries a null user becomes a Failure with code "-1".
        return when (val result = getUser(null)) {
            is Success -> result.value?.let { Success<UserInfo>(it) } ?: Failure(NetException("-1", "no user"))
            else -> Failure((result as Failure).error)
        }
    }

    /** Remembers how this login was made, for the login screen's "last login" mark. */
    fun saveLastLogin(loginType: PrimaryLoginType, authChannel: AuthChannel?) {
        // Each enum value is stored as an int under its key. A null authChannel, or any channel
        // not listed, is stored as -1.
        val writer = DeviceStore.getWriter()
        writer.putInt(when (loginType) { PrimaryLoginType.Auth -> 0; PrimaryLoginType.Phone -> 1; PrimaryLoginType.Device -> 2 }, "last_login_type")
        writer.putInt(when (authChannel) { AuthChannel.Google -> 0; AuthChannel.Facebook -> 1; AuthChannel.Email -> 3; else -> -1 }, "last_auth_channel")
    }

    /**
     * Ids are sent comma-joined, so [1, 2, 3] becomes "1,2,3", with type 0. An empty or missing
     * list is a Failure, and the returned list may hold null entries.
     */
    suspend fun getUserListWithUids(uids: List<Long>): Result2<List<UserInfo?>> {
        return try {
            val result = api.getUserListByUids(
                type = 0,
                uids = uids.joinToString(separator = ","),
                unionGroupId = null
            )
            if (result.isSuccessful && result.data != null) {
                val newInfoList = result.data!!.list
                if (!newInfoList.isNullOrEmpty()) {
                    Success(newInfoList)
                } else {
                    Failure(NetException(result.status.toString(), result.msg))
                }
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Same as getUserListWithUids, but with type 1 and the given unionGroupId sent along.
     */
    suspend fun getUserListWithImUids(imUids: List<Long>, unionGroupId: Int): Result2<List<UserInfo?>> {
        return try {
            val result = api.getUserListByUids(
                type = 1,
                uids = imUids.joinToString(separator = ","),
                unionGroupId = unionGroupId
            )
            if (result.isSuccessful && result.data != null) {
                val newInfoList = result.data!!.list
                if (!newInfoList.isNullOrEmpty()) {
                    Success(newInfoList)
                } else {
                    Failure(NetException(result.status.toString(), result.msg))
                }
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }
    /**
     * Saves the server's avatar if present, else imgUrl. Unlike updateUserInfo, it saves even when
     * the response has no data.
     */
    suspend fun updateAvatar(
        imgUrl: String
    ): Result2<Unit> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {

            val response = api.updateUserInfo(
                avatar = imgUrl
            )
            if (response.isSuccessful) {
                val newInfo = response.data
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(avatar = newInfo?.avatar ?: imgUrl)
                )
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }

        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Null optional fields are sent as empty strings rather than null. The returned user is not
     * saved locally, so the caller must store it if needed.
     */
    suspend fun registerUser(newUserDto: NewUser): Result2<UserInfo?> {
        return try {
            val result = api.updateUserInfo(
                nickName = newUserDto.nickname ?: "",
                gender = newUserDto.gender.value,
                interestedGender = newUserDto.interestedGender.value,
                avatar = newUserDto.avatar ?: "",
                birthday = newUserDto.birthday ?: "",
            )
            if (result.isSuccessful && result.data != null) {
                Success(result.data)
            } else {
                Failure(NetException(result.status.toString(), result.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }

    }

    suspend fun setUserTags(): Result2<Unit> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        // Always fails here with a NullPointerException that reaches the caller
        if (true) {
            throw NullPointerException()
        }
        return try {
            val response = api.updateUserInfo()
            if (response.isSuccessful) {
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(hobbies = emptyList())
                )
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Saves the requested birthday, not a value from the server. A null birthday is stored as
     * null.
     */
    suspend fun updateBirthday(birthday: String?): Result2<Unit> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.updateUserInfo(
                birthday = birthday
            )
            if (response.isSuccessful) {
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(birthday = birthday)
                )
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * A null intro is sent as null but stored locally as "".
     */
    suspend fun updateIntro(intro: String?): Result2<Unit> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.updateUserInfo(
                intro = intro
            )
            if (response.isSuccessful) {
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(intro = intro ?: "")
                )
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


    /**
     * A null name is sent as null but stored locally as NickName("").
     */
    suspend fun updateName(name: String?): Result2<Unit> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.updateUserInfo(
                nickName = name
            )
            if (response.isSuccessful) {
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(nickName =  NickName(name ?: ""))
                )
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun updateGender(): Result2<Unit?> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            // Always fails here with a NullPointerException, returned as a Failure
            if (true) {
                throw NullPointerException()
            }
            val response = api.updateUserInfo()
            if (response.isSuccessful) {
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy()
                )
                Success(null)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Returns the cached user straight away when the DAO has one, since the return inside also
     * leaves the function. Otherwise the default 0 becomes null, so getUser fetches the current
     * user. Only NetException failures are logged, and other errors return null silently. A
     * fetched user is inserted into the DAO with the same five fields getUserFromDb reads back,
     * then returned.
     */
    suspend fun userFromDbOrUpdateByNet(userId: Long = 0): UserInfo? {
        return getUserFromDb()?.also { localUser ->
            return localUser
        } ?: run {
            getUser(userId.takeIf { it != 0L }).also { result ->
                when (result) {
                    is Failure -> if (result.error is NetException) {
                        getAppLog().error("UserRepo", result.error)
                    }
                    else -> {}
                }
            }.getOrNull()?.also { newUser ->
                this.dao.insert(
                    UserEntity(
                        uid = newUser.uid,
                        nickname = newUser.nickName.nickname,
                        avatar = newUser.avatar,
                        showUid = newUser.showUid,
                        gender = newUser.gender,
                    )
                )
                return newUser
            } ?: return null
        }
    }

    /**
     * Sends and saves the Gender's numeric value. Other local fields keep the values read before
     * the call.
     */
    suspend fun updateInterestedGender(newGender: Gender): Result2<Unit> {
        val localUser = AccountCenterHolder.userInfoSource.getUserInfo()
        return try {
            val response = api.updateUserInfo(
                interestedGender = newGender.value,
            )
            if (response.isSuccessful) {
                AccountCenterHolder.accountCenterRef.saveUser(
                    localUser.copy(
                        interestedGenderCode = newGender.value
                    )
                )
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
