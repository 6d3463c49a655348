/*
 * Hosts the chat screen: it loads a ChattingFragment into the page container and pads the root
 * view so content stays clear of the system bars. A shared GuideStateStore ties the activity to an
 * onboarding guide, blocking back navigation during the AI chat step and marking the guide
 * completed when the screen is destroyed. It opens the wallet top-up sheet in two cases: after
 * creation when needsBalanceCheck is set, and when a new intent flags a low balance. Both use
 * sessionId and the video scene. It reports a push click when pushPayload is present and keeps the
 * window secure while resumed.
 */
package com.next.app

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.contract.GuideStateStore
import app.locator.ServiceRegistry
import app.webview.WebviewUtils
import com.next.app.common.utils.JsonUtils
import com.next.base.mediator.isp.GuideState
import com.next.base.ui.framework.UiMarker
import com.next.data.model.user.UserInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.chat.ui.ChattingFragment
import com.next.feature.chat.ui.HiltBindingActivity
import com.next.feature.design.route.Router
import com.next.lovey.R
import databinding.ActivityChattingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChattingActivity : HiltBindingActivity<ActivityChattingBinding>() {
  /**
   * Resolved when the activity object is constructed, so if no GuideStateStore is registered the
   * constructor throws and the activity never starts.
   */
  @JvmField
  val guideStateStore: GuideStateStore =
    ServiceRegistry.find(GuideStateStore::class.java)
      ?: throw IllegalStateException("Need impl ${GuideStateStore::class.java.simpleName} interface")
  override fun isAppActivity(): Boolean = true

  @JvmField
  var draftText: String? = null
  @JvmField
  var userInfo: UserInfo? = null
  @JvmField
  var pushPayload: String? = null
  /**
   * When true at onCreate, the wallet top-up sheet is shown about 300 ms after creation.
   */
  @JvmField
  var needsBalanceCheck: Boolean = false
  @JvmField
  var sessionId: String = ""

  override fun getPageName(): String = "chatting"

  companion object {
    const val DEFAULT_FLAGS = 0
  }

  override fun inflateBinding(container: ViewGroup?) =
    ActivityChattingBinding.inflate(layoutInflater, container, false)

  override fun initViews() {
    // Each view's padding is set to the system bar insets, and the insets are returned unconsumed
    // so child views can still read them.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)!!) { view, insets ->
      val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
      insets
    }
    supportFragmentManager.commit {
      // The fragment receives this activity's launch extras as its arguments.
      replace(R.id.chatting_page, ChattingFragment().apply { arguments = intent.extras })
    }
  }

  override fun onBackPressed() {
    // While the guide is in the AI chat step, the back press is dropped and the screen stays open.
    if (guideStateStore.state == GuideState.AI_CHAT) return
    super.onBackPressed()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // A re-delivered intent with balance_not_enough set to true opens the top-up sheet for the
    // current sessionId.
    if (intent?.getBooleanExtra("balance_not_enough", false) == true) {
      Router.showWalletTopUp(
        supportFragmentManager,
        sessionId,
        WalletScene.VIDEO_SCENE
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (needsBalanceCheck) {
      // Running in lifecycleScope means the delayed sheet is cancelled if the activity is
      // destroyed within the 300 ms.
      lifecycleScope.launch(Dispatchers.Main.immediate) {
        delay(300)
        Router.showWalletTopUp(supportFragmentManager, sessionId, WalletScene.VIDEO_SCENE)
      }
    }
    // The payload is parsed into a map with String values and sent as the push_clicked statistic.
    pushPayload?.let { payload ->
      WebviewUtils.reportStatistic("push_clicked", JsonUtils.parseMap(payload, String::class.java))
    }
  }

  override fun onResume() {
    super.onResume()
    // The window is made secure on resume and stays so while paused, which keeps the chat out of
    // the recents thumbnail too.
    window.setFlags(
      WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE
    )
  }

  override fun onStateChanged(state: UiMarker) = Unit
  override fun onDestroy() {
    super.onDestroy()
    // Only the AI_CHAT_COMPLETED state is moved on to COMPLETED, and any other guide state is left
    // as it is.
    if (guideStateStore.state == GuideState.AI_CHAT_COMPLETED) guideStateStore.state = GuideState.COMPLETED
  }
}
