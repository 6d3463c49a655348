/*
 * Holds ready-made composable lambdas for a countdown demo: three button labels and a preview. The
 * preview builds a countdown controller, shows its remaining time and wires start, pause and reset
 * buttons to it. Keeping them as object fields means the same lambda instances are reused on every
 * use.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    val startLabel: @Composable RowScope.() -> Unit = {
        Text(text = "开始")
    }

    val pauseLabel: @Composable RowScope.() -> Unit = {
        Text(text = "暂停")
    }

    val resetLabel: @Composable RowScope.() -> Unit = {
        Text(text = "重置")
    }

    val previewContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // 20700000 ms is 5.75 hours, which is 5 h 45 min. The tick and finish callbacks do
            // nothing here.
            val controller = rememberCountDownController(
                initialMillis = 20700000L,
                onTick = { },
                onFinish = { })
            // The view reads controller.remainingMillis, so the display follows the controller's
            // current value.
            CountDownTimerView(
                modifier = Modifier.padding(16.dp),
                remainingMillis = controller.remainingMillis,
                style = CountDownTimerStyle(fontSize = 0f)
            )
            // Each button calls exactly one controller method, and each spacer puts 8 dp between
            // neighbouring buttons.
            Row {
                Button(
                    onClick = { controller.start() },
                    content = startLabel
                )
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    onClick = { controller.pause() },
                    content = pauseLabel
                )
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    onClick = { controller.reset() },
                    content = resetLabel
                )
            }
        }
    }
}
