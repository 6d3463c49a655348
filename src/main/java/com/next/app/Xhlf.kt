/*
 * Shows a history of task records, each with a date, the diamonds obtained and a tinted panel
 * listing its task entries with icon, name and details. The activity takes the record list and a
 * loading flag as StateFlows from its view model and passes them to IxteRenCenterHistoryPageUi.
 * That composable collects both and hands them to ContentWithLoadingState, whose content lambda
 * lays out the records in a LazyColumn of TaskItem rows. initViews starts loading by dispatching
 * IntentEvent.Default, retry dispatches that same event again, and back finishes the activity.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.ComposeResources as ResUtils
import com.next.base.ui.compose.TopSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.anchor.task.IntentEvent
import com.next.feature.anchor.task.IxteRenCenterHistoryViewModel
import com.next.feature.anchor.task.IxteRenComposeActivityBase
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import dimens.DimenUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ixteren.IxteRenItem
import app.ixteren.IxteRenInfo
import app.resources.state.CommonUtils

class IxteRenCenterHistoryActivity : IxteRenComposeActivityBase() {

    /**
     * Resolved lazily through the viewModels delegate. initViews, the retry callback and
     * ScreenContent all go through this one instance, so the flows on screen are the ones the
     * dispatched events act on.
     */
    private val viewModelProxy by viewModels<IxteRenCenterHistoryViewModel>()

    /**
     * Emits two sibling Columns: a header row with the date and diamond total, then the entries
     * panel. The modifier parameter reaches only the header Column, while the panel always fills
     * the width.
     */
    @Composable
    private fun TaskItem(item: IxteRenInfo, modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            // Record time and obtained diamonds
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 10.dp)) {
                // The raw timestamp is formatted by CommonUtils.formatDate.
                Text(text = CommonUtils.formatDate(item.timestamp),
                    fontSize = 14.sp,
                    color = ResUtils.color(R.color.color_2F2F2F),
                    fontWeight = FontWeight.Normal)
                // Takes up the free width so the obtained amount sits at the right edge of the
                // header.
                WeightSpacer(1f)
                Text(
                    text = buildAnnotatedString {
                        // The label, amount and icon are joined with non-breaking spaces so that a
                        // wrap cannot split them apart.
                        append(stringResource(R.string.common_obtain))
                        append("\u00A0")
                        withStyle(
                            SpanStyle(color = Color(0xFF8858FF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium)
                        ) {
                            // The comma flag adds grouping separators for the default locale, so
                            // an obtain of 5000 shows as "5,000" in an English locale. Only the
                            // number gets the purple, larger, medium-weight span.
                            append("%,d".format(item.obtain))
                        }
                        append("\u00A0")
                        // This key has to match the "diamonds" key in the inlineContent map below,
                        // or no icon is drawn. The placeholder's 16dp size is turned into sp
                        // because Placeholder sizes are text units.
                        appendInlineContent("diamonds")
                    },
                    inlineContent = mapOf(
                        "diamonds" to InlineTextContent(placeholder = Placeholder(DimenUtils.dpToSp(16.dp),
                            DimenUtils.dpToSp(16.dp),
                            PlaceholderVerticalAlign.TextCenter),
                            children = {
                                Image(painter = painterResource(R.drawable.ic_diamond),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize())
                            }),
                    ),
                    color = ResUtils.color(R.color.color_2F2F2F),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }

        // Entries of this record
        Column(modifier = Modifier.fillMaxWidth()
            .background(color = ResUtils.color(R.color.color_A281FF).copy(alpha = 0.06f),
                shape = RoundedCornerShape(16.dp))
            .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Draws one row per entry in list order. A record with no tasks still shows an empty
            // tinted, padded panel.
            item.tasks.forEach { subItem ->
                Row(modifier = Modifier.fillMaxWidth().heightIn(min = 36.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Preview rendering sets LocalInspectionMode, and there the Glide image is
                    // replaced by a 36dp Spacer so the row keeps the same geometry.
                    if (LocalInspectionMode.current) {
                        Spacer(modifier = Modifier.size(36.dp))
                    } else {
                        GlideAsyncImage(model = subItem.taskIcon,
                            modifier = Modifier.size(36.dp),
                            contentScale = ContentScale.Crop)
                    }
                    HorizontalSpacer(8.dp)
                    // The name is capped at 200dp and two lines, which keeps room for the details
                    // text that the WeightSpacer pushes to the right.
                    Text(
                        text = subItem.taskName,
                        style = TextStyle(
                            color = ResUtils.color(R.color.color_2F2F2F),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                        modifier = Modifier.widthIn(max = 200.dp),
                        maxLines = 2,
                    )
                    WeightSpacer(1f)
                    Text(text = subItem.taskDetails,
                        style = TextStyle(color = Color(0xFF0595FA),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal))
                }
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Passes the flows themselves rather than their current values. Collection happens inside
        // the page composable.
        IxteRenCenterHistoryPageUi(items = viewModelProxy.tasks,
            isLoading = viewModelProxy.loading,
            onBack = {
                finish()
            },
            onRetry = {
                viewModelProxy.dispatch(IntentEvent.Default.INSTANCE)
            },)
    }

    override fun initViews() {
        // Triggers the first load. onRetry in ScreenContent dispatches this same event.
        viewModelProxy.dispatch(IntentEvent.Default.INSTANCE)
    }

    /**
     * Returns a fixed identifier for this screen.
     */
    override fun getPageName(): String = "anchor_task_center_history"

    override fun onStateChanged(marker: UiMarker) {}

    @Preview
    @Composable
    private fun Preview() {
        // Wraps fixed sample data in plain MutableStateFlows: three identical records of 5000
        // obtained, each with four identical entries stamped with the current time. It goes
        // through the same page composable as the real screen.
        IxteRenCenterHistoryPageUi(items = MutableStateFlow(listOf(IxteRenInfo(obtain = 5000, tasks =
            listOf(IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls")),
            timestamp = System.currentTimeMillis()),
            IxteRenInfo(obtain = 5000, tasks =
                listOf(IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls")),
                timestamp = System.currentTimeMillis()),
            IxteRenInfo(obtain = 5000, tasks =
                listOf(IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls"),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls")),
                timestamp = System.currentTimeMillis()))),
            isLoading = MutableStateFlow(false),
            onBack = {},
            onRetry = {})
    }

    @Composable
    private fun IxteRenCenterHistoryPageUi(
        items: StateFlow<List<IxteRenInfo>>,
        isLoading: StateFlow<Boolean>,
        onBack: () -> Unit,
        onRetry: () -> Unit = {},
    ) {
        Column(modifier = Modifier.fillMaxSize().background(ResUtils.color(R.color.color_white_100))) {
            TopSpacer()
            // The title and navigation icon are passed as lambdas that resolve the string and the
            // auto-mirrored drawable. The icon is tinted black even though the resource is the
            // white variant.
            XTopAppBar.Bar(title = { stringResource(R.string.common_history) },
                navigationIcon = { drawablePainter(R.drawable.ic_return_white, isAutoMirrored = true) },
                navigationIconColor = ResUtils.color(R.color.color_black_100),
                titleColor = ResUtils.color(R.color.color_black_100),
                onBack = onBack,)
            // collectAsState subscribes to both flows while this composable is on screen, so each
            // new list or loading value recomposes it. ContentWithLoadingState gets the current
            // list, the flag and the retry callback, and its content lambda renders each record
            // through TaskItem with 16dp spacing between items.
            ContentWithLoadingState(dataList = items.collectAsState().value, loading = isLoading.collectAsState().value, onRetry = onRetry, content = { list ->
                LazyColumn(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    content = {
                        items(list) { item ->
                            TaskItem(item = item)
                        }
                    })
            })
        }
    }

}
