/*
 * Singleton that sets up the FaceUnity SDK and hands out its render kit. initFaceUnity sets the
 * SDK and native log levels and opens a native log file under external files. It then installs a
 * FaceAiModelCallback as FURenderManager's callback and calls fuSetup only when the native library
 * reports it is not yet initialized. Every outcome is reported through that callback. The other
 * fields hold camera-facing, camera selection, AI processor and controller state; this object
 * declares them but only reads none of them itself.
 */
package com.next.base.beauty

import appcontext.AppContextHolder
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.support.SDKController
import com.faceunity.core.utils.FULogger
import com.faceunity.wrapper.faceunity
import com.next.base.mediator.isp.entity.BeautyAIProcessorEnum
import com.next.base.mediator.isp.entity.BeautyCameraFacingEnum
import com.next.base.beauty.control.FaceUnityDataController
import functions.SuspendFunction2
import kotlinx.coroutines.aZi
import app.script.ScriptLifecycle
import java.io.File

object BeautyRendererManager : BeautyBase() {

    /**
     * Volatile, so a write made on one thread is seen by reads on other threads. This object never
     * writes it itself.
     */
    @Volatile
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var renderListener: ScriptLifecycle? = null

    /**
     * Created on the first getRenderKit call and reused after that.
     */
    private val kit: FURenderKit by lazy {
        FURenderKit.uX.d()
    }

    @JvmField
    val cameraFacingMap: HashMap<Int, BeautyCameraFacingEnum> = HashMap()

    @JvmField
    var selectedCamera: Int = -1

    @JvmField
    var lastSetupTime: Long = 0

    @JvmField
    var aiProcessor = BeautyAIProcessorEnum.FACE_PROCESSOR

    @JvmField
    val aiFaceProcessorPath = "model" + File.separator + "ai_face_processor.bundle"

    /** The beauty data controller; FaceBeautySourceManager.initRenderer sets a new one on each call. */
    lateinit var dataController: FaceUnityDataController

    /**
     * faceunity数据初始化
     */
    fun initFaceUnity(dataPath: String?, modelLoadedCallBack: (Int, String) -> Unit, debug: Boolean) {
        // 设置日志等级
        val logLevel: FULogger.LogLevel = if (debug) FULogger.LogLevel.DEBUG else FULogger.LogLevel.ERROR
        FULogger.d = logLevel
        val fuLogLevel: FULogger.LogLevel = if (debug) FULogger.LogLevel.DEBUG else FULogger.LogLevel.ERROR
        // The native level is the enum's ordinal, so DEBUG and ERROR pass their positions within
        // FULogger.LogLevel.
        val coreLogLevel = fuLogLevel.ordinal
        FULogger.d("KIT_SDKController", "fuSetLogLevel    level:$coreLogLevel")
        faceunity.fuSetLogLevel(coreLogLevel)

        // demoContext must be set before this call, or the !! throws NullPointerException.
        val filePath: String = File(AppContextHolder.demoContext!!.getExternalFilesDir(null), "fu-log").absolutePath
        // fuOpenFileLog receives 1 * 1024 * 1024 = 1048576 bytes per file and a maximum of 4
        // files.
        val maxFileSize = 1 * 1024 * 1024
        val maxFiles = 4
        FULogger.d("KIT_SDKController",
            "openFileLog    path:$filePath maxFileSize: $maxFileSize maxFiles: $maxFiles res:"
                    + faceunity.fuOpenFileLog(filePath, maxFileSize, maxFiles))

        val authPack: ByteArray = aZi.gX()
        // Wraps the plain Kotlin lambda as the SuspendFunction2 that the callback takes. invoke
        // only forwards the code and message.
        val callback = FaceAiModelCallback(dataPath, object : SuspendFunction2<Int, String, Unit> {
            override fun invoke(code: Int, message: String) = modelLoadedCallBack(code, message)
        })
        // Installed before the setup check, so both the success and failure branches below report
        // through this callback.
        FURenderManager.dA = callback
        val libraryInit = faceunity.fuIsLibraryInit()
        FULogger.d("KIT_SDKController", "fuIsLibraryInit  res:$libraryInit  return:" + (libraryInit == 1))
        // Only a result of exactly 1 counts as already initialized; any other value leads to
        // fuSetup.
        val isSetuped: Boolean = libraryInit == 1
        if (!isSetuped) {
            FULogger.d("KIT_SDKController", "fuGetVersion  res:" + faceunity.fuGetVersion() + "  ")
            FULogger.sx("KIT_SDKController", "fuSetup    auth:1245")
            // Any non-zero return from fuSetup counts as success. The first argument is an empty
            // byte array.
            val setupStatus: Boolean = faceunity.fuSetup(ByteArray(0), authPack) != 0
            if (setupStatus) {
                FURenderManager.dA?.onResult(200, "setup success")
            } else {
                FURenderManager.dA?.onFail(10000, "setup failed")
                SDKController.iO()
            }
        } else {
            // On a repeat call, the new callback gets 200 directly and fuSetup is not called
            // again.
            callback.onResult(200, "setup")
        }
    }

    /**
     * 获取美颜渲染器
     */
    @JvmStatic
    fun getRenderKit(): FURenderKit {
        return kit
    }
}
