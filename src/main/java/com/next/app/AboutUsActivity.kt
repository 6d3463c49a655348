/*
 * Shows an about page in Compose: a top bar that closes the activity, the app icon and name, and a
 * version label. Unless a BusinessUtils check turns it off, it also shows a list of social links
 * and a bottom button for the website. Content reads the version once through a lazy
 * ServiceLocator lookup, and the view model keeps the tap counter behind the version label. Links
 * open through a view intent or through Router, and Router also opens a hidden page after enough
 * taps on the version.
 */
package com.next.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.AboutUsActivityBase
import appinfo.AppInfoService
import com.next.base.ui.compose.HorizontalSpacer as HSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppFonts
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiState
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.setting.viewmodel.AboutUsViewModel
import com.next.lovey.R
import app.storage.impl.DeviceStore
import app.locator.ServiceLocator
import util.ToastUtils
import kotlin.Triple

// 关于我们主页面

class AboutUsActivity : AboutUsActivityBase() {

    companion object

    /**
     * Supplies counterState, the integer state that the version label's click handler raises and
     * compares against ten.
     */
    private val viewModel by viewModels<AboutUsViewModel>()

    override fun initViews() {
    }

    /**
     * Resolved on first read and then kept. It is null when the locator has no AppInfoService or
     * the service returns no name, and the label then falls back to a fixed string.
     */
    private val version: String? by lazy {
        ServiceLocator.instance.get(AppInfoService::class.java)?.getVersionName()
    }

    override fun getPageName(): String = "about_us"

    override fun onStateChanged(state: UiState) {
    }

    @Composable
    override fun Content() {

        // Kept across recompositions by remember, so a later change in the BusinessUtils result is
        // not picked up until Content leaves and re-enters composition. Both the link list and the
        // bottom button depend on this one value.
        val isShowFooter = remember {
            mutableStateOf(!BusinessUtils.isReviewMode())
        }

        // The Box's 30 dp bottom padding sets where the bottom-aligned button sits. The Column
        // adds 56 dp more, so its content stops 86 dp above the Box's bottom edge and stays clear
        // of the button.
        Box(modifier = Modifier.fillMaxSize().pageBackground().padding(bottom = 30.dp)) {
            Column(modifier = Modifier.fillMaxSize().padding(bottom = 56.dp)) {
                StatusBarSpacer()
                // 顶部栏
                XTopAppBar(
                    title = { stringRes(R.string.setting_about_us) },
                    navigationIcon = { painterRes(R.drawable.ic_return_white, autoMirrored = true) },
                    titleColor = LocalAppColors.current.textPrimary,
                    navigationIconColor = LocalAppColors.current.textPrimary,
                    onBack = {
                        finish()
                    }
                )
                // Twice 60 dp, giving 120 dp between the top bar and the icon.
                VSpacer(60.dp * 2)
                Image(painter = painterRes(R.drawable.icon_app), contentDescription = "", modifier = Modifier.size(80.dp).align(Alignment.CenterHorizontally))
                VSpacer(20.dp)
                Text(text = stringRes(R.string.about_us_app_name), modifier = Modifier.align(Alignment.CenterHorizontally), style = TextStyle(color = LocalAppColors.current.textTitle, fontSize = 44.sp, fontWeight = FontWeight(900)))
                // Read again on each recomposition because it is outside remember. The click
                // lambda below captures the value from the latest composition, so taps count only
                // while the store reports the flag on.
                val easterEgg = DeviceStore.isEasterEggEnabled()
                VSpacer(20.dp)
                Text(text = version ?: "v1.0.1", color = LocalAppColors.current.textSecondary, style = TextStyle(fontFamily = LocalAppFonts.current.body.fontFamily, fontWeight = FontWeight(500)), modifier = Modifier.align(Alignment.CenterHorizontally).noRippleClickable {
                    if (easterEgg) {
                        viewModel.counterState.intValue++
                        if (viewModel.counterState.intValue >= 10) {
                            Router.navigate(this@AboutUsActivity, "easter_egg", null)
                        }
                    }
                })
                if (isShowFooter.value) {
                    VSpacer(68.dp)
                    Text(text = stringRes(R.string.common_follow_us), color = LocalAppColors.current.textPrimary, style = TextStyle(fontFamily = LocalAppFonts.current.title.fontFamily, fontWeight = FontWeight(700)), modifier = Modifier.align(Alignment.CenterHorizontally))
                    VSpacer(27.dp)
                    Column(modifier = Modifier.align(Alignment.CenterHorizontally).width(IntrinsicSize.Max), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                        // Each triple holds an icon, a label string and a string resource whose
                        // text is the link. Destructuring names them ic, name and url.
                        listOf(
                            Triple(R.drawable.icon_ins, R.string.about_us_official_ins, R.string.about_us_official_ins_url),
                            Triple(R.drawable.icon_tk, R.string.about_us_official_tk, R.string.about_us_official_tk_url),
                            Triple(R.drawable.icon_x, R.string.about_us_official_x, R.string.about_us_official_x_url)
                        ).forEach { (ic, name, url) ->
                            Row(modifier = Modifier.appClickable(onClick = {
                                val link = getString(url)
                                try {
                                    // The link text is resolved through getString at click time,
                                    // so it follows the current resource configuration.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // When no installed app handles the view intent, the
                                    // exception's message is shown in a toast. If message is null,
                                    // localizedMessage is used, which by default returns the same
                                    // message.
                                    ToastUtils.show(this@AboutUsActivity, e.message ?: e.localizedMessage)
                                }
                            }), verticalAlignment = Alignment.CenterVertically) {
                                Image(painter = painterRes(ic), contentDescription = "", modifier = Modifier.size(36.dp))
                                HSpacer(32.dp)
                                Text(text = stringRes(name), color = LocalAppColors.current.textPrimary, style = TextStyle(fontFamily = LocalAppFonts.current.body.fontFamily, fontWeight = FontWeight(500)))
                            }
                        }
                    }
                }
            }

            if (isShowFooter.value) {
                // The address is joined from string pieces into an https link with a trailing
                // slash. It is handed to Router.openWebPage, so no ActivityNotFoundException
                // handler wraps this path here.
                PrimaryBrandButton.Button(
                    text = stringRes(R.string.setting_official_website), modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 20.dp), onClick = {
                        val url = "https://" + "www.".plus("sample-site.example") + "/"
                        Router.openWebPage(this@AboutUsActivity, url)
                    }
                )
            }
        }

    }

}
