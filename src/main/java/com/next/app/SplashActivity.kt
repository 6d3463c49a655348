package com.next.app

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.next.app.activity.CacheState
import com.next.app.activity.InjectableActivity
import com.next.app.activity.SplashState
import com.next.app.activity.SplashViewModel
import com.next.base.ui.framework.observeViewState
import com.next.feature.account.UserStateManager
import com.next.repository.repo.common.LanguageHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The launcher (themed AppTheme_Splash by AppBootstrap). It shows the splash the view model
 * loads, for its showTimeSec, then lets UserStateManager pick the next page, passing on the route
 * that RouterActivity put under "router".
 */
class SplashActivity : InjectableActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private var navigateJob: Job? = null

    override fun getPageName(): String = "splash"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashView = ImageView(this)
        splashView.scaleType = ImageView.ScaleType.CENTER_CROP
        setContentView(splashView)
        viewModel.observeViewState({ state ->
            when (state) {
                is SplashState.SplashLoaded -> {
                    val resource = state.splashInfo.getResource(LanguageHelper.getCurrentLanguage())
                    Glide.with(this).load(resource).into(splashView)
                    navigateAfter(state.splashInfo.showTimeSec * 1000L)
                }
                else -> navigateAfter(0L)
            }
        }, this, "splash")
        viewModel.postIntent(CacheState.CacheIdle)
    }

    // A later state replaces the pending navigation, so a loaded splash gets its full show time.
    private fun navigateAfter(delayMs: Long) {
        navigateJob?.cancel()
        navigateJob = lifecycleScope.launch {
            delay(delayMs)
            UserStateManager.navigate(this@SplashActivity, intent.getStringExtra("router"))
            finish()
        }
    }
}
