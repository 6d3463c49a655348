/*
 * Manages the downloadable face beauty bundle and the renderer that uses it. init fetches the
 * remote config on a background coroutine and starts the renderer if a bundle is already unpacked
 * in resourceDir. loadResources downloads a zip to cacheDir, and LoadResourcesCallback unpacks it
 * and calls initRenderer again. getResourcesStatus compares the stored installed version with
 * remoteVersion, and getSource uses that result. The four lateinit loaders must be assigned before
 * initRenderer builds the data controller from them and before saveConfig writes each module's
 * state back through them.
 */
package com.next.feature.facebeauty

import appcontext.AppContextHolder
import app.beauty.FaceBeautyPresets
import app.defaults.DefaultPageCallbacks
import app.defaults.FaceBeautyConfigHelper
import app.defaults.FaceBeautyFilterDefaults
import app.defaults.FaceBeautyTuningDefaults
import com.next.base.beauty.BeautyRendererManager
import com.next.base.beauty.control.FaceUnityDataController
import com.next.feature.design.utils.BusinessUtils
import app.beauty2.FaceUnityConfig
import app.storage.impl.DeviceStore
import androidx.lifecycle.Lifecycle
import app.paging.Success
import com.next.base.common.download.DownloadLifecycleObserver
import com.next.base.common.download.Downloader
import com.next.repository.repo.RepoHiltAccessor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FaceBeautySourceManager {

    /**
     * cacheDir holds only the downloaded zip, which LoadResourcesCallback deletes after each
     * install attempt, while resourceDir keeps the unpacked bundle.
     */
    val cacheDir = File(AppContextHolder.context.cacheDir, "face_beauty")
    val resourceDir = File(AppContextHolder.context.filesDir, "face_beauty")

    /**
     * Null until getFaceUnityConfig returns Success; while it is null, loadResources fails at once
     * and getResourcesStatus compares against -1.
     */
    var remoteVersion: FaceUnityConfig? = null
    var isEnabled: Boolean = false
    lateinit var configWriter: FaceBeautyConfigHelper
    lateinit var makeupLoader: DefaultPageCallbacks
    lateinit var stickerLoader: FaceBeautyFilterDefaults
    lateinit var modelLoader: FaceBeautyTuningDefaults

    /**
     * 检测资源文件的状态
     */
    fun getResourcesStatus() : ResourcesStatus {
        val faceBeautificationBundlePath = FaceBeautyPresets.faceBeautificationBundlePath
        if(File(resourceDir,faceBeautificationBundlePath).exists()){
            val spf = DeviceStore.getReader().getInt(
                "face_beauty_version", -1
            )
            // With a bundle present, stored 3 and remote 5 gives HAS_UPDATE, while stored 5 with
            // remote 5 or with no remote config (-1) gives EXIST. A missing stored version reads
            // as -1, so any remote version of 0 or more reports an update.
            return if(spf < (remoteVersion?.version ?: -1)){
                ResourcesStatus.HAS_UPDATE
            } else {
                ResourcesStatus.EXIST
            }
        } else {
            return ResourcesStatus.NOT_EXIST
        }
    }

    /**
     * 下载美颜资源
     */
    fun init(isResume : Boolean) {
        // The coroutine runs on a new scope tied to no lifecycle, so init returns before the
        // config is fetched.
        CoroutineScope(Dispatchers.Default).launch {
            initResources(isResume)
        }
    }

    /**
     * 保存美颜参数
     */
    fun saveConfig() {
        // Each module is saved in its own try, so an exception in one, including an unassigned
        // lateinit loader, doesn't stop the rest.
        CoroutineScope(Dispatchers.IO).launch {
            // 保存美颜模块参数
            try {
                configWriter.saveConfig(BeautyRendererManager.dataController.faceBeautyController.value.getFaceBeauty())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 保存美型模块参数
            try {
                makeupLoader.save(BeautyRendererManager.dataController.bodyBeautyController.value.bodyBeauty.value)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 保存美妆模块参数
            try {
                stickerLoader.save(BeautyRendererManager.dataController.makeupDataController.value.makeupModel)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 保存贴纸模块参数
            try {
                modelLoader.save(BeautyRendererManager.dataController.propDataController.value.propModel)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 初始化美颜能力
     */
    fun initRenderer(callback: (code: Int, msg: String) -> Unit) {
        // This replaces the shared controller on every call, and an unassigned loader throws here
        // uncaught.
        BeautyRendererManager.dataController =
            FaceUnityDataController(
                configWriter,
                makeupLoader,
                stickerLoader,
                modelLoader
            )

        // When isFirstOrFourthType is true, initFaceUnity gets a null path and no bundle is
        // required.
        if(BusinessUtils.isFirstOrFourthType()){
            BeautyRendererManager.initFaceUnity(null, callback,isEnabled)
        } else {
            // Otherwise an installed bundle starts the renderer even if it is outdated; with none,
            // initFaceUnity isn't called and callback never fires.
            if (getResourcesStatus() != ResourcesStatus.NOT_EXIST) {
                BeautyRendererManager.initFaceUnity(resourceDir.absolutePath, callback,isEnabled)
            }
        }
    }

    /** Where the beauty bundle comes from when the beauty entry is tapped. */
    enum class Source { REMOTE, LOCAL }

    /**
     * LOCAL when the installed bundle is current (or the business type needs none), REMOTE when it
     * must be downloaded first.
     */
    fun getSource(): Source =
        if (BusinessUtils.isFirstOrFourthType() || getResourcesStatus() == ResourcesStatus.EXIST) Source.LOCAL else Source.REMOTE

    /**
     * Downloads the remote bundle into cacheDir; LoadResourcesCallback reports progress to callback,
     * installs it and starts the renderer. The callback is dropped when lifecycle is destroyed.
     */
    fun loadResources(lifecycle: Lifecycle, callback: (Float, FaceBeautyLoadStatus) -> Unit) {
        val downloadCallback = LoadResourcesCallback(callback)
        // The listener and observer are attached before the config check, so even a missing URL
        // reaches callback as FAIL through LoadResourcesCallback.
        synchronized(Downloader) { Downloader.listeners.add(downloadCallback) }
        lifecycle.addObserver(DownloadLifecycleObserver(downloadCallback))
        val config = remoteVersion
        if (config == null || config.faceBeautyResUrl.isEmpty()) {
            downloadCallback.onFailure()
            return
        }
        callback(0f, FaceBeautyLoadStatus.LOADING)
        // The zip name carries the version, so version 7 becomes face_beauty_7.zip in cacheDir.
        Downloader.download(config.faceBeautyResUrl, "face_beauty_${config.version}.zip", cacheDir)
    }

    /**
     * Reads the bundle's remote config; with a bundle installed the renderer starts at once.
     * isEnabled (the renderer's debug flag) takes the given value.
     */
    private suspend fun initResources(isResume: Boolean) {
        isEnabled = isResume
        val result = RepoHiltAccessor.getInstance().configRepo().getFaceUnityConfig()
        // A fetch that isn't Success leaves remoteVersion as it was.
        if (result is Success) {
            remoteVersion = result.value
        }
        if (getResourcesStatus() != ResourcesStatus.NOT_EXIST) {
            // The callback is a no-op here; a NOT_EXIST bundle waits for loadResources instead.
            initRenderer { _, _ -> }
        }
    }

}
