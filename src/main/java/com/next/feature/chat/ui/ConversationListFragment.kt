/*
 * Shows the chat conversation list, either as a main tab or inside a chat dialog, and routes taps,
 * long presses and deletes on list items to an activity-scoped view model as ChatListAction
 * values. initViews binds the view model and watches the IM connection, and onStart also checks
 * that connection, so list loading waits until the client is connected. onResume works out whether
 * notifications are allowed and feeds the result into notificationGranted, which drives the tip
 * banner that ScreenContent draws above the list. A pull refresh that finishes resets the paging
 * controller so that loading more pages starts again.
 */
package com.next.feature.chat.ui

import android.os.Build
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.next.feature.chat.viewmodel.ChatListAction
import com.next.base.common.datetime.CalendarDates
import com.next.base.common.extensions.openNotificationSettings
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests.isPermissionGranted
import com.next.base.common.permission.PermissionRequests.requestPermissionsFromFragment
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.IMConnectStatusType
import com.next.base.ui.compose.LocalUIColorUtil
import com.next.base.ui.compose.LocalUITypography
import com.next.base.ui.compose.StateScope
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.ViewState
import com.next.feature.chat.ext.isAppMessage
import com.next.feature.chat.ext.isAssistantId
import com.next.feature.chat.ext.isOfficialId
import com.next.feature.chat.ui.composable.ChatList
import com.next.feature.chat.ui.dialog.NotificationPermissionDialog
import com.next.feature.chat.viewmodel.ConversationInfo
import com.next.feature.chat.viewmodel.ConversationListViewModel
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.SelectionType
import com.next.feature.design.route.Router
import com.next.lovey.R
import java.util.Calendar
import resource.resString
import kotlinx.coroutines.launch
import notification.NotificationAccess
import app.storage.impl.DeviceStore

class ConversationListFragment : HiltConversationListFragment() {

    companion object {
        /** A list fragment; is_dialog_mode tells it whether it sits in the chat dialog. */
        fun newInstance(isDialogMode: Boolean) = ConversationListFragment().apply {
            arguments = Bundle().apply { putBoolean("is_dialog_mode", isDialogMode) }
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     * Because it is lazy, it must not be read before the fragment is attached.
     */
    val viewModel: ConversationListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConversationListViewModel::class.java)
    }

    /**
     * Each request for another page dispatches loadData to the view model.
     */
    val pagingController = PagingController({ viewModel.dispatch(ChatListAction.loadData) }, false)

    private val lifecycleEvent = mutableStateOf(Lifecycle.Event.ON_ANY)

    // 通知允许状态
    val notificationGranted = mutableStateOf(true)

    /**
     * A null dialog-mode value counts as the main stack, just as false does.
     */
    private val isFromMainStack: Boolean get() = isDialogMode != true

    override fun initViews() {
        ViewModelProxy.bind(viewModel, this)

        // The collector runs on the lifecycle coroutine scope, so it stops when that lifecycle is
        // destroyed. Each CONNECTED emission dispatches onCompleted, which covers a connection
        // that arrives after onStart has skipped its own dispatch.
        val connectStatusFlow = IMClientManager.instance.connectStatusFlow
        lifecycle.coroutineScope.launch {
            connectStatusFlow.collect { connectStatus ->
                if (connectStatus == IMConnectStatusType.CONNECTED) {
                    viewModel.dispatch(ChatListAction.onCompleted)
                }
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        Column {
            if (isFromMainStack) {
                TopBar()
            }

            // 通知权限设置提醒
            NotificationPermissionTips(
                Modifier.padding(16.dp, 12.dp),
                visible = !notificationGranted.value,
                onClick = {
                    requestPermissionsFromFragment(
                        this@ConversationListFragment,
                        arrayListOf(PermissionCompat.postNotification)
                    ) {
                        // If the permission is granted, the banner hides at once. If it is
                        // refused, the user is sent to the system notification settings instead.
                        if (it.accessAll) {
                            notificationGranted.value = true
                        } else {
                            openNotificationSettings(requireContext())
                        }
                    }
                }
            )

            ChatList(
                pagingController,
                viewModel.conversations,
                viewModel.listState,
                { item: ConversationInfo ->
                    val conversation = item.conversation
                    val userInfo = item.userInfo
                    // The main tab opens chat through the router. Dialog mode stays in the dialog
                    // and passes the same data as a Bundle.
                    if (isFromMainStack) {
                        // 主tab
                        Router.openChat(
                            requireContext(),
                            conversation.targetId,
                            userInfo,
                            conversation.type
                        )
                    } else {
                        val args = Bundle()
                        args.putString("target_id", conversation.targetId)
                        // The type is stored as its enum ordinal, so the reader must map it back
                        // with the same enum order.
                        args.putInt("type", conversation.type.ordinal)
                        args.putParcelable("user", userInfo)
                        navigateToChatting(args)
                    }
                },
                { item: ConversationInfo ->
                    val conversation = item.conversation
                    // Assistant, app-message and official conversations get no action sheet, so
                    // they cannot be deleted from here.
                    if (conversation.targetId.isAssistantId()
                        || conversation.isAppMessage()
                        || conversation.targetId.isOfficialId()
                    ) {
                        // 助手、应用消息 暂时不能删除
                    } else {
                        BottomSheetDialog(
                            listOf(
                                BottomSheetSelection("delete", resString(R.string.common_delete)),
                                BottomSheetSelection("cancel", resString(R.string.common_cancel), SelectionType.CANCEL)
                            ),
                            onItemClick = {
                                if (it == "delete") {
                                    // Only the "delete" key removes the conversation. The cancel
                                    // entry and dismissing the sheet do nothing.
                                    viewModel.dispatch(ChatListAction.DeleteConversation(item))
                                }
                            }
                        ).show(childFragmentManager, "ConversationActions")
                    }
                },
                { item: ConversationInfo ->
                    viewModel.dispatch(ChatListAction.DeleteConversation(item))
                }
            )
        }

        // When isRefreshing turns false, meaning a refresh has ended, the paging controller is
        // reset so paging starts again from the refreshed data.
        StateScope(viewModel.isRefreshing) {
            if (!it) {
                pagingController.reset()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatch(ChatListAction.onPause)
    }

    override fun onStart() {
        super.onStart()
        // The load is started only when the client is already connected. Otherwise the connection
        // collector in initViews dispatches onCompleted once it connects.
        if (IMClientManager.instance.connectStatusFlow.value == IMConnectStatusType.CONNECTED) {
            viewModel.dispatch(ChatListAction.onStart)
        }
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()
        // On API 33 and above, the POST_NOTIFICATIONS runtime permission decides the result. On
        // lower versions, NotificationAccess decides it.
        notificationGranted.value = if (Build.VERSION.SDK_INT >= 33) {
            isPermissionGranted(
                context,
                PermissionCompat.postNotification.permissionName()
            )
        } else if (Build.VERSION.SDK_INT >= 26) {
            NotificationAccess(context).isEnabled()
        } else {
            NotificationAccess(context).isEnabled()
        }

        // The dialog appears only when notifications are off and the stored show time is not on
        // today's date. This fragment only reads that key and never writes it.
        if (!notificationGranted.value && !CalendarDates.isSameDayAsTime(
                Calendar.getInstance(),
                DeviceStore.getReader().getLong("notification_dialog_show_time")
            )
        ) {
            NotificationPermissionDialog().show(childFragmentManager, "NotificationPermissionDialog")
        }
    }

    override fun getPageName(): String = "conversation_list"

    @Composable
    fun TopBar() {
        val colorUtil = LocalUIColorUtil.current
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The title is centred on the main stack. Otherwise it is aligned to the start.
            Text(
                modifier = Modifier
                    .align(if (isFromMainStack) Alignment.Center else Alignment.CenterStart)
                    .padding(20.dp),
                text = stringRes(R.string.common_msg),
                color = colorUtil.colorTextPrimary,
                style = LocalUITypography.current.uiTextTitle.copy(fontWeight = FontWeight(500)),
            )
        }
    }

    @Composable
    fun NotificationPermissionTips(
        modifier: Modifier = Modifier,
        visible: Boolean,
        onClick: () -> Unit
    ) {
        // Expands into view when visible becomes true and shrinks away when it becomes false, so
        // the list below slides rather than jumps.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            val colorUtil = LocalUIColorUtil.current
            val typography = LocalUITypography.current
            // This one value sets the corner radius, the vertical padding and the spacing between
            // children, all in dp.
            val borderRadius = 8
            // The whole row and the button at its end share the same onClick, so a tap anywhere
            // starts the permission request.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .noRippleClickable(onClick = onClick)
                    .background(colorUtil.colorCardBackground, RoundedCornerShape(borderRadius.dp))
                    .padding(12.dp, borderRadius.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(borderRadius.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .background(
                            colorUtil.colorPrimary.copy(alpha = 0.3f),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center,
                ) {

                    // A 26 by 20 icon centred in a 44 dp circle filled with the primary colour at
                    // 30% alpha.
                    Icon(
                        modifier = Modifier
                            .size(26.dp, 20.dp),
                        imageVector = vectorRes(id = R.drawable.icon_push_notification),
                        contentDescription = "",
                        tint = colorUtil.colorIcon
                    )
                }

                // The weight makes the text column fill whatever width the icon and the fixed
                // 73-wide button leave free.
                Column(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    Text(
                        text = stringRes(id = R.string.notification_push_permission_title),
                        color = colorUtil.colorTextTitle,
                        style = typography.uiTextL3M,
                    )

                    VerticalSpacer(4.dp)

                    Text(
                        text = stringRes(id = R.string.notification_push_permission_content),
                        color = colorUtil.colorTextSecondary,
                        style = typography.uiTextP
                    )
                }

                AlertBrandButton.Primary.SmallText(
                    text = stringRes(id = R.string.common_enable),
                    buttonWidth = 73f,
                    onClick = onClick
                )
            }
        }
    }

    /**
     * This screen has no reaction to view-state changes. The list updates through the view model's
     * conversations and listState.
     */
    override fun onStateChanged(state: ViewState) {}
}
