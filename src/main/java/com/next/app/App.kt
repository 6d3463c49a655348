/*
 * Sets up the application process and hands its events on to other registered applications.
 * attachBaseContext prepares SkinManager under a private "stringsres" directory. It then uses
 * reflection on AssetManager to add the WebView provider's APK, and every loaded asset path whose
 * name contains "webview", to the base context's assets. Those assets are wrapped in
 * FallbackResources, which getResources then returns. Every lifecycle callback is forwarded to
 * each entry of ServiceRegistry's list, and onCreate also installs a crash handler that reports
 * stack traces through StatisticsProvider2.
 */
package com.next.app

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log
import appcontext.AppContextHolder
import app.asset.AssetPathReflector
import app.beauty.AppUtils
import com.next.app.aegis.AppInitializer
import com.next.app.common.crypto.StringCipher
import com.next.app.common.host.HostContext
import com.next.app.common.host.StatisticsProvider2
import com.next.app.strings.obfuscator.skin.manager.SkinManager
import app.crash.CrashEventHandler
import app.lifecycle.LifecycleTracker
import locator.ServiceRegistry
import app.resources.FallbackResources
import java.io.File
import java.lang.reflect.InvocationTargetException

class App : BaseInjectableApplication(), HostContext {
    /**
     * Null until the end of attachBaseContext, so until then getResources returns the superclass
     * resources.
     */
    var customResources: FallbackResources? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        LifecycleTracker(this)

        // getDir creates the private directory if needed, and SkinManager is given its res/temp
        // subfolder.
        val dir = getDir("stringsres", Context.MODE_PRIVATE)
        val file = File(dir, "res")
        val file2 = File(file, "temp")
        SkinManager.init(this, "stringsres", file2)
        val webViewEnvPath = FallbackResources.FLAG_NONE
        // On API 23 this can be null, because a failed factory call returns null there; on other
        // versions a failure keeps the Google WebView default.
        val webViewPackageName = getWebViewPackageName()
        var webvResDirPath: String? = null
        if (!TextUtils.isEmpty(webViewPackageName)) {
            try {
                val packageInfo =
                    base.packageManager.getPackageInfo(getWebViewPackageName()!!, PackageManager.GET_SHARED_LIBRARY_FILES)
                // sourceDir is the provider's base APK path; any exception, such as the package
                // not being installed, leaves it null, and the next block is then skipped.
                webvResDirPath = packageInfo.applicationInfo!!.sourceDir
            } catch (e: java.lang.Exception) {
            }
        }
        if (!TextUtils.isEmpty(webvResDirPath)) {
            try {
                val method = AssetPathReflector.findAddAssetPathMethod()
                if (method != null) {
                    // addAssetPath returns a cookie, which is positive when the path was added and
                    // 0 on failure.
                    val addResult = (method.invoke(base.assets, webvResDirPath) as Int)
                    AssetPathReflector.initialized = addResult > 0
                }
            } catch (e2: java.lang.Exception) {
            }
        }
        // The non-null assertion requires SkinManager.init to have set mApp. Paths are read from
        // mApp's assets but added to the base context's assets (assets2).
        val mApp = SkinManager.mApp!!
        val assets = mApp.resources.assets
        val assets2 = base.assets
        try {
            Log.i("WebViewResourceHelper", "already added $webvResDirPath")
            val arrayList = ArrayList<String?>()
            val findAddAssetPathMethod = AssetPathReflector.findAddAssetPathMethod()
            try {
                // Below API 28 loaded APKs can only be reached by their integer cookie; from API
                // 28 the AssetManager exposes an ApkAssets array instead.
                if (Build.VERSION.SDK_INT < 28) {
                    val apkPathByCookie =
                        AssetManager::class.java.getDeclaredMethod("getCookieName", *arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    apkPathByCookie.isAccessible = true
                    // Cookies 1 through 1024 are probed. An exception from any probe ends the
                    // whole scan through the catch below, but paths already collected are still
                    // added afterwards.
                    var gg = 1
                    while (gg <= 1024) {
                        val productionName = apkPathByCookie.invoke(assets, gg) as String
                        if (productionName.lowercase().contains("webview")) {
                            Log.i("WebViewResourceHelper", "found interrelated with webView,  $productionName")
                            arrayList.add(productionName)
                        }
                        gg++
                    }
                } else {
                    val gg =
                        AssetManager::class.java.getDeclaredMethod("getApkAssets").apply { isAccessible = true }.invoke(assets) as Array<*>
                    // The base AssetManager's lock is held while each ApkAssets path is read.
                    synchronized(base.assets) {
                        for (obj in gg) {
                            val assetPath = obj!!.javaClass.getDeclaredMethod("getAssetPath").apply { isAccessible = true }
                                .invoke(obj) as String
                            if (assetPath.lowercase().contains("webview")) {
                                Log.i("WebViewResourceHelper", "found interrelated with webView,  $assetPath")
                                arrayList.add(assetPath)
                            }
                        }
                    }
                }
            } catch (e3: java.lang.Exception) {
            }
            // initialized ends up reflecting only the last add; for example, adds returning 5 and
            // then 0 leave it false.
            var ggi = 0
            while (ggi < arrayList.size) {
                val addResult = (findAddAssetPathMethod!!.invoke(assets2, arrayList[ggi]) as Int)
                AssetPathReflector.initialized = addResult > 0
                ggi++
            }
        } catch (e4: java.lang.Exception) {
            e4.printStackTrace()
        }
        // A failure is only logged, and startup goes on with whatever paths were added.
        if (!AssetPathReflector.initialized) {
            Log.e("WebViewResourceHelper", "webView added error")
        }
        // Built from base.assets after the WebView paths were added, so lookups through
        // getResources can reach the provider's resources.
        this.customResources = FallbackResources(base.assets, base.resources.displayMetrics, base.resources.configuration)
        // attachBaseContext is protected on ContextWrapper, so it is called reflectively to give
        // each registered application this same base context. Each failure is printed and the loop
        // moves on to the next entry.
        for (application in ServiceRegistry.getRegistry().list) {
            try {
                val baseContext =
                    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }
                baseContext.invoke(application, base)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e2: java.lang.IllegalAccessException) {
                e2.printStackTrace()
            } catch (e3: InvocationTargetException) {
                e3.printStackTrace()
            }
        }
    }

    // Asks the hidden WebViewFactory for the active WebView provider package, falling back to the Google WebView.
    private fun getWebViewPackageName(): String? {
        var packageName: String? = "com.google.android.webview"
        try {
            // On API 23 the factory returns the package name directly; on other versions it is
            // read from the provider context.
            packageName = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                invokeWebViewFactory("getWebViewPackageName") as String?
            } else {
                (invokeWebViewFactory("getWebViewContextAndSetProvider") as Context).applicationInfo.packageName
            }
        } catch (e: Throwable) {
        }
        return packageName
    }

    /**
     * Calls a static no-argument method of WebViewFactory by name and returns null on any
     * exception, including a missing method.
     */
    private fun invokeWebViewFactory(methodName: String): Any? {
        return try {
            val method = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod(methodName)
            method.isAccessible = true
            method.invoke(null)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Updates the custom resources before the registered applications see the change.
        customResources?.updateConfiguration(newConfig, baseContext.resources.displayMetrics)
        for (application in ServiceRegistry.getRegistry().list) {
            application.onConfigurationChanged(newConfig)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The provider is looked up only when a crash happens; if none is registered, the handler
        // itself throws IllegalStateException instead of sending the report.
        CrashEventHandler.init(
            { thread, throwable ->
                val statistics = (ServiceRegistry.ServiceLocator
                    .getInstance(StatisticsProvider2::class.java)
                    ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java} interface")) as StatisticsProvider2
                statistics.getStatistics("crash_stack").apply {
                    put("stack", throwable.stackTraceToString())
                    send()
                }
            }
        )
        Log.i("App", "application onCreate")
        // Set before AppInitializer and the registered applications' onCreate run, so they can use
        // it.
        AppContextHolder.context = applicationContext
        AppInitializer.init(this)
        for (application in ServiceRegistry.getRegistry().list) {
            application.onCreate()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        for (application in ServiceRegistry.getRegistry().list) {
            application.onLowMemory()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        for (application in ServiceRegistry.getRegistry().list) {
            application.onTerminate()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        for (application in ServiceRegistry.getRegistry().list) {
            application.onTrimMemory(level)
        }
    }

    /**
     * Returns the WebView-aware resources once attachBaseContext has built them.
     */
    override fun getResources(): Resources {
        return this.customResources ?: super.getResources()
    }

    // The host's cipher, else the default one (AppUtils.getStringCipher).
    override fun getCipher(): StringCipher = AppUtils.getStringCipher()!!

}
