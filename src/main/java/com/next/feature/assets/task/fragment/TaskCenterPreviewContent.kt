/*
 * Fixed sample data for the task-center preview: three categories whose task lists exercise
 * TaskItem and TaskCategoryHeader. The first category holds six tasks with mixed statusInt, stage
 * and progress values, plus one isTopTask entry whose name is empty and whose targetNum is 4. The
 * second and third categories both use taskType 2, so their rows reach TaskItem's taskType-2
 * branch whenever their reward's currency resolves to diamonds. Every deepLink is non-blank, so
 * every sample row shows the arrow and passes taps through, although Preview's default callbacks
 * ignore them.
 */
package com.next.feature.assets.task.fragment

import app.reward.Reward
import app.reward.RewardDetail
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo

/**
 * Read by TaskCenterFragment's Preview, which wraps this list in a MutableStateFlow as the
 * category state. Each taskTypeName and each reward name holds only an "en" entry. With the
 * preview language "en", the header lookup finds the title directly, and under any other language
 * it falls back to that single value. Every task shares the same icon URL, so rows differ only in
 * text, status and reward.
 */
internal val categories = listOf(
    RewardTaskTypeInfo(
        taskType = 1,
        taskTypeName = mapOf("en" to "Beginner Tasks"),
        resetTimeSec = 1736994532L,
        items = listOf(
            RewardTaskInfo(
                taskId = 1L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 0,
                statusInt = 0,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 0,
                        name = mapOf("en" to "Upload a verification video"),
                        rewardText = mapOf("en" to "1000 diamonds"),
                        statusInt = 1,
                        rewards = Reward(100, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 1,
                deepLink = "https://www.baidu.com"
            ),
            RewardTaskInfo(
                taskId = 2L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 1,
                statusInt = 1,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 1,
                        name = mapOf("en" to "Say hi to 5 users"),
                        rewardText = mapOf("en" to "3 days Premium"),
                        statusInt = 1,
                        rewards = Reward(99, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 1,
                deepLink = "https://www.baidu.com"
            ),
            RewardTaskInfo(
                taskId = 3L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 1,
                statusInt = 2,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 2,
                        name = mapOf("en" to "Say hi to 5 users"),
                        rewardText = mapOf("en" to "3 days Premium"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 1,
                deepLink = "https://www.baidu.com"
            ),

            RewardTaskInfo(
                taskId = 4L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 1,
                statusInt = 1,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 1,
                        name = mapOf("en" to "Reply to a Message from a New Matched Male User"),
                        rewardText = mapOf("en" to "10 diamonds"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 5,
                deepLink = "https://www.baidu.com"
            ),
            RewardTaskInfo(
                taskId = 5L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 0,
                statusInt = 0,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 0,
                        name = mapOf("en" to "Receive a Total of 10,000 N- Coins in Gifts"),
                        rewardText = mapOf("en" to "100 diamonds"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 5,
                deepLink = "https://www.baidu.com"
            ),
            RewardTaskInfo(
                taskId = 6L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 120,
                statusInt = 2,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 2,
                        name = mapOf("en" to "Video Call: Earn Rewards for Every Minute"),
                        rewardText = mapOf("en" to "100 diamonds"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 120,
                deepLink = "https://www.baidu.com"
            ),
            
            // 特殊任务示例
            RewardTaskInfo(
                taskId = 11L,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 1,
                statusInt = 0,
                isTopTask = true,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 0,
                        name = mapOf("en" to ""),
                        rewardText = mapOf("en" to "Complete All Tasks to Get\n3 Extra Days of Premium"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 4
                    )
                ),
                taskPeriodNumber = 1,
                deepLink = "https://www.app.example"
            ),
        )
    ),
    RewardTaskTypeInfo(
        taskType = 2,
        taskTypeName = mapOf("en" to "Daily Tasks"),
        resetTimeSec = 0,
        items = listOf(
            RewardTaskInfo(
                taskId = 1,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 0,
                statusInt = 0,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 0,
                        name = mapOf("en" to "Upload a verification video"),
                        rewardText = mapOf("en" to "1000 diamonds"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 1,
                deepLink = "https://www.app.example"
            )
        )
    ),

    RewardTaskTypeInfo(
        taskType = 2,
        taskTypeName = mapOf("en" to "Special Tasks"),
        resetTimeSec = 0,
        items = listOf(
            RewardTaskInfo(
                taskId = 1,
                taskIcon = "https://img.cdn.sample.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                progress = 0,
                statusInt = 0,
                isTopTask = false,
                rewardDetail = listOf(
                    RewardDetail(
                        stage = 0,
                        name = mapOf("en" to "task1"),
                        rewardText = mapOf("en" to "re1"),
                        statusInt = 1,
                        rewards = Reward(1, 1),
                        targetNum = 1
                    )
                ),
                taskPeriodNumber = 1,
                deepLink = "https://www.app.example"
            )
        )
    )
)
