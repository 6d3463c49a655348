/*
 * Renders greeting groups from a map keyed by a numeric type string. While the map is empty it
 * shows only a centered full-screen loading spinner. Otherwise it emits one GreetingGroupView per
 * key, in the map's iteration order, and passes both callbacks through to every group unchanged.
 */
package com.next.feature.anchor.greeting.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.next.data.model.im.GreetingType
import com.next.feature.design.compose.SimpleLoadingIndicator
import app.im.message.Greeting

@Composable
fun GreetingList(
    modifier: Modifier = Modifier,
    groups: Map<String, List<Greeting>>,
    groupHeader: (String, Int) -> Unit = { _, _ -> },
    itemContent: (GreetingType, String, Int) -> Unit = { _, _, _ -> },
) {
    // An empty map is not told apart from a finished but empty result, so both show the spinner.
    if (groups.isEmpty()) {

        // 全屏loading
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            SimpleLoadingIndicator(40f)
        }
        return
    }
    groups.keys.forEach { key ->
        val list = groups[key] ?: return@forEach
        // key 为分组类型数值
        val typeInt: Int = key.toInt()
        GreetingGroupView(
            groupId = typeInt,
            greetings = list,
            onContentChange = groupHeader,
            onTypeChange = itemContent
        )
    }
}
