// Missing service, written from its caller (AboutUsActivity): the installed app's version name, looked up through the service registry.
package appinfo

import appcontext.AppContextHolder

interface AppInfoService {
    fun getVersionName(): String?
}

/** The implementation the registry creates: the version name from the package manager. */
class PackageAppInfoService : AppInfoService {
    override fun getVersionName(): String? = try {
        val context = AppContextHolder.appContext
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
}
