/*
 * Shows an update dialog and passes the user's choice to an update checker. showUpdateDialog
 * installs an UpdateState built from the defaults into UpdateManager and hands the helper a
 * ChainChecker via setChecker. If a handler exists, it sends a page-view statistic and calls
 * attachContext, which shows UpdaterDialog. The dialog's buttons call tryUpgrade or tryDownload on
 * the companion-held checker.
 */
package com.next.feature.updater

import app.webview.WebviewUtils as UpdateInfoImpl
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.next.app.common.host.StatisticsProvider2
import com.next.app.update.DefaultConfig
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locator.ServiceRegistry
import app.base.UpdateCallbacks
import app.update.core.ChainChecker
import app.update.core.UpdateManager
import app.update.core.UpdateState

class UpdateHelper : UpdateCallbacks {
    /**
     * Set on the first download click, so each helper starts at most one download; nothing here
     * resets it.
     */
    var shown = false
    override fun attachContext(wrapper: ContextWrapper) {
        val updateConfig = updateConfig
        val value = updateConfig.isForceUpdate()
        getAppLog().info("UpdateHelper", "UpdateData,isForce=$value" + " ,info=" + updateConfig)
        // The dialog is built and shown inside a coroutine on the main thread.
        MainScope().launch {
            val target: Any = wrapper
            val context: Context
            val fragmentManager: FragmentManager?
            if (target is Fragment) {
                context = target.requireContext()
                fragmentManager = target.parentFragmentManager
            } else {
                val context1 = target as Context
                context = context1
                fragmentManager = TopActivity.currentFragmentManager
            }
            // With no fragment manager, no dialog is shown and no callback can run.
            if (fragmentManager != null) {
                // Both buttons go through the companion callback; if setChecker has not run, the
                // ?. calls do nothing.
                val updaterDialog = UpdaterDialog(
                    updateConfig,
                    onGpUpdateClick = {
                        callback?.tryUpgrade(context)
                        true
                    },
                    onDownloadClick = {
                        if (!shown) {
                            callback?.tryDownload(context)
                            shown = true
                        }
                    }
                )
                updaterDialog.show(fragmentManager, "UpdaterDialog")
            }
        }
    }

    override fun setChecker(checker: ChainChecker) {
        callback = checker
    }

    private val updateConfig: UpdateInfoImpl by lazy {
        UpdateInfoImpl()
    }

    companion object {
        /**
         * Held in the companion, so one checker is shared by all helpers, and each setChecker call
         * replaces it.
         */
        var callback: UpdateCallbacks.UpdateChecker? = null
        fun showUpdateDialog(context: ContextWrapper) {
            val helper = UpdateHelper()
            val state = UpdateState()
            state.callback = helper
            // no extra handlers besides the default ones
            state.handlers.addAll(ArrayList())
            state.handlers.addAll(DefaultConfig.updateHandlers)
            state.config = DefaultConfig.updateConfig
            state.initialized = false
            UpdateManager.state = state
            // Must run before attachContext so that dialog clicks reach this state's ChainChecker.
            state.callback.setChecker(ChainChecker(state))
            // Without a handler, the state stays installed but no statistic is sent and no dialog
            // appears.
            if (UpdateManager.hasHandler(context)) {
                // Throws if no StatisticsProvider2 is registered, which stops the dialog from
                // showing.
                val serviceLocatorLocator = ServiceRegistry.getInstance(
                    StatisticsProvider2::class.java
                ) ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface")
                val statistics = serviceLocatorLocator.getStatistics("updater_page_view")
                statistics.put("page", "update_dialog")
                statistics.put("pkg_from", "gp")
                statistics.send()
                // Resolves to the helper assigned to state.callback above.
                UpdateManager.state.callback.attachContext(context)
            }
        }

        fun isUpdateAvailable(): Boolean {
            val hasHandler = UpdateManager.hasHandler(AppContextHolder.context)
            val updateConfig = lazy {
                UpdateInfoImpl()
            }
            // The force flag is only logged; the result depends on hasHandler alone.
            val value = updateConfig.value
            val forceUpdate = value.isForceUpdate()
            val appLog = getAppLog()
            appLog.debug("UpdateHelper", "isUpdate=$hasHandler, toForceUpdate=$forceUpdate")
            return hasHandler
        }
    }
}
