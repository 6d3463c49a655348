/*
 * Shows a rating dialog that cannot be cancelled, whose Compose content renders the view model's
 * state and forwards user events to it. The view model's effects come back through onStateChanged.
 * That method toggles a loading dialog, shows error messages, and on a successful rating may open
 * storeUrl before dismissing. Every dismissal goes through onDismiss, which reports a RATE event
 * to a service looked up from the registry.
 */
package com.next.feature.rate

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.next.base.mediator.isp.EventType
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.rate.components.RatingDialogContent
import com.next.feature.rate.util.RatingTaskDispatcher
import app.contract.EventListener2
import extensions.showMessage
import app.locator.ServiceRegistry

class RatingDialog : RatingDialogBase() {
    private val loadingDialogManager = LoadingDialogManager()
    override fun getDialogName(): String = "rating"
    override fun isTopUpDialog(): Boolean = true
    override fun isCancelableOnOutside(): Boolean = false
    override fun getWindowWidth(): Int = -1
    override fun getWindowHeight(): Int = -1

    private val viewModel: RatingViewModel by viewModels()
    /**
     * Resolved on first use, which is onDismiss, and throws if no implementation is registered.
     * PUBLICATION mode lets concurrent first calls each run the lookup, but all of them get the
     * first stored result.
     */
    private val EVENT_MANAGER: EventListener2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.getService(EventListener2::class.java)
            ?: error("Need impl ${EventListener2::class.java.simpleName} interface")
    }

    /**
     * Must be assigned before a RatingSuccessful with needJump arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeUrl: String
    
    override fun isShowDirect(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches do not close the dialog, so it closes only through
        // explicit dismiss calls.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View) {
        // Binding routes the view model's effects to onStateChanged (loading, errors, the result).
        ViewModelProxy.bind(viewModel, this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = UnifiedDensityComposeView(requireContext())
        view.setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            RatingDialogContent(
                state = uiState,
                onEvent = { intent ->
                    when (intent) {
                        // Cancel closes the dialog at once, and the same event is still passed to
                        // the view model below.
                        RatingEvent.OnCancelClick -> {
                            dismiss()
                        }

                        else -> {}
                    }
                    viewModel.postIntent(intent)
                },
            )
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EVENT_MANAGER.onEvent(EventType.RATE)
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is RatingEffect.ShowLoading -> {
                if (state.isLoading) {
                    loadingDialogManager.show(childFragmentManager)
                } else {
                    loadingDialogManager.dismiss()
                }
            }

            is RatingEffect.ErrorCatch -> {
                // The error is built from the current context; a null or empty message shows
                // nothing.
                val message = state.throwable(requireContext()).message
                if (!message.isNullOrEmpty()) {
                    showMessage(message)
                }
            }

            is RatingEffect.RatingSuccessful -> {
                // When no jump is requested, the dialog simply dismisses.
                if (state.needJump) {
                    RatingTaskDispatcher.refreshUserRating()
                    val context = requireContext()
                    // Play Store web links are opened in the market app instead
                    val query = if (storeUrl.contains("play.google.com") && storeUrl.contains("id=")) {
                        "market://details?id=" + storeUrl.substringAfter("id=").substringBefore("&")
                    } else {
                        storeUrl
                    }

                    // Any exception from either branch becomes false. The result is discarded, so
                    // a failed launch still reaches dismiss below.
                    runCatching {
                        when {
                            query.startsWith("market") -> {
                                // If no app handles the market scheme, startActivity throws and
                                // this yields false.
                                runCatching {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(query)
                                    // Needed to start an activity from a context that may not be
                                    // an activity.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                    true
                                }.getOrDefault(false)
                            }

                            query.startsWith("http") -> {
                                // Web links go through the app router; URLs with neither prefix
                                // open nothing.
                                com.next.feature.design.route.Router.openUrl(context, query)
                            }

                            else -> false
                        }
                    }.getOrDefault(false)

                }

                // This runs for every successful rating, which in turn fires onDismiss and its
                // RATE event.
                dismiss()
            }
        }
    }
}
