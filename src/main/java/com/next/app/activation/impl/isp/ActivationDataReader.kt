/*
 * Reads and persists activation data through ActivationStore: device id, did entity, channel and
 * sub channel, install referrer info, session and anonymous ids, and a cached country code.
 * Several getters follow one pattern: use the in-memory field if it is non-blank, else the stored
 * value, else a generated or default value. setInstallInfo resolves a referrer across the install
 * implementations in a fixed order and overwrites channel fields only when the raw referrer
 * changed. setDidEntity writes each did field only when it differs. The instance is reached
 * through ServiceRegistry as the HostInfo service.
 */
package com.next.app.activation.impl.isp

import android.content.Context
import android.provider.Settings
import androidx.activity.compose.cs
import channel.provider.ChannelProvider
import com.next.app.activation.ActivationManager
import com.next.app.channel.install.InstallManager
import com.next.app.channel.install.impl.InternalInstallImpl
import com.next.app.channel.utils.GaidExtractor
import com.next.app.common.host.HostContext
import com.next.app.common.host.HostInfo
import com.next.app.common.utils.BaseMMKV
import app.glide.transcode.AssetFontLoader
import app.resources.state.CommonUtils
import app.did.DidInfo
import app.locator.ServiceRegistry
import app.referrer.Referrer
import app.store.ActivationStore
import java.util.UUID

class ActivationDataReader : HostInfo {

    companion object {

        @JvmStatic
        internal fun readDidEntity(): DidInfo? {
            val did = ActivationStore.store.getString("entertain_sns_did", "")
            if (did.isNullOrBlank()) {
                return null
            }
            val genTime = ActivationStore.store.getLong("did_gen_time", 0L)
            val installTime = ActivationStore.store.getLong("insttime", 0L)
            val entity =
                DidInfo(genTime, did, installTime, ActivationStore.store.getString("abslot", "") ?: "")
            return entity
        }

        @JvmStatic
        internal fun resolveInstallInfo(): Referrer? {
            val installImpl = InstallManager.instance.internalInstallImpl
            //get channel info from InternalInstallImpl keep fetch info order
            val preferredImpl = installImpl.preferredImpl
            // A non-null result from the preferred implementation is returned even when its source
            // is blank; the next four are accepted early only with a non-blank source.
            var channelInfo = InternalInstallImpl.getChannelInfo(preferredImpl)
            if (channelInfo == null) {

                val secondaryImpl = installImpl.secondaryImpl
                channelInfo = InternalInstallImpl.getChannelInfo(secondaryImpl)
                if (channelInfo != null && !channelInfo.source.isNullOrBlank()) {
                    return channelInfo
                }
                channelInfo = InternalInstallImpl.getChannelInfo(installImpl.mzImpl)
                if (channelInfo != null && !channelInfo.source.isNullOrBlank()) {
                    return channelInfo
                }
                channelInfo = InternalInstallImpl.getChannelInfo(installImpl.azImpl)
                if (channelInfo != null && !channelInfo.source.isNullOrBlank()) {
                    return channelInfo
                }
                channelInfo = InternalInstallImpl.getChannelInfo(installImpl.skImpl)
                if (channelInfo != null && !channelInfo.source.isNullOrBlank()) {
                    return channelInfo
                }
                // From here the source is not checked: the fallback result is returned as is, and
                // the last fallback is tried only when that result is null, so the method can
                // still return null or a referrer with a blank source.
                channelInfo = InternalInstallImpl.getChannelInfo(installImpl.fallbackImpl)
                if (channelInfo == null) {
                    channelInfo = InternalInstallImpl.getChannelInfo(installImpl.lastFallbackImpl)
                }
            }
            return channelInfo
        }

        @JvmStatic
        internal fun getInstallTime(): Long {
            // Defaults to -1, unlike readDidEntity, which reads 0, so an absent value never equals
            // a positive install time passed to setDidEntity.
            val insttime = ActivationStore.store.getLong("insttime", -1L)
            return insttime
        }

        /** @return the instance of {@link ActivationDataReader} */
        @JvmStatic
        fun getInstance(): ActivationDataReader {
            // Throws IllegalStateException when no HostInfo is registered, and ClassCastException
            // when the registered one is another type.
            val host = ServiceRegistry.instance.getService(HostInfo::class.java)
                ?: throw IllegalStateException("Need impl ${HostInfo::class.java.simpleName} interface")
            return host as ActivationDataReader
        }

        /** @return the stored install channel of this app */
        @JvmStatic
        fun getActivationInstallChannel(): String {
            val value =
                ActivationStore.store.getString("activation_install_channel", "")
            return value ?: ""
        }

    }

    private var ready = false

    private var didGenTime: Long = -1L

    private var channelCache: String = ""

    private var sessionId: String? = ""

    /**
     * Blank means not yet known: getDeviceId refills it from the store, and ActivationManager
     * overwrites it before deciding whether to start a GaidExtractor.
     */
    var gaid: String? = ""

    private var lastVersion: String? = ""

    private var aid: String? = ""

    var callback: GaidExtractor.GaidListener? = null

    /**
     * Set only by setDidEntity when the did changes and by syncActivationData; getLanguage and
     * getMemoryDid read it before the store.
     */
    private var didEntity: DidInfo? = null

    /**
     * Resolved on first access from the registered HostContext, which throws IllegalStateException
     * at that point if none is registered.
     */
    private val context: Context by lazy {
        val host = ServiceRegistry.instance.getService(HostContext::class.java)
            ?: throw IllegalStateException("Need impl ${HostContext::class.java.simpleName} interface")
        host.applicationContext
    }

    override fun getAppVersion(): String {
        // Prefers the context held by ActivationManager's state and falls back to the registered
        // HostContext.
        val ctx: Context = ActivationManager.instance.state?.context
            ?: (ServiceRegistry.instance.getService(HostContext::class.java)
                ?: throw IllegalStateException("Need impl ${HostContext::class.java.simpleName} interface")).applicationContext
        // Locking on AssetFontLoader makes the blank check and the write of cachedCountry one step
        // for every caller using that lock, so detection runs only while the value is blank.
        synchronized(AssetFontLoader) {
            // 获取国家码
            if (AssetFontLoader.cachedCountry.isNullOrBlank()) {
                AssetFontLoader.cachedCountry = AssetFontLoader.detectCountry(ctx)
                // By operator precedence this reads as (regionType == 3 and US) or GB: GB always
                // becomes OTHERS, while US becomes OTHERS only when regionType is 3.
                if (AssetFontLoader.regionType == 3 && "US".equals(
                        AssetFontLoader.cachedCountry,
                        true
                    ) || "GB".equals(AssetFontLoader.cachedCountry, true)
                ) {
                    AssetFontLoader.cachedCountry = "OTHERS"
                }

            }
            return AssetFontLoader.cachedCountry
        }
    }

    fun getLastVersion(): String {
        // Only a non-blank value stays cached, so while the store holds nothing, every call reads
        // the store again.
        if (!lastVersion.isNullOrBlank()) {
            return lastVersion!!
        }
        val lastver = ActivationStore.store.getString("lastver", "")
        lastVersion = lastver ?: ""
        return lastVersion!!
    }

    @Synchronized
    fun getInstallInfo(): String {
        // Defaults to UNKNOWN here, while setInstallInfo compares against an empty default.
        val insInfoRefer = ActivationStore.store.getString("instinfo", "UNKNOWN")
        return insInfoRefer ?: "UNKNOWN"
    }

    public fun setDidEntity(entity: DidInfo?) {
        if (entity == null) {
            return
        }
        ZLog.getLogger().logVerbose(
            "ActivationDataReader",
            "setDidEntity: did: ${entity.did}, abslot: ${entity.abslot}, genTime: ${entity.genTime}"
        )
        // getLanguage gives the current did, memory first and then store; it is replaced only by a
        // non-blank, different did, and the old, memory and stored values are captured before the
        // write.
        var did = getLanguage()
        if (!entity.did.isNullOrBlank() && entity.did != did) {
            cs.bWO(
                "refresh_did",
                hashMapOf(
                    "old" to did,
                    "new" to entity.did,
                    "memory" to getMemoryDid(),
                    "mmkv" to BaseMMKV.getSnsDid(ActivationStore.store).toString()
                )
            )
            did = entity.did
            // didEntity changes only in this branch, so an entity whose did matches the current
            // one does not replace the in-memory entity.
            didEntity = entity
            ActivationStore.store.putValue(did, "entertain_sns_did")
        }

        val abslot = entity.abslot
        var chanell = getChannel()
        // Same rule as the did: a blank or unchanged abslot leaves the stored one in place.
        if (!abslot.isNullOrBlank() && abslot != chanell) {
            chanell = abslot
            ActivationStore.store.putValue(
                chanell,
                "abslot"
            )
        }

        val genTime = ActivationStore.store.getLong("did_gen_time", -1L)
        // Non-positive times are ignored, so an entity with genTime 0 or installTime 0 never
        // overwrites a stored value.
        if (entity.genTime > 0 && genTime != entity.genTime) {
            ActivationStore.store.putValue(
                entity.genTime,
                "did_gen_time"
            )
        }
        //check install time update...
        val installTime = getInstallTime()
        if (entity.installTime > 0 && installTime != entity.installTime) {
            ActivationStore.store.putValue(entity.installTime, "insttime")
        }
    }

    /**
     * Forwards to whatever callback holds when each event fires, so the callback can be set after
     * this listener is given to a GaidExtractor; with no callback the event is dropped.
     */
    val gaidListener = object :
        GaidExtractor.GaidListener {
        override fun onReady() {
            this@ActivationDataReader.callback?.onReady()
        }

        override fun onGaidResult(gaid: String?) {
            this@ActivationDataReader.callback?.onGaidResult(gaid)
        }
    }

    @Synchronized
    internal fun setInstallInfo(from: String): Boolean {
        // Returns false and writes nothing when no referrer resolves, when its raw referrer is
        // blank and so becomes UNKNOWN, or when it equals the stored instinfo.
        var referrer = resolveInstallInfo()

        if (referrer != null) {
            val localInstallInfo =
                ActivationStore.store.getString("instinfo", "")
            var newReferrer = referrer.rawReferrer
            if (newReferrer.isNullOrBlank()) {
                newReferrer = "UNKNOWN"
            }

            if (localInstallInfo == newReferrer || "UNKNOWN" == newReferrer) {
                return false
            }

            // The old channel and who are read before the writes below, so the map passed further
            // down carries the prior values.
            val oldAppId = getAppId()
            val oldType = ActivationStore.store.getMmkv().getInt("who", 0).toString()
            ZLog.getLogger().logVerbose("ActivationDataReader", "setInstallInfo: $newReferrer")
            if (newReferrer.isNotBlank()) {
                ActivationStore.store.putValue(
                    newReferrer,
                    "instinfo"
                )
            }

            var source = referrer.source
            if (source.isNullOrBlank()) {
                source = "UNKNOWN"
            }
            ZLog.getLogger().logVerbose("ActivationDataReader", "setChannel: $source")
            // A blank source is stored as UNKNOWN, which getAppId treats as no channel and
            // replaces with ChannelProvider's current value.
            val channel = if (source.isBlank()) {
                "UNKNOWN"
            } else {
                source
            }
            ActivationStore.store.putValue(
                channel,
                "entertain_sns_cha"
            )

            var campaign = referrer.campaign
            if (campaign.isNullOrBlank()) {
                campaign = "UNKNOWN"
            }
            ZLog.getLogger().logVerbose("ActivationDataReader", "setSubChannel: $campaign")
            if (campaign.isNotBlank()) {
                ActivationStore.store.putValue(
                    campaign,
                    "entertain_sns_sub"
                )
            }
            val who = referrer.type
            ZLog.getLogger().logVerbose("ActivationDataReader", "setWho: $who")
            // who is stored only when positive, so a referrer with type 0 keeps the previously
            // stored value.
            if (who > 0) {
                ActivationStore.store.putValue(who, "who")
            }

            // The map carries the raw source and campaign, empty when null, not the UNKNOWN
            // substitutes stored above.
            cs.bWO(
                "refresh_channel",
                hashMapOf(
                    "from" to from,
                    "channel" to (referrer.source ?: ""),
                    "sub_channel" to (referrer.campaign ?: ""),
                    "who" to referrer.type.toString(),
                    "old_channel" to oldAppId,
                    "old_who" to oldType,
                    "install_channel" to getActivationInstallChannel(),
                    "install_who" to ActivationStore.store.getMmkv().getInt("install_who", 0).toString()
                )
            )
            return true
        }
        return false
    }

    @Synchronized
    override fun getAppId(): String {
        var sns =
            ActivationStore.store.getString("entertain_sns_cha", "")
        val chancell = ChannelProvider.getInstance().getCurrent()
        // Example: stored UNKNOWN with provider value "abc" gives "abc"; stored UNKNOWN with a
        // blank provider value stays UNKNOWN, since only a blank sns becomes DEFAULT.
        if (sns.isNullOrBlank() || "UNKNOWN" == sns) {
            if (chancell.isNotBlank()) {
                sns = chancell
            }
        }
        val appId = if (sns.isNullOrBlank()) "DEFAULT" else sns
        return appId

    }

    @Synchronized
    override fun getUserAgent(): String {
        // Lookup order is memory, then store, then CommonUtils.anonymousId, then a newly derived
        // value; a value from the store is returned without being copied into aid.
        if (!aid.isNullOrBlank()) {
            return aid!!
        }
        val storedAid = ActivationStore.store.getString("aid", "")
        if (!storedAid.isNullOrBlank()) {
            return storedAid
        }
        val i = context
        val anonymousId = if (CommonUtils.anonymousId.isNotBlank()) {
            CommonUtils.anonymousId
        } else {
            var androidId =
                Settings.Secure.getString(i.contentResolver, Settings.Secure.ANDROID_ID)
            val hash: Long
            var id: UUID

            val pureDeviceId: String
            // A missing ANDROID_ID, or one equal to this fixed value, gets a random UUID instead,
            // so that id differs on each generation.
            if (androidId.isNullOrBlank() || androidId == "9774d56d682e549c") {
                val nativeValue = UUID.randomUUID().toString()
                pureDeviceId = nativeValue.replace("-", "");
            } else {
                // Derived ids are deterministic. For example, hashCode 1 gives hash 1, UUID(1, 1
                // shl 32) prints 00000000-0000-0001-0000-000100000000, and removing the dashes
                // leaves 00000000000000010000000100000000. A negative hashCode is sign-extended by
                // toLong.
                hash = androidId.hashCode().toLong()
                id = UUID(hash, (hash shl 32))
                val nativeValue = id.toString()
                pureDeviceId = nativeValue.replace("-", "");
            }

            // Whichever path produced it, the id is shared through CommonUtils, cached in aid and
            // persisted under aid.
            CommonUtils.anonymousId = pureDeviceId
            pureDeviceId
        }
        aid = anonymousId
        ActivationStore.store.putValue(
            anonymousId,
            "aid"
        )
        return anonymousId
    }

    @Synchronized
    override fun getRegion(): String {
        // Returns the sub channel stored by setInstallInfo, or UNKNOWN when absent.
        val region = ActivationStore.store.getString("entertain_sns_sub", "UNKNOWN")
        return region ?: "UNKNOWN"
    }

    /** @return cached did if it valid */
    override fun getLanguage(): String {
        val did = didEntity?.did
        if (!did.isNullOrBlank()) {
            return did
        }
        // Falls back to the stored did, and to empty when neither memory nor store has one.
        val estrId = ActivationStore.store.getString("entertain_sns_did", "")
        var language = estrId
        return language ?: ""
    }

    /** Reloads the stored did entity into memory, before the login reads it. */
    fun syncActivationData() {
        // A blank stored did keeps the current in-memory entity instead of clearing it.
        didEntity = readDidEntity() ?: didEntity
    }

    /** @return cache did from activation memory */
    fun getMemoryDid(): String = didEntity?.did ?: ""

    @Synchronized
    override fun getAppSecret(): String {
        // Same order as getUserAgent: memory, then store, then a new random UUID that keeps its
        // dashes and is persisted; a stored value is returned without caching it in sessionId.
        if (!sessionId.isNullOrBlank()) {
            return sessionId!!
        }
        val storedSid = ActivationStore.store.getString("sid", "")
        if (!storedSid.isNullOrBlank()) {
            return storedSid
        }
        val newSid = UUID.randomUUID().toString()
        sessionId = newSid
        ActivationStore.store.putValue(
            newSid,
            "sid"
        )
        return newSid
    }

    @Synchronized
    override fun getDeviceId(): String {
        if (!gaid.isNullOrBlank()) {
            return gaid!!
        }
        // The stored value is copied into gaid even when empty; an empty result makes
        // ActivationManager start a GaidExtractor.
        val storedGaid = ActivationStore.store.getString("gaid", "") ?: ""
        gaid = storedGaid
        return gaid!!
    }

    override fun getChannel(): String {
        // Reads abslot, the key that setDidEntity writes.
        var channel = ActivationStore.store.getString("abslot", "")
        return channel ?: ""
    }
}
