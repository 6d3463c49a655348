/*
 * Holds the downloader's settings: download and database directories, cache settings, task limit,
 * retry count, network-wait behaviour, and the formatter that turns a DownloadUrl into a task key.
 * Only the constructor values vary; the remaining fields keep their initial values, and toString,
 * equals and hashCode cover both kinds.
 */
package app.download.config

import com.next.app.downloader.cache.CacheConfig
import java.io.File
import okhttp3.Interceptor

/**
 * The constructor is internal, so only this module builds a config. The key factory is passed in
 * as Md5TaskKeyFactory but exposed only through the Formatter interface.
 */
class DownloadConfig internal constructor(
        /**
         * 下载目录
         */
        val downloadDir: File,
        /**
         * 最大下载任务个数
         */
        val maxDownloadTask: Int,
        val cacheConfig: CacheConfig,
        /**
         * 数据库目录
         */
        val databaseDir: File,
        taskKeyFactory: Md5TaskKeyFactory,
        /**
         * 调试模式
         */
        val debugMode: Boolean,
        /**
         * 下载失败的最大重试次数
         */
        val maxRetryCount: Int,
        /**
         * 下载失败时，是否阻塞等待网络恢复，再继续尝试
         */
        val enableWaitNetwork: Boolean
) {
    /**
     * 后台返回的url上层声明的interceptor列表
     */
    val interceptors: List<Interceptor>? = null

    /**
     * url会有uuid和真实url两种形式，需要格式化成一个唯一标识
     */
    val taskKeyFactory: Formatter = taskKeyFactory

    /**
     * 移动网络时是否允许通过视频数据接口下载
     */
    val wifiOnly: Boolean = false

    val btInfoHost: String = "https://api.media-host.example/"

    /**
     * 最大bt下载速度
     */
    val maxBtDownloadSpeed: Int = 0

    /**
     * 最大bt上传速度
     */
    val maxBtUploadSpeed: Int = 0

    /**
     * Names three entries that are not fields here and always prints them as null.
     */
    override fun toString(): String {
        return "DownloadConfig(downloadDir=$downloadDir, maxDownloadTask=$maxDownloadTask, cacheConfig=$cacheConfig" +
                ", downloadFilePostprocessor=null, encryptVideoDataSourceFactory=null, databaseDir=$databaseDir" +
                ", interceptors=$interceptors, taskKeyFactory=$taskKeyFactory, wifiOnly=$wifiOnly" +
                ", debugMode=$debugMode, btInfoHost=$btInfoHost" +
                ", customDataSourceProvider=null, maxBtDownloadSpeed=$maxBtDownloadSpeed" +
                ", maxBtUploadSpeed=$maxBtUploadSpeed, maxRetryCount=$maxRetryCount" +
                ", enableWaitNetwork=$enableWaitNetwork)"
    }

    /**
     * Compares every field that hashCode mixes in, so configs that are equal here also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadConfig) return false
        return downloadDir == other.downloadDir && maxDownloadTask == other.maxDownloadTask &&
                cacheConfig == other.cacheConfig && databaseDir == other.databaseDir &&
                interceptors == other.interceptors && taskKeyFactory == other.taskKeyFactory &&
                wifiOnly == other.wifiOnly && debugMode == other.debugMode && btInfoHost == other.btInfoHost &&
                maxBtDownloadSpeed == other.maxBtDownloadSpeed && maxBtUploadSpeed == other.maxBtUploadSpeed &&
                maxRetryCount == other.maxRetryCount && enableWaitNetwork == other.enableWaitNetwork
    }

    /**
     * Each step multiplies by 31 before adding the next field. The steps that add nothing still
     * shift the total, keeping the remaining fields in the same positions as the toString order.
     */
    override fun hashCode(): Int {
        var result = downloadDir?.hashCode() ?: 0
        result = 31 * result + maxDownloadTask
        result = 31 * result + (cacheConfig?.hashCode() ?: 0)
        result = 31 * result // downloadFilePostprocessor, always null
        result = 31 * result // encryptVideoDataSourceFactory, always null
        result = 31 * result + (databaseDir?.hashCode() ?: 0)
        result = 31 * result + (interceptors?.hashCode() ?: 0)
        result = 31 * result + (taskKeyFactory?.hashCode() ?: 0)
        result = 31 * result + (if (wifiOnly) 1 else 0)
        result = 31 * result + (if (debugMode) 1 else 0)
        result = 31 * result + (btInfoHost?.hashCode() ?: 0)
        result = 31 * result // customDataSourceProvider, always null
        result = 31 * result + maxBtDownloadSpeed
        result = 31 * result + maxBtUploadSpeed
        result = 31 * result + maxRetryCount
        result = 31 * result + (if (enableWaitNetwork) 1 else 0)
        return result
    }
}
