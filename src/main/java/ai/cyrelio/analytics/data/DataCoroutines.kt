// Missing classes, written from their callers: the analytics storage tasks app.launch.DataTaskLauncher runs on the DB queue.
package ai.cyrelio.analytics.data

import kotlinx.coroutines.CoroutineScope

/** Counts the stored events. */
class QueryDataCountCoroutine(private val adapter: EventDataAdapter) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = adapter.queryDataCount()
}

/** Stores whether the app-install event was inserted. */
class SetIsAppInstallInsertedCoroutine(
    private val adapter: EventDataAdapter,
    private val inserted: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.setIsAppInstallInserted(inserted)
}

/** Stores the keys already sent once. */
class SetUserSetOncePropsCoroutine(
    private val adapter: EventDataAdapter,
    private val props: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.setUserSetOnceProps(props)
}

/** Stores the last user properties snapshot. */
class SetLastUserSetPropsCoroutine(
    private val adapter: EventDataAdapter,
    private val props: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.setLastUserSetProps(props)
}

/** Stores the account id (StaticsReporter.setUserId through ArgTask). */
class SetAccountIdCoroutine(
    private val adapter: EventDataAdapter,
    private val accountId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = adapter.setAccountId(accountId)
}
