// Written from its caller (DownloadConfig): a cloud-config function listener, heard through ConfigManager's FunctionInvoker list.
package settings

import app.cloudconfig.settings.FunctionInvoker
import com.next.app.cloudconfig.core.DefaultFunction

internal interface ConfigListener : FunctionInvoker {

    /** The function [name] of [group] changed to [function]. */
    fun onFunctionChanged(group: String, name: String, function: DefaultFunction)

    override fun invoke(key: String, value: String, defaultFunction: DefaultFunction) =
        onFunctionChanged(key, value, defaultFunction)
}
