/*
 * Resolves the app version name once, preferring the value CommonUtils already holds. Otherwise it
 * reads the package info and stores its version name and code in CommonUtils, taking
 * longVersionCode from API 28 on. It then returns CommonUtils.versionName, which stays as it was
 * if the lookup fails.
 */
package com.next.app.cloudconfig.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.resources.state.CommonUtils

internal class DefaultSignatureKeyProvider(context: Context) {

    val versionName = lazy {
        if (!CommonUtils.versionName.isNullOrBlank()) {
            CommonUtils.versionName
        } else {
            try {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName, PackageManager.GET_CONFIGURATIONS
                )
                if (packageInfo != null) {
                    CommonUtils.versionName = packageInfo.versionName
                    CommonUtils.versionCode =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            CommonUtils.versionName
        }
    }
}
