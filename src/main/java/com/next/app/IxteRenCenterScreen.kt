/*
 * Shows a task center screen: a header image and a gradient title sit above a white panel with
 * rounded top corners, which scrolls through the task list and then the rules text. The load is
 * requested by dispatching BirthdayState.Default.INSTANCE to the view model, once in initViews and
 * again whenever the user retries. Content collects the view model's tasks and loading state flows
 * and passes the plain values into IxteRenCenterPageUi, together with the back, retry and history
 * callbacks. IxteRenCenterPageUi draws each task with TaskItem and never reads the view model
 * itself, which is what lets Preview call it with fixed data.
 */
package com.next.app

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.LazyColumn
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.weightSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.framework.ViewModelProxy.viewModels
import com.next.base.ui.framework.UiMarker
import com.next.feature.anchor.task.IxteRenActivityBase
import com.next.feature.anchor.task.BirthdayState
import com.next.feature.anchor.task.IxteRenCenterViewModel
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.route.Router
import app.ixteren.IxteRenCenterData
import app.ixteren.IxteRenItem
import app.ixteren.IxteRenInfo
import com.next.lovey.R
import de.charlex.compose.material3.HtmlText

/**
 * The view model, the initial load request and the Compose content all meet in this class. The
 * composable functions below only get data through their parameters.
 */
class IxteRenCenterScreen : IxteRenActivityBase() {
    /**
     * Returns a fixed page identifier. The history page opened from Content uses a different
     * identifier.
     */
    override fun getPageName(): String {
        return "anchor_task_center"
    }
    /**
     * Both initViews and Content use this one property, so the load request and the collected
     * state go through the same view model instance.
     */
    private val viewModel:IxteRenCenterViewModel by viewModels()
    override fun initViews() {
        // The initial load is requested once here. Content passes onRetry, which requests the
        // same load again.
        viewModel.dispatch(BirthdayState.Default.INSTANCE)
    }
    /**
     * Stateless screen body: everything it shows comes from data and loading. The callbacks
     * default to empty lambdas, so callers such as Preview can leave them out.
     */
    @Composable
    fun IxteRenCenterPageUi(data:IxteRenCenterData, loading:Boolean, onRetry: () -> Unit={}, onBack: () -> Unit={}, onHistory:()->Unit={}){
            // The Box stacks its children in order. The 218dp header image is drawn first, and the
            // Column is laid over it, so the status bar spacer, top bar and title all sit on top
            // of the image.
            Box(modifier=Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(R.drawable.anchor_task_center_top_bg),
                    contentDescription = null,
                    modifier =  Modifier.fillMaxWidth().height(218.dp)
                )
                // Children are laid out top to bottom. The white panel comes last, so it takes
                // whatever height is left below the bar and the title block.
                Column(modifier = Modifier.fillMaxSize()) {
                    statusBarSpacer()
                    XTopAppBar(
                        title = { stringResource(R.string.me_task_center) },
                        navigationIcon = { painterResource(R.drawable.ic_return_white) },
                        titleColor = colorResource(R.color.color_black_100),
                        navigationIconColor = colorResource(R.color.color_black_100),
                        endText = stringResource(R.string.common_history),
                        endTextColor = colorResource(R.color.color_black_100),
                        onBack = onBack,
                        onEndClick = onHistory
                    )
                    // Title block that is 110dp tall and half the screen width after the 20dp
                    // start padding, with its lines centred both ways.
                    Column(
                        modifier = Modifier.padding(start = 20.dp)
                            .height(110.dp)
                            .fillMaxWidth(0.5f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The title resource is split at line breaks, and each piece becomes its
                        // own single-line Text. For example, a resource holding "A\nB" gives two
                        // lines, and each one is cut to one line and gets its own vertical
                        // gradient.
                        stringResource(R.string.task_center_title).split("\n").forEach { title ->
                            Text(
                                text = title,
                                maxLines = 1,
                                style = TextStyle(
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            colorResource(R.color.color_white_100),
                                            Color(0xFFF4CDF8)
                                        )
                                    ),
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.W800,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                    // clip comes before background, so the white fill is painted inside the
                    // rounded shape and the top corners show the header image behind them.
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 30.dp,
                                    topEnd = 30.dp,
                                )
                            )
                            .background(colorResource(R.color.color_white_100))
                    ) {
                        // data is wrapped in a one-element list, so the list passed here is never
                        // empty. Only the loading flag and onRetry change what this wrapper
                        // receives from this screen.
                        ContentWithLoadingState(
                            dataList = listOf(data),
                            loading = loading,
                            onRetry = onRetry
                        ) {
                            // A single lazy list holds both the task rows and the rules, so they
                            // scroll together. The spacedBy spacing also applies between the last
                            // task and the rules item.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)

                            ) {
                                // Adds one row per entry in data.taskInfo.tasks, in list order. If
                                // the list is empty, the rules item is the only content.
                                items(data.taskInfo.tasks) {
                                    TaskItem(it)
                                }
                                // This single trailing item holds the rules heading and body, so
                                // it always comes after the last task.
                                item {

                                    // This spacer adds to the list's 8dp item spacing and widens
                                    // the gap above the rules heading.
                                    verticalSpacer(8f)
                                    Text(
                                        stringResource(R.string.weekly_rules_title),
                                        style = TextStyle(
                                            color = colorResource(R.color.color_black_100),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.W400
                                        )
                                    )
                                    verticalSpacer(8f)
                                    // data.rule is treated as HTML, so markup such as paragraphs
                                    // and line breaks is shown as formatted text rather than as
                                    // raw tags.
                                    HtmlText(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        text = data.rule,
                                        color = colorResource(R.color.color_black_40),
                                        fontSize = 12.sp,
                                        lineHeight = 18.sp
                                    )
                                }

                            }
                        }
                    }
                }

            }


    }

    @Composable
    override fun Content() {
        // collectAsState turns each state flow into Compose state, so a new value from tasks or
        // loading recomposes the page. onRetry sends the same event as initViews, and onBack
        // closes this screen with finish().
        IxteRenCenterPageUi(viewModel.tasks.collectAsState().value, viewModel.loading.collectAsState().value, onRetry = {
            viewModel.dispatch(BirthdayState.Default.INSTANCE)
        }, onBack = {
            finish()
        }, onHistory = {
            Router.openWithExtras(this, pageName = "anchor_task_center_history", result = null)
        })
    }

    /**
     * Empty override. What the page shows comes only from the flows collected in Content.
     */
    override fun onStateChanged(state: UiMarker) {


    }

    /**
     * Draws one task card: the icon on the left, then a column with the name and details on one
     * row and the description underneath.
     */
    @Composable
    fun TaskItem(item: IxteRenItem , modifier: Modifier = Modifier) {
        // The card is at least 72dp tall and can grow to fit a two-line name. Passing the shape to
        // background draws the rounded fill without clipping the content.
        Row (modifier.fillMaxWidth().heightIn(min = 72.dp)
            .background(colorResource(R.color.color_A281FF_12), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically){

            // The layout preview shows a placeholder of the same size instead of loading the icon
            if (LocalInspectionMode.current) {
                Spacer(modifier = Modifier.size(36.dp))
            } else {
                // Loads the image from item.taskIcon into a 36dp square. Crop scales it to fill
                // the square and cuts off any overflow.
                GlideAsyncImage(item.taskIcon, modifier = Modifier.size(36.dp), contentScale = ContentScale.Crop)
            }
            horizontalSpacer(8f)
            Column {
                // The name is on the left and the details on the right of the same row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The name is capped at 200dp wide and two lines, which leaves room for the
                    // details text on a narrow row.
                    Text(
                        item.taskName,
                        modifier = Modifier.widthIn(max = 200.dp),
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.color_2F2F2F),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400
                        )
                    )
                    // Takes up the free width between the name and the details, which pushes the
                    // details to the end of the row.
                    weightSpacer(1f)
                    Text(
                        item.taskDetails,
                        style = TextStyle(
                            color = Color(0xFF0595FA),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400
                        )
                    )
                }
                verticalSpacer(2f)
                // The description is shown in full below the name row, with no line limit.
                Text(
                    item.taskDesc,
                    color = colorResource(R.color.color_black_40),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W400
                )
            }
        }
    }

    /**
     * Design-time preview of the page with fixed sample data. It supplies no callbacks, so it
     * relies on the empty defaults.
     */
    @Preview
    @Composable
    fun Preview() {
        // Four identical sample tasks and an HTML rules string are passed along with loading set
        // to true, so the preview renders the page in its loading state.
        IxteRenCenterPageUi(
            IxteRenCenterData(
                IxteRenInfo(
                tasks = listOf(IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls", taskDesc = "Complete calls between 12:00 noon and 02:00 am, averaging ≥60 seconds each."),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls", taskDesc = "Complete calls between 12:00 noon and 02:00 am, averaging ≥60 seconds each."),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls", taskDesc = "Complete calls between 12:00 noon and 02:00 am, averaging ≥60 seconds each."),
                    IxteRenItem(taskName = "Video call duration", taskDetails = "20s/3 calls", taskDesc = "Complete calls between 12:00 noon and 02:00 am, averaging ≥60 seconds each."))),
                rule = "<div style=\"color: rgba(0,0,0,0.4); font-size: 12sp; line-height: 1.6;\"><p>1.When the working mode is turned on during non peak hours, you can receive 5000 diamonds per hour. When the working mode is turned on during peak hours, you can receive 10000 diamonds per hour. Rewards will not be calculated for less than 30 minutes;</p><p>2.The average duration of video calls is ≥ 60 seconds, the number of effective video calls is ≥ 8, and the total duration of working mode activation during non peak and peak periods is ≥ 3 hours. These three conditions are necessary to complete, and the number of diamonds obtained is calculated based on the duration of working mode activation during different time periods;</p><p>3.Diamond rewards will be automatically issued after 02:00 am every day;</p><p>4.The task indicators will also be automatically reset and recalculated at 02:00 am every day;</p><p>5.You can receive a reward of up to 50000 diamonds per day.<br>(The specific rules shall be subject to the latest policies of the platform.)</p></div>"
            )
        ,true)
    }
}
