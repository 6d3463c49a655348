/*
 * Shows a check-in reward dialog that cannot be cancelled, with Compose content chosen by the
 * reward's currency type. The fragment reads a VIP flag and a CheckInInfo lazily from its
 * arguments, and onCreateContentView passes them into AlertDialogContent when the Compose view
 * sets its content. A gift reward shows a rose picture with a tilted, outlined "X" count and a
 * rose label. Any other type plays a looping video with a coin icon and a "+" count. The OK button
 * runs the onOk field and then dismisses the fragment.
 */
package com.next.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.OutlinedText
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import androidx.compose.ui.platform.LocalDensity
import com.next.base.ui.compose.toIntOffset
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.data.model.event.CheckInInfo
import com.next.data.model.wallet.CurrencyType
import com.next.feature.design.compose.PrimaryButton
import com.next.lovey.R

/**
 * Argument key for the CheckInInfo, which callers must store as a Serializable because the
 * fragment reads it back with getSerializable.
 */
const val ARG_CHECK_IN_INFO = "arg_check_in_info"
/**
 * Argument key for the Boolean VIP flag; a missing key reads as false.
 */
const val ARG_IS_VIP = "arg_is_vip"

class GetRewardsDialog: BaseDialogFragment() {

    /**
     * The value is read on first access, and requireArguments makes that access throw if the
     * fragment was created without an arguments Bundle.
     */
    private val isVip by lazy { requireArguments().getBoolean(ARG_IS_VIP, false) }

    /**
     * A missing key, or a value that is not a CheckInInfo, falls back to CheckInInfo(0) instead of
     * failing; only an absent Bundle throws.
     */
    private val checkInInfo by lazy {
        requireArguments().getSerializable(ARG_CHECK_IN_INFO) as? CheckInInfo ?: CheckInInfo(0)
    }

    /**
     * This is invoked before dismiss when OK is tapped, but as declared it is an empty lambda, so
     * the tap only dismisses.
     */
    private val onOk : () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ?. calls skip both settings while dialog is still null; isCancelableOnOutside below
        // also returns false.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun getWindowHeight(): Int = LayoutParams.WRAP_CONTENT

    override fun isCancelableOnOutside(): Boolean {
        return false
    }

    override fun isShowDirect(): Boolean {
        return true
    }

    /**
     * Builds the dialog body from its parameters alone, so it can render without fragment
     * arguments. Every visual choice in it keys on whether checkInInfo.currencyType is
     * CURRENCY_TYPE_GIFT.
     */
    @Composable
    fun AlertDialogContent(
        isVip: Boolean,
        checkInInfo: CheckInInfo,
        onOk: () -> Unit = {}
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the artwork and then the reward Row, which is drawn last, so the Row
            // overlays the bottom of the picture or video.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center){
                // For gifts the outline width is 10.sp converted to pixels through LocalDensity,
                // for example 20 px at density 2 with font scale 1, and rotationZ = -10f tilts the
                // count 10 degrees counterclockwise.
                if(checkInInfo.currencyType == CurrencyType.CURRENCY_TYPE_GIFT) {
                    Image(
                        painter = painterResource(R.drawable.bg_reward_dialog_rose),
                        contentDescription = null,
                        modifier = Modifier.aspectRatio(1f),
                        contentScale = ContentScale.Crop,
                    )
                    // Outlined, tilted reward amount over the rose artwork
                    OutlinedText(
                        text = "X${checkInInfo.rewardNum}",
                        outlineColor = colorResource(R.color.color_602BF5),
                        outlineStyle = Stroke(width = with(LocalDensity.current) { 10.sp.toPx() }),
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            fontSize = 54.sp,
                            fontWeight = FontWeight(500),
                            fontStyle = FontStyle.Italic
                        ),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset {
                                // Offset takes pixels, so the dp values are converted first: at
                                // density 3 this moves the text 120 px left and 180 px up from the
                                // Box's bottom-end corner.
                                Offset(-40.dp.toPx(), -60.dp.toPx()).toIntOffset()
                            }
                            .graphicsLayer { rotationZ = -10f },
                        )
                } else {
                    // Non-gift rewards play the bundled asset video at full width in a square box,
                    // with Int.MAX_VALUE passed as the loop count.
                    CustomAnimView.Assets(
                        "get_reward.mp4",
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                        loopCount = Int.MAX_VALUE,
                    )
                }

                // Aligned to the Box's bottom center and lifted by 24dp, this label sits over the
                // artwork in both branches.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This uses the same gift test as the artwork above, so the label and the
                    // picture always match.
                    if(checkInInfo.currencyType == CurrencyType.CURRENCY_TYPE_GIFT){
                        Text(
                            text = stringResource(R.string.rewards_rose),
                            style = TextStyle(
                                color = colorResource(R.color.color_white_100),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        )
                    } else {
                        // The non-gift label is a coin icon, an 8dp gap, then "+" and rewardNum,
                        // giving for example "+13" when rewardNum is 13.
                        Image(
                            painter = painterResource(R.drawable.design_icon_coins),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                        HorizontalSpacer(8.dp)
                        Text(
                            text = "+${checkInInfo.rewardNum}",
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = TextStyle(
                                color = colorResource(R.color.color_white_100),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
            // Gift rewards use the VIP description and all others use the daily one, so the choice
            // follows the currency type, not the isVip flag. The 280dp width makes longer text
            // wrap while staying centered.
            Text(
                text = stringResource(
                    if(checkInInfo.currencyType == CurrencyType.CURRENCY_TYPE_GIFT) R.string.rewards_description_vip
                    else R.string.rewards_description_daily
                ),
                modifier = Modifier.width(280.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
            )
            Box(
                modifier = Modifier.padding(top = 15.dp),
                contentAlignment = Alignment.Center
            ) {
                // onClick receives the lambda the caller passed in; from onCreateContentView that
                // lambda is onOk followed by dismiss.
                PrimaryButton.LagerText(
                    text = stringResource(R.string.common_ok),
                    fixedWidth = 80.dp,
                    onClick = onOk,
                )
            }
        }
    }

    @Preview
    @Composable
    fun Preview() {
        // Fixed sample values let the layout render in the IDE preview without any fragment
        // arguments.
        AlertDialogContent(
            isVip = false,
            checkInInfo = CheckInInfo(2, 13, 3, 1),
            onOk = {}
        )
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): (View)? {
        // isVip and checkInInfo are first read when this content composes, so a missing-Bundle
        // failure surfaces here.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Inside the OK lambda, onOk runs before dismiss, so it is called while the
                // fragment is still shown.
                AlertDialogContent(
                    isVip = isVip,
                    checkInInfo = checkInInfo,
                    onOk = {
                        onOk()
                        dismiss()
                    }
                )
            }
        }
    }

    /**
     * No UI state marker changes anything in this dialog.
     */
    override fun onStateChanged(state: UiMarker) {

    }
}
