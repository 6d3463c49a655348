/*
 * Shows a five-star rating picker in a dialog and sends the chosen rating to the feedback
 * repository on an IO coroutine. After a successful submit, a rating of five opens the link passed
 * in the arguments, and any lower rating opens the feedback page. Both paths then clear the
 * "is_rate" preference. Showing the dialog increments a stored count of how often it has appeared.
 * Dismissing it cancels any running submission and posts a RATE event.
 */
package com.next.feature.rate.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.mediator.isp.EventType
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.SecondaryButton
import com.next.feature.design.dialog.CommonContentDialog
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.feedback.FeedbackRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lk.LocalPreferences
import ni.ApiResult
import oh.EventManager
import vf.ServiceLocator
import java.util.concurrent.CancellationException

class RateDialog : CommonContentDialog() {

    private val browserPackage = "com.android.chrome"

    /**
     * Holds the running submission. launchRate will not start another while this one is active, so
     * repeated taps send a single request.
     */
    private var rateJob: Job? = null

    private fun launchRate(ratingStar: Int) {
        if (rateJob?.isActive == true) return
        // The scope is not tied to the fragment's lifecycle, so only the cancel in onDismiss stops
        // this job early.
        rateJob = CoroutineScope(Dispatchers.IO).launch {
            rateCount(ratingStar)
        }
    }

    private val feedbackRepo: FeedbackRepository by lazy {
        RepoHiltAccessor.get().feedbackRepository()
    }

    private val jumpLink: String by lazy {
        // Read once, on first use, from the fragment arguments. requireArguments throws if the
        // dialog was created without a Bundle.
        requireArguments().getString("jumpLink") ?: ""
    }

    /**
     * PUBLICATION mode lets threads that race on first access each run the lookup, and the first
     * result is kept. A missing implementation throws with the interface name.
     */
    private val eventManager by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceLocator.get(EventManager::class.java)
            ?: error("Need impl ${EventManager::class.java.simpleName} interface")
    }

    override fun onGetView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle,
    ): View {
        setContent {
            RateDialogContent(
                onDismiss = { dismiss() },
                onFiveStar = {
                    launchRate(5)
                },
                onRate = { ratingStar ->
                    launchRate(ratingStar)
                }
            )
        }

        return super.onGetView(inflater, container, savedInstanceState)
    }

    @Composable
    private fun RateDialogContent(
        onDismiss: () -> Unit = {},
        onFiveStar: () -> Unit = {},
        onRate: (Int) -> Unit = {},
    ) {
        val ratingStarCount = 5
        // Starts at five, so the primary five-star button shows first. Tapping star n sets this to
        // n and recomposes the grid and the button.
        val ratingState = remember { mutableStateOf(5) }

        Column {
            Text(
                text = stringResource(id = R.string.rate_dialog_content),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400
                )
            )

            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 27.dp)
            ) {
                items(ratingStarCount) { index ->
                    Image(
                        imageVector = vectorResource(
                            id = if (index + 1 <= ratingState.value) {
                                R.drawable.icon_star_hight_light
                            } else {
                                R.drawable.icon_star_normal
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            ratingState.value = index + 1
                        }
                    )
                }
            }

            // A selection of five uses the primary button wired to onFiveStar. Any other value
            // uses the secondary button, which passes the current selection to onRate.
            when (ratingState.value) {
                5 -> {
                    PrimaryGradientButton.Button(
                        text = stringResource(id = R.string.rate_dialog_button_five_star),
                        onClick = onFiveStar
                    )
                }

                else -> {
                    SecondaryButton.Button(
                        text = stringResource(id = R.string.rate), onClick = {
                            onRate(ratingState.value)
                        })
                }
            }
        }
    }

    override val dialogTag: String
        get() = "rate"

    override fun onPrepared() {}

    override val isKeyboardAware: Boolean
        get() = false

    override val hasTitle: Boolean
        get() = false

    override val isOutsideDismissible: Boolean
        get() = true

    override fun onShown() {
        super.onShown()
        // Applied after the base class has shown the dialog, so the back key no longer cancels it.
        isCancelable = false
        // Read, add one, write back: the first showing stores 1, the next stores 2.
        val rateTimes = LocalPreferences.preferences().getInt(PREFERENCES_RATE_TIMES, 0) + 1
        LocalPreferences.editor().putInt(rateTimes, PREFERENCES_RATE_TIMES)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops a submission the user closed the dialog before it finished. The RATE event is
        // posted on every dismissal, whichever path caused it.
        rateJob?.cancel()
        eventManager.post(EventType.RATE)
    }

    /**
     * Runs on the IO dispatcher. Navigation and preference writes happen only on success, and the
     * dialog is dismissed after either outcome.
     */
    private suspend fun rateCount(ratingStar: Int) {
        val result = feedbackRepo.submitRating(ratingStar)
        when (result) {
            is ApiResult.Success -> {
                if (ratingStar == 5) {
                    context?.let {
                        var jumpLink = jumpLink
                        // Play Store web links are opened through the market scheme
                        if (jumpLink.contains("play.google.com")) {
                            Uri.parse(jumpLink).getQueryParameter("id")?.let { id ->
                                jumpLink = "market://details?id=$id"
                            }
                        }
                        // Errors from starting the web intent are caught here, for example when
                        // the pinned browser is not installed. The preference write and the
                        // dismissal below therefore still run.
                        try {
                            if (jumpLink.startsWith("market")) {
                                try {
                                    val marketIntent = Intent(Intent.ACTION_VIEW)
                                    marketIntent.setData(Uri.parse(jumpLink))
                                    marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    it.startActivity(marketIntent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (jumpLink.startsWith("http")) {
                                val webIntent = Intent(Intent.ACTION_VIEW)
                                webIntent.setData(Uri.parse(jumpLink))
                                webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // Restricts the web link to the browserPackage app instead of
                                // letting the system pick a handler.
                                webIntent.setPackage(browserPackage)
                                it.startActivity(webIntent)
                            }
                        } catch (th: Throwable) {
                            Result.failure<Any>(th)
                        }
                        LocalPreferences.editor().putBoolean("is_rate", false)
                    }
                } else {
                    context?.let {
                        Router.open(it, "page_rate_feedback", null)
                    }
                    LocalPreferences.editor().putBoolean("is_rate", false)
                }
            }

            is ApiResult.Failure -> {
                val error = result.error
                // A cancellation produces no toast; one can come from onDismiss cancelling the
                // job. Other errors that have a message are shown as a toast on the main thread.
                if (error !is CancellationException) {
                    withContext(Dispatchers.Main) {
                        error.message?.let { showToast(it) }
                    }
                }
            }
        }

        // Releases the result after both branches. Dismissal is switched to the main thread
        // because it touches the fragment. It triggers onDismiss, which cancels this job at its
        // last step.
        result.release()
        withContext(Dispatchers.Main) {
            dismiss()
        }
    }

    companion object {
        /**
         * Preference key for the count of times this dialog has been shown.
         */
        private const val PREFERENCES_RATE_TIMES: String = "rate_times"
    }
}
