/*
 * Shows the settings customer service page as a Compose screen. The page is a column with a status
 * bar spacer, a top bar whose back action finishes the activity, and one tappable row that shows
 * the support email address. Tapping the row first reports a click event and then asks the system
 * to open an email composer. The composer gets the address, a subject and a starter body. The view
 * setup and state callbacks do nothing, so all of the UI comes from ScreenContent.
 */
package com.next.app

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import app.activity.ComposeHostActivityBase
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.solidBackground
import com.next.feature.setting.stat.SettingStatReporter
import com.next.lovey.R
import resource.resString

class CustomerServiceActivity : ComposeHostActivityBase() {

  override fun getPageName(): String {
    return "setting_customer_service"
  }

  override fun initViews() {

  }

  override fun onStateChanged(state: UiMarker) = Unit
  @Composable
  override fun ScreenContent() {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .solidBackground()
    ) {
      statusBarSpacer()
      XTopAppBar(
        title = {
          stringResource(R.string.setting_customer_service)
        },
        onBack = { finish() },
        navigationIcon = {
          painterResource(R.drawable.ic_return_white, false, false, true)
        },
        backgroundColor = colorResource(R.color.color_black_100),
        titleColor = Color.White,
        navigationIconColor = Color.White
      )
      // The address is read once for each composition and used both as the visible row text and as
      // the mail recipient, so the two always match.
      val email = resString(R.string.common_account_email)
      verticalSpacer(16f)
      Row (
        modifier = Modifier
          .bounceClick { 
            // The click is reported before the intent is attempted, so it is counted even if no
            // email app can be opened.
            SettingStatReporter.report.value.reportEventFlag("setting_customer_service_click", false)
            try {
              val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri() // only email clients
                // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in an
                // array.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, "Contact Us")
                putExtra(
                  Intent.EXTRA_TEXT,
                  "Please help me with..."
                )
              }
              startActivity(intent)
            } catch (e: Exception) {
              // If starting the activity throws, for example when no app can handle the mailto
              // intent, the error is only printed and the user sees nothing.
              e.printStackTrace()
            }
          }
          .padding(horizontal = 20.dp),
      ) {
        // The icon has no content description, so accessibility services rely on the email text
        // next to it.
        Icon(
          imageVector =  vectorResource(R.drawable.ic_email),
          contentDescription = null,
          modifier = Modifier.size(
            width = 22.dp, height = 24.dp
          ),
          tint = colorResource(R.color.color_black_100)
        )
        horizontalSpacer(16f)

        Text(
          text = email,
          style = TextStyle(
            color = colorResource(R.color.color_black_100),
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 24.sp
          )
        )
      }
    }
  }
}
