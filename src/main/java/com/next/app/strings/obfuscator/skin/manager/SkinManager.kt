/*
 * Observable singleton holding the app's skin state. init must run first: it registers the
 * activity lifecycle callback, records the app's resources in CommonUtils, and extracts the first
 * .res asset into a version-named cache file. That file is handed to loadSkin, which builds a
 * Resources object over it, stores it in CommonUtils and notifies observers to refresh.
 * registerViewWrapperCallback later queries the same callback's per-activity factories.
 */
package com.next.app.strings.obfuscator.skin.manager

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import app.glide.transcode.AssetFontLoader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Observable
import skinlifecycle.SkinActivityCallback
import app.resources.state.CommonUtils
import app.skin.view.ViewInflaterFactory

object SkinManager : Observable() {
    private val TAG: String = "SkinManager"
    /**
     * This is set by init, and loadSkin throws while it is still null.
     */
    var mApp: Application? = null
    var defaultFontPath: String = ""
    var fontAttrId: Int = 0
    /**
     * Kept so registerViewWrapperCallback can look up that callback's factories.
     */
    var skinActLifeCallback: SkinActivityCallback? = null

    /**
     * 初始化
     */
    fun init(
        app: Application,
        assetDir: String,
        cacheRootPath: File,
        defaultFontPath: String = "",
        fontAttrId: Int = 0
    ) {
        mApp = app
        this.defaultFontPath = defaultFontPath
        this.fontAttrId = fontAttrId
        val callback = SkinActivityCallback()
        skinActLifeCallback = callback
        app.registerActivityLifecycleCallbacks(callback)
        CommonUtils.defaultResources = app.resources

        // This stays 0 if the package lookup fails, giving the prefix "0_".
        var versionCode: Int = 0
        try {
            val pm: PackageManager = mApp!!.packageManager
            val pi: PackageInfo = pm.getPackageInfo(mApp!!.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("", "", e)
        }

        // The version code in the cache name gives each app version its own extracted copy;
        // version 12 with skin.res yields temp_target_12_skin.res.
        val versionPrefix: String = versionCode.toString() + "_"
        val assets: AssetManager = app.assets
        // the unpacked skin file to load, if any
        var skinFile: File? = null
        var inputStream: InputStream? = null
        var outFileStream: FileOutputStream? = null
        try {
            // Only the first entry ending in .res is used; a null listing throws at !! and lands
            // in the catch, leaving no skin file.
            val resName: String? =
                assets.list(assetDir)!!.find { map -> map.endsWith(".res") }
            if (resName != null) {
                val targetFile = File(
                    cacheRootPath,
                    "/temp_target_" + versionPrefix + resName
                )
                // An already extracted target is reused without copying again.
                if (targetFile.exists()) {
                    skinFile = targetFile
                } else {
                    // The copy is written under a temp_ name and renamed only after the read loop
                    // finishes, so an interrupted copy never appears under the reused temp_target_
                    // name.
                    val resFile = File(cacheRootPath, "/temp_" + versionPrefix + resName)

                    if (!resFile.parentFile.exists()) {
                        resFile.parentFile.mkdirs()
                    }
                    outFileStream = FileOutputStream(resFile)
                    // An empty assetDir opens the bare file name at the asset root.
                    inputStream = if (!TextUtils.isEmpty(assetDir)) {
                        AssetFontLoader.open(assets, "$assetDir/$resName")
                    } else {
                        AssetFontLoader.open(assets, resName)
                    }
                    // Copying happens in 5120-byte chunks until read returns -1.
                    val buf: ByteArray = ByteArray(5120)

                    while (true) {
                        val readCount: Int = inputStream.read(buf)
                        if (readCount == -1) {
                            break;
                        }
                        outFileStream.write(buf, 0, readCount);
                    }

                    val rename: Boolean = resFile.renameTo(targetFile)
                    Log.i(
                        "AssetsResources",
                        "Zip file " + targetFile.getName() + " rename status : " + rename
                    )

                    inputStream.close()
                    outFileStream.close()
                    skinFile = targetFile
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outFileStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With no extracted file, loadSkin is not called and the skin state is left as it was.
        if (skinFile != null) {
            val skinPath = skinFile.absolutePath
            if (!TextUtils.isEmpty(skinPath)) {
                loadSkin(skinPath)
            }
        }
    }

    /**
     * An empty path resets to the default skin. Any other path is loaded through a fresh
     * AssetManager using the app's display metrics and configuration. Observers are notified
     * whether loading succeeded or threw, but not when init has not run.
     */
    fun loadSkin( skinPkgPath: String) {
        if (mApp == null) {
            throw Exception("please call SkinManager.init(appContext) first")
        }

        if (TextUtils.isEmpty(skinPkgPath)) {
            CommonUtils.skinResources = null
            CommonUtils.isDefaultSkin = true
        } else {
            try {
                //默认资源
                val appResources: Resources = mApp!!.getResources()
                //创建AssetManager
                val assetManager: AssetManager = AssetManager::class.java.newInstance()
                val addAssetPath: Method =
                    assetManager.javaClass.getMethod("addAssetPath", String::class.java)
                // addAssetPath is not public API, so it is invoked reflectively with the skin file
                // path.
                addAssetPath.invoke(assetManager, skinPkgPath)

                val skinResource = Resources(
                    assetManager, appResources.displayMetrics, appResources.configuration
                )

                // 获取外部Apk（皮肤包）的 包名
                val mExternalResourcePackageName = mApp!!.packageManager
                    .getPackageArchiveInfo(skinPkgPath, PackageManager.GET_ACTIVITIES)?.packageName
                if (TextUtils.isEmpty(mExternalResourcePackageName)) {
                    Log.i(
                        TAG,
                        "loadSkin error ---------------------------------> \n"
                                + "skin packageName is null.Are you sure there is an available skin "
                                + "package APK file\n"
                                + "the path is " + skinPkgPath
                    )
                }
                // 设置对应的值
                CommonUtils.skinResources = skinResource
                // With no package name the skin still counts as default, even though skinResources
                // has already been replaced.
                CommonUtils.isDefaultSkin = TextUtils.isEmpty(mExternalResourcePackageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //把整个应用程序的界面给 刷新一遍
        setChanged()
        notifyObservers(null)
    }

    /**
     * Returns false before init, and otherwise true only if the callback already holds a factory
     * for this activity.
     */
    fun registerViewWrapperCallback(activity: Activity, listener: ViewInflaterFactory.Listener?): Boolean {
        val cb = skinActLifeCallback ?: return false
        return cb.factories[activity] != null
    }
}
