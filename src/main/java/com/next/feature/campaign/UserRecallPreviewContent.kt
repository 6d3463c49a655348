/*
 * Preview rendering the return-reward dialog with reward "0" and a confirm callback that does
 * nothing.
 */
package com.next.feature.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.reward.ReturnRewardInfo

@Composable
@Preview
private fun UserRecallPreview() {
    UserReturnRewardDialog(ReturnRewardInfo("0"), {})
}
