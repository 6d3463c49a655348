/*
 * Wires a SwipeRefreshState to Material3 pull-to-refresh. Scrolling the content drives
 * pullToRefreshState, and a pull past the threshold calls state.refresh(). A StateFlow of loading
 * status clears the refreshing flag when loading ends. Inside the layout, the indicator's
 * graphicsLayer moves the indicator so its center follows the pull distance, and stores that
 * translation in a shared offset. The 40dp background circle reads this offset to sit under the
 * indicator, scales with the pull fraction, and shows a shadow once pulled or refreshing.
 */
package com.next.base.ui.compose

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun StateFlow<Boolean>.collectAsSwipeRefreshState(state: SwipeRefreshState): SwipeRefreshState
{
  // Keyed on both the flow and the state, so collection restarts if either changes; true emissions
  // are ignored.
  LaunchedEffect(this, state) {
    collect { isRefreshing ->
      // 加载结束后收起刷新状态
      if (!isRefreshing)
      {
        // Writes only when the flag is set, so repeated false emissions cause no extra state
        // writes.
        val refreshing = state.refreshingState
        if (refreshing.value) refreshing.value = false
      }
    }
  }
  return state
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeRefreshLayout(
    state: SwipeRefreshState,
    modifier: Modifier = Modifier,
    indicatorColor: Color = Color.Black,
    containerColor: Color = Color.White,
    content: @Composable BoxScope.() -> Unit,
)
{
  val pullToRefreshState = rememberPullToRefreshState()
  val density = LocalDensity.current
  // The pull distance in px: the fraction of the threshold pulled so far.
  val thresholdPx = with(density) { PullToRefreshDefaults.PositionalThreshold.toPx() }

  // Scroll events from the content drive the pull distance; a pull past the threshold calls
  // state.refresh(), and the indicator stays while state reports refreshing.
  val mm = modifier.pullToRefresh(state.isRefreshing(), pullToRefreshState, onRefresh = { state.refresh() })
  Box(modifier = mm, contentAlignment = Alignment.TopCenter)
  {
    content()

    // 是否显示阴影
    val showElevation = remember { derivedStateOf { pullToRefreshState.distanceFraction * thresholdPx > 1F || state.isRefreshing() } }

    // Holds the indicator's translationY in px. It is written during the indicator's layer update
    // and read by the circle's offset, so the circle catches up on the next recomposition.
    val offset = remember { mutableFloatStateOf(0F) }

    // 进度未满时用实际进度，刷新中且进度归零时保持为 1
    val progress = when
    {
      // Example: at distanceFraction 0.5 the circle scales to 0.5. While refreshing with the
      // fraction back at 0 it stays at 1, and any fraction of 1 or more also gives 1.
      pullToRefreshState.distanceFraction < 1f && (!state.isRefreshing() || pullToRefreshState.distanceFraction != 0F) -> pullToRefreshState.distanceFraction
      else                                                                                             -> 1f
    }
    Box(
      modifier = Modifier.scale(progress)
        .offset(y = (offset.value / density.density).toInt().dp),
      contentAlignment = Alignment.Center,
    )
    {
      val shape = PullToRefreshDefaults.shape
      val elevation = if (showElevation.value) 3.dp else 0.dp
      Spacer(
        modifier = Modifier
          .size(40.dp)
          .shadow(elevation, shape, true)
          .background(containerColor, shape)
      )
    }
    val scale = Modifier.graphicsLayer {
      // 让指示器的中心对准下拉偏移的位置
      val targetOffset = pullToRefreshState.distanceFraction * thresholdPx - (size.height / 2F)
      translationY = targetOffset
      offset.value = translationY
      // Logs at error level on every layer update, with the translation and both of its terms.
      Log.e("graphicsLayer2", translationY.toString() + " = ${pullToRefreshState.distanceFraction * thresholdPx} - ${size.height / 2F}")
    }
    // Uses the same isRefreshing as pullToRefresh, so the indicator keeps spinning until the state
    // reports it is done.
    PullToRefreshDefaults.Indicator(
      state = pullToRefreshState,
      isRefreshing = state.isRefreshing(),
      modifier = scale,
      color = indicatorColor,
    )
  }
}
