/*
 * Shows a dialog confirming a coin charge, with a looping reward animation, the credited coin
 * amount beside a coin icon, and an OK button that closes it. The amount is read lazily from the
 * fragment arguments. The whole body is a Compose tree inside one view, which onCreateContentView
 * hands to BaseDialogFragment. The other overrides ask for a window that wraps that content and
 * answer true to isShowDirect.
 */
package com.next.feature.campaign

import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.lovey.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ChargeSuccessDialog : BaseDialogFragment() {

    /**
     * Read on first access from the "arg_coin" argument. With no arguments bundle it falls back to
     * 0, and getLong also returns 0 for a missing key, so the dialog then shows "+0".
     */
    private val coin by lazy {
        arguments?.getLong("arg_coin") ?: 0L
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new Compose host view is created on each call rather than inflating a layout.
        val view = UnifiedDensityComposeView(requireContext())
        view.setContent {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Plays the named asset across the full width at a 4:3 ratio, with the largest Int
                // passed as the loop count.
                CustomAnimView.Assets(
                    assetName = "get_reward.mp4",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(4f / 3f),
                    loopCount = Int.MAX_VALUE,
                )

                // The -30dp offset moves only where the row is drawn, pulling it up over the
                // bottom of the animation. Layout still reserves the row's original space, so the
                // button below keeps its position and the visible gap above it grows by 30dp.
                Row(
                    modifier = Modifier
                        .offset(0.dp, (-30).dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // coins
                    Image(
                        painter = painterResource(R.drawable.design_icon_coins),
                        contentDescription = null,
                        modifier = Modifier.size(52.dp),
                    )

                    horizontalSpacer(8f)
                    // Prefixes the amount with a plus sign, so a coin value of 500 shows as
                    // "+500".
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = "+$coin",
                        style = TextStyle(
                            color = colorResource(id = R.color.color_white_100),
                            fontWeight = FontWeight.Bold,
                            fontSize = 36.sp,
                            textAlign = TextAlign.Center
                        ),
                    )

                }

                // ok button
                Text(
                    modifier = Modifier
                        .size(width = 148.dp, height = 54.dp)
                        .appClickable {
                            // The click handler sits before the background in the modifier chain,
                            // so a tap anywhere in the 148 by 54 dp box dismisses the dialog. The
                            // later wrapContentHeight keeps the text vertically centred inside
                            // that box.
                            dismiss()
                        }
                        .background(LocalAppColors.current.buttonBackground, RoundedCornerShape(32.dp))
                        .wrapContentHeight(),
                    text = stringResource(R.string.common_ok),
                    color = LocalAppColors.current.buttonText,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.button.copy(
                        fontWeight = FontWeight(FontWeight.Medium.weight)
                    )
                )
            }
        }
        return view
    }

    override fun isShowDirect(): Boolean {
        // Returns true unconditionally, whatever the arguments.
        return true
    }

    override fun getWindowHeight(): Int {
        // The window takes the Column's measured height instead of a fixed one.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Left empty, so a UiMarker state change does nothing to this dialog.
     */
    override fun onStateChanged(state: UiMarker) {
    }
}
