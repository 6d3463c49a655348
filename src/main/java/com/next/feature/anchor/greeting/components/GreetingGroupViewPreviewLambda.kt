/*
 * Preview that stacks three greeting groups on the page background, each with two greetings. The
 * groups cover the type values 0, 1 and 2, and only the type 1 greeting has content set. No
 * callbacks are passed, so the preview shows layout only.
 */
package com.next.feature.anchor.greeting.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.feature.design.compose.pageBackground
import app.im.message.Greeting

@Preview
@Composable
private fun Preview() {
    // spacedBy with CenterVertically puts 20dp between the groups and centers the whole stack
    // vertically when it is shorter than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pageBackground()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GreetingGroupView(
            groupId = 1,
            greetings = listOf(
                Greeting(type = 0),
                Greeting(type = 0),
            ),
        )
        // Group 2 pairs a type 0 greeting with a type 1 greeting that has text, so both renderings
        // appear side by side.
        GreetingGroupView(
            groupId = 2,
            greetings = listOf(
                Greeting(type = 0),
                Greeting(type = 1, content = "Hello, nice to meet you!"),
            ),
        )
        // Group 3 adds a type 2 greeting with no content.
        GreetingGroupView(
            groupId = 3,
            greetings = listOf(
                Greeting(type = 0),
                Greeting(type = 2),
            ),
        )
    }
}
