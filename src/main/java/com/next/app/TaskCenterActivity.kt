/*
 * Draws the task center screen in Compose. A full-screen cropped background comes first, then a
 * banner picked by BusinessUtils.isMale(), then a column holding the status bar spacer, the top
 * app bar, the gradient title lines and a fragment container for TaskCenterFragment. Both
 * initViews and onStateChanged are empty, so all of the screen is built in Content.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.feature.assets.task.fragment.TaskCenterFragment
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import app.inject.BaseInjectedActivity

class TaskCenterActivity : BaseInjectedActivity() {

    @Composable
    override fun Content() {
        // Box stacks its children in order, so the column draws over the banner, and the banner
        // draws over the background.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(painterResource(R.drawable.mission_center_bg, loadSynchronously = true), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // The coins banner is shown when isMale() returns true; in every other case the
            // diamonds banner is shown.
            val bannerRes = if (BusinessUtils.isMale()) R.drawable.mission_center_top_coins else R.drawable.mission_center_top_diamonds
            // The banner fills the width and is cropped to a height of 218dp at the top of the
            // Box.
            Image(painterResource(bannerRes, autoMirror = true), null, Modifier.fillMaxWidth().height(218.dp), contentScale = ContentScale.Crop)
            Column(modifier = Modifier.fillMaxSize()) {
                // The spacer comes first in the column, so the app bar and everything below it
                // start after it.
                statusBarSpacer()
                // The back action calls the activity's own onBackPressed.
                XTopAppBar(
                    title = { stringResource(R.string.me_task_center) },
                    navigationIcon = { painterResource(R.drawable.ic_return_white, loadSynchronously = true) },
                    titleColor = colorResource(R.color.color_black_100),
                    navigationIconColor = colorResource(R.color.color_black_100),
                    onBack = { onBackPressed() },
                )
                // The title block takes half the width and 110dp of height, with its lines centred
                // vertically.
                Column(
                    modifier = Modifier.padding(start = 20.dp).height(110.dp).fillMaxWidth(0.5F),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The string is split on "\n", and each piece becomes its own single-line
                    // Text. A string with no newline gives one line.
                    for (line in stringResource(R.string.task_center_title).split("\n")) {
                        // Every line uses size 24 and weight 800, with a gradient from
                        // color_white_100 to a fixed colour constant.
                        val gradientBrush = Brush.horizontalGradient(listOf(colorResource(R.color.color_white_100), Color(4294233592L)))
                        Text(line, maxLines = 1, style = TextStyle(brush = gradientBrush, fontSize = 24.sp, fontWeight = FontWeight(800)))
                    }
                }
                // The fragment sits beneath the title in the outer column. The factory creates a
                // fresh TaskCenterFragment.
                FragmentComposeContainer(Unit, supportFragmentManager, Modifier.fillMaxSize()) { TaskCenterFragment() }
            }
        }
    }

    /**
     * Nothing to set up here, because the whole layout comes from Content.
     */
    override fun initViews() {
    }

    override fun getPageName(): String {
        // This fixed name identifies the screen to the base activity.
        return "task_center"
    }

    /**
     * The marker is ignored, so state changes leave this screen unchanged.
     */
    override fun onStateChanged(marker: UiMarker?) {
    }

}
