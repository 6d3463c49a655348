/*
 * Wraps AiPhotoApi calls for AI images, image styles and the user's photo album as suspend
 * functions that return Result2 instead of throwing. Each method makes one API call inside try: a
 * successful response becomes Success, an unsuccessful one becomes Failure holding a NetException
 * built from status and msg, and anything thrown becomes Failure too. Methods that return data
 * also require non-null data, while action methods return Success(true) on success alone. The only
 * state is api.
 */
package com.next.repository.repo.user

import app.api.AiPhotoApi
import app.data.response.AiImageStyle
import app.data.response.AiImageStyleRsp
import app.data.response.GetUserAlbumRsp
import app.data.response.ListAiImageStyleRsp
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException

class AlbumRepo(private val api: AiPhotoApi) {

    //生成图片接口
    suspend fun generateAiImage(
        s: String?,
        i: Int,
        type: CostType,
        s1: String?,
        integer: Int?,
    ): Result2<AiImageStyleRsp> {
        // type is sent as its ordinal, so reordering CostType entries changes the number sent,
        // e.g. the third entry sends 2.
        return try {
            val person = api.generateAiImage(
                s, i, type.ordinal, s1, integer,
            )

            // A successful response with null data still ends as Failure, carrying that response's
            // status and msg.
            if (person.isSuccessful() && person.data != null) {
                Success(person.data!!)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


    //选择 AI 图
    suspend fun selectAiImage(integer: Int?): Result2<Boolean> {
        return try {
            // The second argument is 1 here and 2 in selectPhoto, so one endpoint serves both
            // selections.
            val person = api.selectUserImage(
                integer,
                1
            )
            if (person.isSuccessful()) {
                Success(true)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


    //删除 AI 图
    suspend fun deleteAiImage(integer: Int?): Result2<Boolean> {
        return try {
            // Same removeImage call as deletePhoto, but with 1 instead of 2.
            val person = api.removeImage(
                integer,
                1
            )
            if (person.isSuccessful()) {
                Success(true)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun getAiImageStyleList(): Result2<List<AiImageStyle>> {
        return try {
            // The request is sent with an empty parameter map.
            val person = api.listAiImageStyles(hashMapOf())
            if (person.isSuccessful() && person.data != null) {
                // If data is not a ListAiImageStyleRsp, the cast throws, and the catch below
                // returns it as Failure.
                val l = (person.data!! as ListAiImageStyleRsp).styles
                Success(l)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


    //替换照片
    suspend fun replacePhoto(index: Int, userAlbumId: Int?, url: String?): Result2<Any?> {
        return try {
            // Arguments go in a different order from this method's parameters: url first, index
            // last.
            val person = api.replaceImage(
                url, userAlbumId, index
            )
            if (person.isSuccessful() && person.data != null) {
                Success(person.data!!)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


    //删除照片
    suspend fun deletePhoto(integer: Int?): Result2<Boolean> {
        return try {
            val person = api.removeImage(
                integer, 2
            )
            // Any data in the response is ignored; only the success flag decides the result.
            if (person.isSuccessful()) {
                Success(true)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    //照片墙数据
    suspend fun getPhotos(userId: Long): Result2<GetUserAlbumRsp> {
        return try {
            // The album data for userId comes from the personal edit page endpoint.
            val person = api.getPersonalEditPage(userId)
            if (person.isSuccessful() && person.data != null) {
                Success(person.data!!)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    //添加照片
    suspend fun addPhoto(index: Int, userAlbumId: Int?, url: String?): Result2<Any?> {

        return try {
            // Same argument order as replacePhoto: url, userAlbumId, index.
            val person = api.addRealImage(
                url, userAlbumId, index,
            )

            if (person.isSuccessful() && person.data != null) {
                Success(person.data!!)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


    //选择照片
    suspend fun selectPhoto(userAlbumId: Int?): Result2<Boolean> {
        return try {
            // 2 selects a photo, matching deletePhoto's removeImage argument.
            val person = api.selectUserImage(userAlbumId, 2)
            if (person.isSuccessful()) {
                Success(true)
            } else {
                Failure(NetException(person.status.toString(), person.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }


}
