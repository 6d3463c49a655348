/*
 * Creates one SimpleCache for the whole process on first access, in the media_cache folder of the
 * app cache directory, with MediaCacheEvictor and MediaDatabaseProvider.
 */
package com.next.base.ui.compose

import androidx.media3.datasource.cache.SimpleCache

import appcontext.AppContextHolder
import database.MediaDatabaseProvider
import evictor.MediaCacheEvictor

import java.io.File

// 将 SimpleCache 定义为顶级单例对象，以便在整个应用生命周期内只初始化一次
internal val simpleCache: SimpleCache by lazy {
    SimpleCache(
        File(AppContextHolder.context.cacheDir, "media_cache"),
        MediaCacheEvictor(),
        MediaDatabaseProvider(AppContextHolder.context)
    )
}
