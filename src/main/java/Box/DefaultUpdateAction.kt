/*
 * Decides whether the installed app should be offered an update, then sends the user to a store
 * page, a link or a download through Android view intents. Every handler reads the same
 * configuration from UpdateManager.state, which must already hold a non-null config. The version
 * check compares the installed version code with the config's target versions and latest code, and
 * caches that code in CommonUtils for later calls. The launch paths use isInstalled to pin intents
 * to the store or browser package whenever that app is present.
 */
package Box

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.base.UpdateHandler
import app.base.UpdateInfo
import app.update.core.UpdateManager
import app.resources.state.CommonUtils

class DefaultUpdateAction : UpdateHandler {

    /**
     * Always true here; it makes canHandle require the store package and selects the store-aware
     * branches in upgrade.
     */
    val useMarket: Boolean = true
    /**
     * Checks whether the installed version is targeted by the update and older than it.
     *
     * @param context the [Context]
     * @return whether an update applies to the installed version
     */
    override fun canHandle(context: Context): Boolean {
        // The manager state and its config are both force-unwrapped, so each handler method throws
        // if either is still null when called.
        val ub = UpdateManager.state!!
        val info: UpdateInfo? = ub.config
        if (ub.debug) {
            Log.d("Updater", info.toString())
        }

        if (useMarket) {
            // If the store package is not installed, no update is offered at all.
            if (!isInstalled(context, target)) {
                return false
            }
        }

        if (info!!.isEnabled) {
            val targetVersion = info.targetVersion
            var verc = CommonUtils.versionCode
            // A cached code of 0 or less means the code has not been read yet; it is filled from
            // PackageManager once and reused by later calls.
            if (verc <= 0) {
                try {
                    val pm = context.packageManager
                    val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
                    if (pi != null) {
                        CommonUtils.versionName = pi.versionName
                        // longVersionCode exists only from API 28; older releases give an Int,
                        // which is widened to Long.
                        CommonUtils.versionCode = if (Build.VERSION.SDK_INT >= 28) {
                            pi.longVersionCode
                        } else {
                            pi.versionCode.toLong()
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                // If the lookup threw, the cache is unchanged, so verc can still be 0 or less
                // here.
                verc = CommonUtils.versionCode
            }
            var shouldPop = false
            var matched = false
            val verCodes = targetVersion.verCodes
            // A non-empty list acts as an exact whitelist, and the min/max bounds are then
            // ignored.
            if (!verCodes.isEmpty()) {
                matched = verCodes.contains(verc)
            } else {
                val max = targetVersion.maxVerCode
                val min = targetVersion.minVerCode
                // A bound of 0 is open: min 100 with max 0 matches 100 and above, min 0 with max
                // 120 matches 120 and below, and with both 0 only a code of 0 falls in 0..0.
                if (max == 0L && min > 0) {
                    matched = verc >= min
                } else if (max > 0 && min == 0L) {
                    matched = verc <= max
                } else if (verc in min..max) {
                    matched = true
                }
            }
            if (matched) {
                // A targeted version gets the prompt only while it is older than the config's
                // versionCode: verc 110 against 130 gives true, and verc 130 gives false.
                shouldPop = verc < info.versionCode
            }
            return shouldPop
        } else {
            return false
        }
    }

    /**
     * Returns true once an intent starts without throwing. Returns false when startActivity fails,
     * or when the market query finds no activity. A non-empty gpLink takes priority over the
     * package-name store page.
     */
    override fun upgrade(context: Context): Boolean {
        val ub = UpdateManager.state!!
        val info: UpdateInfo? = ub.config
        val gpLink = info!!.gpLink
        val useMarket = this.useMarket
        var result: Result<Unit>

        if (gpLink.isNotEmpty()) {
            if (useMarket) {
                result = runCatching {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(gpLink)
                    // NEW_TASK is needed because context need not be an activity, and Android
                    // refuses to start an activity from such a context without it.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The intent is pinned to the store for market links, or to the browser for
                    // http links, only when that app is installed; otherwise the system picks the
                    // handler.
                    if (gpLink.startsWith("market") && isInstalled(
                            context,
                            target
                        )
                    ) {
                        i.setPackage(target)
                    } else if (gpLink.startsWith("http") && isInstalled(
                            context,
                            chrome
                        )
                    ) {
                        i.setPackage(chrome)
                    }
                    context.startActivity(i)
                }
                if (result.isFailure) {
                    return false
                }
            } else { // 通过浏览器跳转
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(gpLink)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }
        } else { // 通过packageName跳转
            var packageName = info.packageName
            if (packageName.isEmpty()) {
                // An empty configured package name falls back to this app's own package.
                packageName = context.packageName
            }
            if (useMarket) {
                try {
                    // With the store installed, the market URI opens the store app directly;
                    // otherwise the web details page opens, pinned to the browser when it is
                    // installed.
                    if (isInstalled(context, target)) {
                        val localIntent =
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?referrer=app&id=${packageName}")
                            )
                        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        localIntent.setPackage(target)
                        context.startActivity(localIntent)
                    } else {
                        val localIntent =
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                            )
                        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        if (isInstalled(context, chrome)) {
                            localIntent.setPackage(chrome)
                        }
                        context.startActivity(localIntent)
                    }
                } catch (localActivityNotFoundException: Exception) {
                    localActivityNotFoundException.printStackTrace()
                    return false
                }
            } else {
                try {
                    val localIntent = Intent("android.intent.category.APP_MARKET")
                    // The market URI is launched only if this query returns at least one activity;
                    // a null or empty result returns false.
                    val marketPkgInfos = context.packageManager.queryIntentActivities(
                        localIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (marketPkgInfos != null && !marketPkgInfos.isEmpty()) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse("market://details?referrer=app&id=${packageName}")
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    } else {
                        return false
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return false
                }
            }
        }
        return true

    }

    override fun download(context: Context): Boolean {
        val ub = UpdateManager.state!!
        val info: UpdateInfo? = ub.config
        val downloadUrl = info!!.downloadUrl
        // An empty URL returns false, and so does any exception from startActivity.
        if (downloadUrl.isNotEmpty()) {
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }
        return false
    }

    /**
     * An empty name is rejected before any query; getPackageInfo throws for a package that is not
     * installed, and the catch turns that into false.
     */
    private fun isInstalled(context: Context, pkg: String): Boolean {
        return (!TextUtils.isEmpty(pkg)
                && try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(pkg, 0)
            pi != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        })
    }

    companion object {
        /**
         * Package names of the store app and of the browser that intents are pinned to.
         */
        const val target = "com.android.vending"
        const val chrome = "com.android.chrome"
    }
}
