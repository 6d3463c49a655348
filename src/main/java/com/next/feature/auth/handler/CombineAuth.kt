/*
 * Puts several login channels behind one set of callbacks. A Builder records one handler factory
 * per channel, and building creates every handler up front, each given the same proxy callbacks.
 * The proxy forwards outcomes to the caller's callbacks, sends successes on to the account
 * service, and clears currentChannel when a login ends. A success that arrives while
 * currentChannel is null is reported as a cancel.
 */
package com.next.feature.auth.handler

import android.content.Intent
import androidx.activity.ComponentActivity
import com.next.data.model.login.AuthChannel
import com.next.feature.auth.AuthCallbacks
import com.next.feature.auth.CombineAuthServiceLauncher
import kotlinx.coroutines.Job

class CombineAuth {
    /**
     * Pairs the caller's callbacks with the launcher that posts successful logins to the account
     * service.
     */
    class Config(
        val callbacks: AuthCallbacks,
        val service: CombineAuthServiceLauncher
    ) {
        override fun toString(): String {
            return "Config(callbacks=$callbacks, service=$service)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false

            if (callbacks != other.callbacks) return false
            if (service != other.service) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callbacks.hashCode()
            result = 31 * result + service.hashCode()
            return result
        }
    }

    class Builder(activity: ComponentActivity) {
        private val activity: ComponentActivity = activity
        /**
         * Insertion order is the order in which handlers are built and started. Registering a
         * channel twice keeps its first position but uses the newer factory.
         */
        val factories = LinkedHashMap<AuthChannel, (AuthCallbacks) -> AuthHandler>()

        fun google(serverClientId: String) {
            factories[AuthChannel.Google] = { callbacks ->
                GoogleAuth(activity, callbacks, serverClientId)
            }
        }

        fun facebook(permissions: List<String>) {
            factories[AuthChannel.Facebook] = { callbacks ->
                XFacebookAuth(activity, callbacks, permissions)
            }
        }

        fun email() {
            factories[AuthChannel.Email] = { callbacks ->
                EmailAuth(activity, callbacks)
            }
        }

        /**
         * Handlers are created in the constructor, so factories added after build have no effect
         * on that instance.
         */
        fun build(config: Config) = CombineAuth(config, factories)
    }

    /**
     * The proxy must exist before the handler loop below, because every factory receives it.
     */
    constructor(config: Config, factories: LinkedHashMap<AuthChannel, (AuthCallbacks) -> AuthHandler>) {
        this.proxyCallbacks = AuthCallbacks(
            success = {
                // No login in progress: report the result as cancelled
                if (currentChannel == null) {
                    config.callbacks.cancel(it.original.channel)
                } else {
                    config.callbacks.success(it)
                    // Runs after the caller's success callback. currentChannel stays set until the
                    // service call finishes, and the running Job is kept in currentJob.
                    currentJob = config.service.callService(it) {
                        currentChannel = null
                    }
                }
            },
            error = {
                config.callbacks.error(it)
                currentChannel = null
            },
            cancel = {
                config.callbacks.cancel(it)
                currentChannel = null
            },
        )

        // Each factory runs once here, so every registered channel gets exactly one handler for
        // this instance's lifetime.
        this.handlers = LinkedHashMap<AuthChannel, AuthHandler>(factories.size).apply {
            factories.forEach { (channel, factory) ->
                this[channel] = factory(proxyCallbacks)
            }
        }
    }

    private val proxyCallbacks: AuthCallbacks
    val handlers: LinkedHashMap<AuthChannel, AuthHandler>
    /**
     * Channel of the login in progress. The error and cancel paths clear it at once; the success
     * path clears it only when the service call completes.
     */
    var currentChannel: AuthChannel? = null
    var currentJob: Job? = null

    /** Prepares every channel's handler (SDK clients, callbacks) before a button starts one. */
    fun startLogin() = handlers.values.forEach { it.startLogin() }

    /** Hands the intent that opened the page to every handler. */
    fun dispatchLoginIntent(intent: Intent) = handlers.values.forEach { it.onNewIntent(intent) }
}
