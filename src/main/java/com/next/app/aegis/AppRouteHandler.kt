/*
 * Implements ResultListener to act on route requests. handleCommand answers the "live_room" route
 * by refreshing the live room controller. canHandle answers the "router" path: it parses a URI
 * from the bundle, picks a dialog or page tag, opens it through the navigator on the top
 * activity's fragment manager, and passes every other query parameter along as a typed argument.
 * onEvent only logs route errors, and the navigator passed in at construction is the only state
 * held.
 */
package com.next.app.aegis

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.activityresult.DialogNavigator
import app.activityresult.ResultListener
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.data.model.localmodel.live.ChatRoomEnterInfo
import com.next.feature.live.base.interfaces.roomLifeController

class AppRouteHandler(val router: DialogNavigator) : ResultListener {
    /**
     * Logs the failing route and message under the "RouteInit" tag.
     */
    override fun onEvent(route: String, msg: String) {
        getAppLog().log("RouteInit", "route err ${route} msg ${msg}")
    }

    /**
     * Returns true only for the "live_room" route and false for every other route.
     */
    override fun handleCommand(route: String, bundle: Bundle): Boolean {
        if (route == "live_room") {
            val roomInfo = bundle.getSerializable("key_enter_room")
            if (roomInfo !is ChatRoomEnterInfo) {
                val roomId = bundle.getLong("room_id", 0L)
                val from = bundle.getString("from", "")
                val inviteToken = bundle.getString("invite_token", "")
            }
            // The refresh runs whether or not the bundle held a ChatRoomEnterInfo under
            // "key_enter_room".
            roomLifeController.value.onRefresh()
            return true
        }
        return false
    }

    /**
     * Returns false unless three things hold: the path is "router", the bundle has a non-empty
     * "uri" string, and a fragment manager is available. Otherwise it returns true.
     */
    override fun canHandle(path: String, bundle: Bundle): Boolean {
        if (path == "router") {
            val uri = bundle.getString("uri")
            if (uri?.isNotEmpty() == true) {
                val routerUri = Uri.parse(uri)
                // A missing "dialog" parameter becomes "", so the isNullOrEmpty check falls back
                // to "page". For example, "?page=profile" yields "profile", "?dialog=&page=x"
                // yields "x", and "?dialog=share&page=x" keeps "share".
                var targetTag: String? = routerUri.getQueryParameter("dialog") ?: ""
                if (targetTag.isNullOrEmpty()) {
                    targetTag = routerUri.getQueryParameter("page")
                }
                // With neither tag present, the request is reported as handled without opening
                // anything.
                if (targetTag == null) return true
                // Without a current fragment manager, nothing is shown and the method falls
                // through to false.
                val fragmentManager: FragmentManager? = TopActivity.currentFragmentManager
                if (fragmentManager != null) {
                    // The same tag is passed for both tag arguments, and the returned builder
                    // receives the arguments below before build() is called.
                    val builder =
                        router.showFragment(fragmentManager, targetTag, targetTag, false)
                    // 可能该uri只是跳转fragment路由,无需参数，将其他参数作为参数传递自动构造
                    val keys = routerUri.queryParameterNames
                    for (key in keys) {
                        // The tag keys themselves are skipped, so only the extra parameters become
                        // arguments.
                        if (key != "page" && key != "dialog") {
                            val toStringValue = routerUri.getQueryParameter(key)
                            if (toStringValue != null) {
                                // Values stay the raw string unless one of the typed parses below
                                // succeeds.
                                var valueData: Any = toStringValue
                                //尝试识别 布尔值
                                val lowercaseValue = toStringValue.lowercase()
                                // The boolean check is case-insensitive, so "TRUE" or "False"
                                // become booleans.
                                if (lowercaseValue == "true") {
                                    valueData = true
                                } else if (lowercaseValue == "false") {
                                    valueData = false
                                } else {
                                    // 尝试识别数字
                                    // 检查整数: 可选负号、1-10位数字
                                    // 检查长整数: 可选负号、11位及以上数字
                                    // 检查浮点数: 可选负号、数字、小数点、至少一位小数
                                    val intRegex = Regex("^-?\\d{1,10}\$")      // int32范围
                                    val longRegex = Regex("^-?\\d{11,}\$")       // 超出int32范围
                                    val floatRegex = Regex("^-?\\d*\\.\\d+\$")   // 任意小数
                                    when {
                                        // Integers are tried first. For example, "-42" becomes Int
                                        // -42, and a parse that throws leaves the string
                                        // unchanged.
                                        intRegex.matches(toStringValue) -> {
                                            try {
                                                val intValue = toStringValue.toInt()
                                                val longValue = toStringValue.toLong()
                                                //确认无误即为int
                                                if (intValue.toLong() == longValue){
                                                    valueData =  intValue
                                                }else{
                                                    valueData = longValue
                                                }

                                            } catch (e: NumberFormatException) {
                                            }
                                        }
                                        // Eleven or more digits become a Long, for example
                                        // "12345678901". A value too large for Long throws, is
                                        // caught and stays a String.
                                        longRegex.matches(toStringValue) -> {
                                            try {
                                                val longValue = toStringValue.toLong()
                                                valueData = longValue
                                            } catch (e: NumberFormatException) {
                                            }
                                        }
                                        // A decimal point with at least one digit after it is
                                        // required. ".5" becomes 0.5 and "-1.25" becomes -1.25,
                                        // while "1." and "1e5" stay strings.
                                        floatRegex.matches(toStringValue) -> {
                                            try {
                                                val doubleValue = toStringValue.toDouble()
                                                valueData = doubleValue
                                            } catch (e: NumberFormatException) {
                                            }
                                        }
                                    }
                                }

                                // Each parsed type goes to its matching typed setter. Double
                                // values are written straight into the builder's args bundle.
                                when (valueData) {
                                    is String -> {
                                        builder.putString(key, valueData)
                                    }

                                    is Int -> {
                                        builder.putInt(valueData, key)
                                    }

                                    is Long -> {
                                        builder.putLong(valueData, key)
                                    }

                                    is Double -> {
                                        builder.args.putDouble(key, valueData)
                                    }

                                    is Boolean -> {
                                        builder.putBoolean(key, valueData)
                                    }
                                }
                            }
                        }
                    }
                    // build() runs only after all query parameters have been added, and the
                    // request then counts as handled.
                    builder.build()
                    return true
                }
            }

        }
        return false
    }
}
