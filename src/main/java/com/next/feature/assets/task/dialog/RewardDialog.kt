/*
 * Shows a reward in a dialog that cannot be cancelled by an outside tap or the back key: a
 * background picture chosen by currency type, a congratulations line, an icon and amount row, and
 * an OK button. onCreateContentView sets the inherited content lambda to the RewardDialog
 * composable, passing the stored reward and dismiss() as onDismiss, and then lets the superclass
 * build the view. RewardDialogContent draws a similar layout inside its own full-screen box and
 * card background, with a styled OK label.
 */
package com.next.feature.assets.task.dialog

import app.reward.Reward
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.wallet.CurrencyType
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.dialogBackground
import com.next.feature.design.dialog.CommonContentDialog
import com.next.lovey.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The reward is fixed at construction and read only when the content view is built. The superclass
 * gets 20dp of horizontal padding and a false flag.
 */
class RewardDialog(private val reward: Reward): CommonContentDialog(PaddingValues(horizontal = 20.dp), false) {

    /**
     * Reports false for cancelling on an outside touch. onCreate also sets this directly on the
     * dialog.
     */
    override fun isCancelableOnOutside(): Boolean = false

    override fun isShowDirect(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe calls mean nothing is set when no dialog exists yet. setCancelable(false) also
        // stops the back key from cancelling, so the OK button is the only way out shown here.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    @Composable
    fun RewardDialog(reward: Reward = Reward(3, 3), onDismiss: () -> Unit) {
        // Coin and any type not listed get the diamonds background. Only VIP card gets the premium
        // one.
        val background = when(reward.currencyType) {
            CurrencyType.CURRENCY_TYPE_COIN -> painterResource(R.drawable.reward_dialog_bg_diamonds)
            CurrencyType.CURRENCY_TYPE_VIP_CARD -> painterResource(R.drawable.reward_dialog_bg_premiun)
            else -> painterResource(R.drawable.reward_dialog_bg_diamonds)
        }
        // The elements are emitted straight into whatever layout the superclass gives the content,
        // because this function adds no Column or Box of its own. Their arrangement depends on
        // that parent.
        Image(
            painter = background,
            contentDescription = null,
            modifier = Modifier.width(201.dp).height(280.dp)
        )

        Text(
            text = stringResource(R.string.mission_center_dialog_congratulations),
            style = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontWeight = FontWeight(600),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )

        VerticalSpacer(12.dp)

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // VIP card gets the premium emblem. Coin and every other type get the diamond icon.
            val icon = when(reward.currencyType) {
                CurrencyType.CURRENCY_TYPE_VIP_CARD -> painterResource(R.drawable.icon_emblem_premium)
                else -> painterResource(R.drawable.icon_reward_diamond)
            }

            Image(icon, contentDescription = "premium",
                modifier = Modifier.width(20.dp).height(20.dp))

            // For example, a VIP card reward with num 7 shows "+7 " followed by the localized days
            // string. A coin reward with num 50 shows "+50".
            Text(
                text =
                    if (reward.currencyType == CurrencyType.CURRENCY_TYPE_VIP_CARD) {
                        "+${reward.num} ${stringResource(R.string.mission_center_dialog_days)}"
                    }else "+${reward.num}",
                style = TextStyle(
                    fontWeight = FontWeight(600),
                    fontSize = 20.sp,
                    color = colorResource(R.color.color_white_100),
                    textAlign = TextAlign.Center
                )
            )
        }

        VerticalSpacer(20.dp)

        // The click only forwards to onDismiss, which onCreateContentView binds to dismiss().
        // Closing the dialog therefore depends on the caller's lambda.
        PrimaryButton.LagerText(
            text = stringResource(R.string.common_ok),
            onClick = {
                onDismiss()
            }
        )

        VerticalSpacer(30.dp)
    }

    @Composable
    private fun RewardDialogContent(reward: Reward = Reward(3, 3)) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.wrapContentHeight().fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .dialogBackground()
            ) {
                Column(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only VIP card picks the premium background, and every other type falls to
                    // diamonds. This gives the same result as the when in RewardDialog, but here
                    // the image is 280 by 280dp instead of 201 by 280dp.
                    val background = if (reward.currencyType == CurrencyType.CURRENCY_TYPE_VIP_CARD) {
                        painterResource(R.drawable.reward_dialog_bg_premiun)
                    } else {
                        painterResource(R.drawable.reward_dialog_bg_diamonds)
                    }
                    Image(
                        painter = background,
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 20.dp).width(280.dp).height(280.dp)
                    )

                    Text(
                        text = stringResource(R.string.mission_center_dialog_congratulations),
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            fontWeight = FontWeight(600),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center
                        )
                    )

                    VerticalSpacer(12.dp)

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon follows the same VIP-versus-other split as the background
                        // above.
                        val icon = if (reward.currencyType == CurrencyType.CURRENCY_TYPE_VIP_CARD) {
                            painterResource(R.drawable.icon_emblem_premium)
                        } else {
                            painterResource(R.drawable.icon_reward_diamond)
                        }

                        Image(icon, contentDescription = "premium",
                            modifier = Modifier.width(20.dp).height(20.dp))

                        Text(
                            text =
                                if (reward.currencyType == CurrencyType.CURRENCY_TYPE_VIP_CARD) {
                                    "+${reward.num} ${stringResource(R.string.mission_center_dialog_days)}"
                                }else "+${reward.num}",
                            style = TextStyle(
                                fontWeight = FontWeight(600),
                                fontSize = 20.sp,
                                color = colorResource(R.color.color_white_100),
                                textAlign = TextAlign.Center
                            )
                        )
                    }

                    VerticalSpacer(20.dp)

                    // The button look is built from modifiers in order. First comes 20dp of outer
                    // padding, then a white background with 32dp rounded corners, then 130dp of
                    // horizontal and 16dp of vertical padding inside that background around the
                    // label.
                    Text(
                        text = stringResource(R.string.common_ok),
                        modifier = Modifier.padding(horizontal = 20.dp)
                            .background(colorResource(R.color.color_white_100), RoundedCornerShape(32.dp))
                            .padding(horizontal = 130.dp, vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )

                    VerticalSpacer(30.dp)
                }
            }
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Content must be assigned before calling super, because the superclass builds its view
        // from this lambda. If the order were reversed, the view would be created before content
        // was set.
        content = { RewardDialog(reward) { dismiss() } }
        return super.onCreateContentView(inflater, container, savedInstanceState)
    }

}
