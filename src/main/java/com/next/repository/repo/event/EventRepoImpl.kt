/*
 * Serves reward and event data from two sources: a remote task API and a local splash cache. Each
 * network method calls one endpoint and returns Success only when the response reports success.
 * Calls that return data also need that data to be non-null. Otherwise they return Failure with a
 * NetException built from the response status and message, and any thrown error becomes a Failure
 * instead of propagating. Splash items reach the DAO only through saveEvents and are read back by
 * observeEvents or observeUnread, which rebuild SplashInfo from the stored rows.
 */
package com.next.repository.repo.event

import app.api.TaskApi
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import app.reward.AccountLoginEvents
import com.next.data.model.event.CheckInInfos
import app.reward.NewLimitRecharge
import app.reward.ReceiveTaskAwardResult
import app.reward.RewardTaskTypeInfo
import app.reward.SplashInfo
import app.reward.VideoCardInfos
import app.reward.WeeklyCardInfo
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.ListResult
import local.db.SplashDao
import local.db.insertAll
import app.model.SplashInfoEntity

class EventRepoImpl(
    private val api: TaskApi,
    private val cache: SplashDao
) : EventRepository {
    /** 读取当前时间有效的本地缓存闪屏，缓存为空时返回失败 */
    override fun observeEvents(): Result2<List<SplashInfo>> {
        // The cache is queried in whole epoch seconds, so milliseconds are divided by 1000 with
        // truncation; for example, 5,999 ms becomes 5 s.
        val now = System.currentTimeMillis() / 1_000L
        val rows = cache.getActiveAt(now)

        // takeIf turns an empty row list into null, so the elvis branch returns
        // Failure(NetException()) with no status or message; callers see an empty cache as a
        // failure, not as an empty list.
        return rows.takeIf { it.isNotEmpty() }
            ?.map { e ->
                SplashInfo(
                    splashId = e.splashId,
                    splashTypeInt = e.splashType.value,
                    splashLink = e.splashLink,
                    splashResMap = e.splashResMap,
                    startTimeSec = e.startTimeSec,
                    endTimeSec = e.endTimeSec,
                    weight = e.weight,
                    showTimeSec = e.showTimeSec
                )
            }
            ?.let { Success(it) }
            ?: Failure(NetException())
    }

    /** 读取全部本地缓存闪屏，缓存为空时返回失败 */
    override fun observeUnread(): Result2<List<SplashInfo>> {
        // No time filter is applied here, so rows outside their start and end window are returned
        // along with active ones.
        val rows = cache.getAll()
        return rows.takeIf { it.isNotEmpty() }
            ?.map { e ->
                SplashInfo(
                    splashId = e.splashId,
                    splashTypeInt = e.splashType.value,
                    splashLink = e.splashLink,
                    splashResMap = e.splashResMap,
                    startTimeSec = e.startTimeSec,
                    endTimeSec = e.endTimeSec,
                    weight = e.weight,
                    showTimeSec = e.showTimeSec
                )
            }
            ?.let { Success(it) }
            ?: Failure(NetException())
    }

    override suspend fun getCheckInInfo(): Result2<CheckInInfos> {
        return try {
            val entry = api.getCheckInInfo(noAuth = null)
            val data = entry.data
            // Both conditions must hold: a successful status with null data still becomes a
            // Failure carrying the response status and message.
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            // Any Throwable raised by the call or by reading the response is returned as a Failure
            // rather than rethrown, so callers handle only the Result2.
            Failure(t)
        }
    }

    override suspend fun getOLVideoCardInfo(): Result2<VideoCardInfos> {
        return try {
            val entry = api.getVideoCardInfo(noAuth = null)
            val data = entry.data
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun getAccountEvents(): Result2<AccountLoginEvents> {
        return try {
            val entry = api.getAccountEvent(noAuth = null)
            val data = entry.data
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    /**
     * Only the success flag is checked; the response body is not read, and success always maps to
     * Success(true).
     */
    override suspend fun receiveOLVideoCard(eventId: Long): Result2<Boolean> =
        try {
            // The eventId argument is sent to the API as cardId.
            val entry = api.receiveVideoCard(cardId = eventId)
            if (entry.isSuccessful) {
                Success(true)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (t: Throwable) {
            Failure(t)
        }

    /** 将闪屏信息写入本地缓存 */
    override suspend fun saveEvents(items: List<SplashInfo>) {
        // The stored type comes from splashType, and reads map it back through
        // splashType.value.
        val entities = items.map { item ->
            SplashInfoEntity(
                splashId = item.splashId,
                splashType = item.splashType,
                splashLink = item.splashLink,
                splashResMap = item.splashResMap,
                startTimeSec = item.startTimeSec,
                endTimeSec = item.endTimeSec,
                weight = item.weight,
                showTimeSec = item.showTimeSec
            )
        }
        // The mapped entities are copied into a new ArrayList before being passed to insertAll.
        cache.insertAll(ArrayList(entities))
    }


    override suspend fun checkIn(eventId: Int): Result2<Boolean> {
        return try {
            // The argument is sent as businessType while cardId is left null, so the caller's
            // eventId selects a business type here.
            val entry = api.checkIn(cardId = null, businessType = eventId)
            if (entry.isSuccessful) {
                Success(true)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun getWeekCardInfo(): Result2<WeeklyCardInfo> {
        return try {
            val entry = api.getWeekCardInfo(noAuth = null)
            val data = entry.data
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun receiveTaskAward(eventId: Long, type: Int): Result2<ReceiveTaskAwardResult> {
        return try {
            // eventId is sent as taskId and type as rewardType.
            val entry = api.receiveTaskAward(taskId = eventId, rewardType = type)
            val data = entry.data
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun activateNewLimitRecharge(): Result2<NewLimitRecharge> {
        return try {
            val entry = api.activateLimitRecharge(position = null)
            val data = entry.data
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun getTaskList(taskType: Int): Result2<List<RewardTaskTypeInfo>> {
        return try {
            val entry = api.listTasks(taskType = taskType)
            val data = entry.data
            // Only the list inside the returned ListResult is passed on, unlike getSplashInfos,
            // which returns the ListResult itself.
            if (entry.isSuccessful && data != null) Success(data.list)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    /**
     * Only fetches splash data; nothing here writes it to the cache, which is filled only through
     * saveEvents.
     */
    override suspend fun getSplashInfos(): Result2<ListResult<SplashInfo>> {
        return try {
            val entry = api.getSplashAd(show = null)
            val data = entry.data
            if (entry.isSuccessful && data != null) Success(data)
            else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (t: Throwable) {
            Failure(t)
        }
    }
}
