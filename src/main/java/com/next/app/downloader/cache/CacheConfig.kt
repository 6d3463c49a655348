/*
 * Holds the cache directory, the global and per-task size limits, and an optional database
 * directory.
 */
package com.next.app.downloader.cache

import java.io.File

data class CacheConfig(val cacheDir: File,val maxCacheSize: Long,val taskMaxCacheSize: Long,val databaseDir:File?) {

}
