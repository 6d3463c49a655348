/*
 * Process-wide singleton that owns one Rtm client for camera preview, with frames passed through a
 * custom video processor, and that looks up the card and beauty services lazily from the service
 * registry. init must run before setPreviewView, because every preview call goes through rtmClient
 * and does nothing while it is null. setPreviewView works on a background coroutine and keeps the
 * view only weakly. destroy logs out, detaches the processor, destroys the client and releases the
 * beauty service.
 */
package com.next.feature.facebeauty.internal

import android.view.TextureView
import android.view.View
import app.beauty.AppUtils
import app.contract.CardProvider
import app.contract.RtmClient
import app.contract.RtmEngineConfig
import app.contract.RtmMember
import app.contract.RtmVideoProcessor
import app.locator.ServiceRegistry
import app.misc.AppCallbacks
import com.next.base.corelib.log.appLog
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmVideoMirrorMode
import com.next.repository.repo.account.AccountCenterHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 独立的美颜效果预览管理器
 * 使用 Rtm 进行相机预览和美颜处理
 */
object BeautyEffectsPreviewManager {
    /**
     * The Default dispatcher means preview switches run off the caller's thread and may finish
     * after setPreviewView returns.
     */
    private val scope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())

    // Rtm 客户端实例
    @JvmField
    var rtmClient: RtmClient? = null

    /**
     * 获取 Rtm 服务
     */
    private val ispRtm: CardProvider by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The first access throws IllegalStateException if no CardProvider is registered;
        // PUBLICATION lets racing first accesses each compute, but only one result is kept.
        checkNotNull(ServiceRegistry.getInstance(CardProvider::class.java)) {
            "Need impl ${CardProvider::class.java.simpleName} interface"
        }
    }

    /**
     * 获取美颜服务
     */
    private val ispFaceBeauty: RtmVideoProcessor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        checkNotNull(ServiceRegistry.getInstance(RtmVideoProcessor::class.java)) {
            "Need impl ${RtmVideoProcessor::class.java.simpleName} interface"
        }
    }

    @JvmField
    var previewViewRef: WeakReference<View>? = null

    // 首次访问时取当前用户的 imUid 作为频道 ID，之后保持不变
    private val channelId: String by lazy {
        // If user info is null, the safe call yields null and toString gives the text "null",
        // which then stays the channel ID for the life of the process.
        AccountCenterHolder.accountCenter.getUserInfo()?.imUid.toString()
    }

    /**
     * 初始化 Rtm 客户端
     */
    fun init() {
        // User ID, stream ID and login channel all use this same value.
        val userId = channelId
        val nickname = AccountCenterHolder.accountCenter.getUserInfo()?.nickname?.nickname

        val client = ispRtm.createCard(
            RtmEngineConfig(
                type = RtmChannelType.STANDARD_VIDEO_CALL,
                publisherStreamId = channelId,
                user = RtmMember(userId, nickname),
                token = null
            )
        )
        client.expansion().enableCamera(true)
        client.expansion().useFrontCamera(true)
        client.expansion().setOnRtmEvent(AppCallbacks())
        // Frames go through a PreviewFrameProcessor bound to this client; destroy turns this off
        // before destroying the client.
        client.expansion().enableCustomVideoProcessing(true, PreviewFrameProcessor(client))
        // The callback only logs the error code; rtmClient is assigned below without waiting for
        // login to finish.
        client.login(channelId, null) { errorCode, errorMsg ->
            appLog.e("BeautyEffectsPreviewManager","error: $errorCode")
        }
        rtmClient = client
    }

    /**
     * 获取美颜服务实例
     */
    fun getFaceBeautyService(): RtmVideoProcessor {
        return ispFaceBeauty
    }

    /**
     * 设置预览视图
     */
    fun setPreviewView(view: TextureView?) {
        scope.launch {
            // The preview is stopped before any restart, so a new view replaces the old one and
            // null only stops it.
            rtmClient?.expansion()?.stopPreview(null)
            rtmClient?.expansion()
                ?.setVideoMirrorMode(RtmVideoMirrorMode.ONLY_PUBLISH_MIRROR)
            if (view != null) {
                rtmClient?.expansion()?.startPreview(view)
                previewViewRef = WeakReference(view)
            } else {
                // Null clears the referent but keeps the WeakReference object itself.
                previewViewRef?.clear()
            }
        }
    }

    /**
     * 销毁 Rtm 客户端
     */
    fun destroy() {
        // Teardown reverses init: processing is disabled before the client is destroyed, and
        // nothing happens here if init never ran.
        rtmClient?.let { client ->
            client.logout(channelId, null)
            client.expansion().enableCustomVideoProcessing(false, null)
            client.destroy {
                // 销毁完成
            }
        }
        rtmClient = null
        // The beauty service is released even when there was no client, and if this is its first
        // access it throws when none is registered.
        getFaceBeautyService().release()
    }
}
