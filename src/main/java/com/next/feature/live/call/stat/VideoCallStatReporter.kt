/*
 * Builds analytics events for the stages of a video call and passes each one to an EventReporter
 * that is looked up through ServiceRegistry. Each method that builds a map starts from a fixed set
 * of required string fields. It then folds every optional argument in through a chain of run and
 * let blocks, so a null argument leaves its key out and a Boolean becomes "1" or "0". Every
 * finished map goes to reportEventWithStringMap with false as the third argument. Three methods
 * take their event name from the ordinal of GuideStateStore's state, and reportCallInviteSimple
 * forwards to reportCallInvite with fixed values.
 */
package com.next.feature.live.call.stat

import app.contract.EventReporter
import app.contract.GuideStateStore
import locator.ServiceRegistry
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import kotlin.LazyThreadSafetyMode

/**
 * Holds no state besides the two lazily resolved services; each report call builds its map from
 * its own arguments alone.
 */
object VideoCallStatReporter {

    /**
     * NONE makes the lazy delegates below run their initializer without any locking, and the first
     * read of each property performs the registry lookup.
     */
    private val mode = LazyThreadSafetyMode.NONE

    /**
     * A delegated property gets a private JVM getter that would be named getReporter and clash
     * with the public getReporter() at the end of the object; renaming that getter to reporterLazy
     * avoids the clash.
     */
    @get:JvmName("reporterLazy")
    private val reporter by lazy(mode) {
        // Resolved on first use, not when the object is created. A null lookup throws
        // IllegalStateException, and because a lazy initializer that throws stores no value, a
        // later access retries the lookup instead of reusing the failure.
        ServiceRegistry.getService(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java.name} interface")
    }

    /**
     * Read only by reportCallShow, reportCallHangup and reportAnswerDialogShow to choose an event
     * name, so a missing GuideStateStore makes only those three methods throw.
     */
    private val guide by lazy(mode) {
        ServiceRegistry.getService(GuideStateStore::class.java)
            ?: throw IllegalStateException("Need impl ${GuideStateStore::class.java.name} interface")
    }

    /**
     * Sends call_hang_up_click. The base keys are type, invitation_type, target_uid,
     * target_gender, calling and scene, and enough is always added. The keys flag, room_id,
     * is_free, is_match and from appear only for non-null arguments. For example, flag = null,
     * roomId = "r1", enough = true, isFree = null, isMatch = false and from = null yield the six
     * base keys plus room_id = "r1", enough = "1" and is_match = "0".
     */
    fun reportCallHangUpClick(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        calling: Int,
        roomId: String?,
        scene: String,
        flag: Long?,
        enough: Boolean,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        // Each run block receives the map built so far as this and returns either this unchanged
        // (argument null, via ?: this) or the new map from plus. plus never mutates the receiver,
        // so every step hands a fresh read-only map to the next.
        getReporter().reportEventWithStringMap(
            "call_hang_up_click", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "calling" to calling.toString(),
                "scene" to scene
            ).run {
                // flag is a Long written with toString, so 42 becomes "42".
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                // A null roomId leaves room_id out entirely instead of sending a placeholder
                // value.
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus("enough" to if (enough) "1" else "0").run {
                // isFree has three states: true gives "1", false gives "0" and null omits is_free.
                // Every nullable Boolean in this object follows the same rule.
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                // from is added last and is copied as given; mapOf and plus keep insertion order,
                // so it is also the last entry when the map is iterated.
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_user_error with scene fixed to the literal page_video_call instead of a
     * caller-supplied value. Unlike most methods here, it has no enough or flag field.
     */
    fun reportUserError(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        error: String?,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        getReporter().reportEventWithStringMap(
            "call_user_error", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "scene" to "page_video_call"
            ).run {
                // error is added only when non-null and is sent exactly as given, without trimming
                // or a length limit.
                error?.let {
                    this.plus("error" to error)
                } ?: this
            }.run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_net_bad. isMe goes into is_me as "1" or "0" alongside the base keys, while
     * room_id, is_free, is_match and from are optional.
     */
    fun reportNetBad(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        isMe: Boolean,
        scene: String,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        getReporter().reportEventWithStringMap(
            "call_net_bad", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "is_me" to if (isMe) "1" else "0",
                "scene" to scene,
                "state" to if (isMe) "1" else "1"
            ).run {
                // Same optional tail as reportUserLost and reportUserRecover: room_id, then
                // is_free, then is_match, then from.
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_user_kick_out with the integer code written as its decimal string, so -3 becomes
     * "-3". Its optional keys are the same as reportNetBad's.
     */
    fun reportUserKickOut(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        code: Int,
        scene: String,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        getReporter().reportEventWithStringMap(
            "call_user_kick_out", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "scene" to scene,
                "code" to code.toString()
            ).run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends one of three show events, chosen from the guide state's ordinal, with the same fields
     * whichever name is chosen. Here flag is added after is_match, which changes only the map's
     * iteration order, not which keys are sent.
     */
    fun reportCallShow(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        flag: Long?,
        scene: String,
        enough: Boolean,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        getReporter().reportEventWithStringMap(
            // the guide state selects the new-user variants of the event
            when (guide.state.ordinal) {
                1 -> "call_show_new_user_first"
                4 -> "call_show_new_user_second"
                else -> "call_show"
            },
            mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "scene" to scene
            ).run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                // This step is unconditional, so enough is present in every map this method sends.
                this.plus("enough" to if (enough) "1" else "0")
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_user_lost. Its keys, their order and their optional rules are identical to
     * reportUserRecover, and only the event name differs.
     */
    fun reportUserLost(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        isMe: Boolean,
        scene: String,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?,
    ) {
        getReporter().reportEventWithStringMap(
            "call_user_lost", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "is_me" to if (isMe) "1" else "0",
                "scene" to scene
            ).run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_user_recover with the same keys, in the same order, as reportUserLost.
     */
    fun reportUserRecover(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        isMe: Boolean,
        scene: String,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?,
    ) {
        getReporter().reportEventWithStringMap(
            "call_user_recover", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "is_me" to if (isMe) "1" else "0",
                "scene" to scene
            ).run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_accepted. Only four keys sit in the base map; room_id, duration, use_video_card,
     * scene, flag and enough are appended after it. duration is required and written as its
     * decimal string with no unit conversion, so 15000 gives "15000".
     */
    fun reportAccepted(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        duration: Long,
        useVideoCard: Boolean,
        flag: Long?,
        scene: String,
        enough: Boolean,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?,
    ) {
        getReporter().reportEventWithStringMap(
            "call_accepted", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString()
            ).run {
                // Placing room_id before duration affects only the iteration order of the result,
                // not which keys are present.
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus(
                "duration" to duration.toString()
            ).plus(
                "use_video_card" to if (useVideoCard) "1" else "0"
            ).plus("scene" to scene).run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.plus("enough" to if (enough) "1" else "0").run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_connected, taking the same parameters and sending the same key set as
     * reportAccepted under a different event name.
     */
    fun reportConnected(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        duration: Long,
        useVideoCard: Boolean,
        flag: Long?,
        scene: String,
        enough: Boolean,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?,
    ) {
        getReporter().reportEventWithStringMap(
            "call_connected", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString()
            ).run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus(
                "duration" to duration.toString()
            ).plus(
                "use_video_card" to if (useVideoCard) "1" else "0"
            ).plus("scene" to scene).run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus("enough" to if (enough) "1" else "0").run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends the hangup event, named by the guide state's ordinal like reportCallShow, and sends no
     * invitation_type. isAnswer, duration, isFree, isMatch and from default to null, so callers
     * may leave them out and their keys are then omitted. is_black_screen and is_first_call are
     * always written.
     */
    fun reportCallHangup(
        channelType: RtmChannelType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        isAnswer: Boolean? = null,
        duration: Long? = null,
        useVideoCard: Boolean,
        flag: Long?,
        scene: String,
        enough: Boolean,
        hangUpNotEnough: Boolean?,
        isFree: Boolean? = null,
        isMatch: Boolean? = null,
        from: String? = null,
        isBlackScreen: Boolean,
        isFirstCall: Boolean
    ) {
        getReporter().reportEventWithStringMap(
            // the guide state selects the new-user variants of the event
            when (guide.state.ordinal) {
                1 -> "call_hangup_new_user_first"
                4 -> "call_hangup_new_user_second"
                else -> "call_answer"
            }, mapOf(
                "type" to channelType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString()
            ).run {
                isAnswer?.let {
                    this.plus("is_answer" to if (isAnswer) "1" else "0")
                } ?: this
            }.run {
                // duration is nullable here, unlike in reportAccepted. A null omits the key, while
                // 0 is sent as "0".
                duration?.let {
                    this.plus("duration" to duration.toString())
                } ?: this
            }.plus(
                "use_video_card" to if (useVideoCard) "1" else "0"
            ).plus("scene" to scene).run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus("enough" to if (enough) "1" else "0").run {
                // reportCallInviteSimple always passes null for hangUpNotEnough to
                // reportCallInvite. Events sent through it therefore never carry
                // hang_up_not_enough, while direct callers of this method or of reportCallInvite
                // may include it.
                hangUpNotEnough?.let {
                    this.plus(
                        "hang_up_not_enough" to if (hangUpNotEnough) "1" else "0"
                    )
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch!!) "1" else "0")
                } ?: this
            }.plus(
                "is_black_screen" to if (isBlackScreen) "1" else "0"
            ).plus("is_first_call" to if (isFirstCall) "1" else "0").run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends the answer-dialog event, again named by the guide state's ordinal. It carries neither
     * scene nor invitation_type, and enough is always present.
     */
    fun reportAnswerDialogShow(
        channelType: RtmChannelType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        flag: Long?,
        enough: Boolean,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        getReporter().reportEventWithStringMap(
            // the guide state selects the new-user variants of the event
            when (guide.state.ordinal) {
                1 -> "call_offline_video_answer_new_user_first"
                4 -> "call_offline_video_answer_new_user_second"
                else -> "call_answer_dialog_show"
            }, mapOf(
                "type" to channelType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString()
            ).run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus("enough" to if (enough) "1" else "0").run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_invite with the same parameters, key set and key order as reportCallHangup. The
     * event name is fixed and ignores the guide state, and no parameter has a default, so every
     * argument must be passed.
     */
    fun reportCallInvite(
        channelType: RtmChannelType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        isAnswer: Boolean?,
        duration: Long?,
        useVideoCard: Boolean,
        flag: Long?,
        scene: String,
        enough: Boolean,
        hangUpNotEnough: Boolean?,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?,
        isBlackScreen: Boolean,
        isFirstCall: Boolean
    ) {
        getReporter().reportEventWithStringMap(
            "call_invite",
            mapOf(
                "type" to channelType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString()
            ).run {
                // A null isAnswer leaves is_answer out. reportCallInviteSimple passes its caller's
                // isAnswer through unchanged, so the same rule applies there.
                isAnswer?.let {
                    this.plus("is_answer" to if (isAnswer) "1" else "0")
                } ?: this
            }.run {
                duration?.let {
                    this.plus("duration" to duration.toString())
                } ?: this
            }.plus(
                "use_video_card" to if (useVideoCard) "1" else "0"
            ).plus("scene" to scene).run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.plus("enough" to if (enough) "1" else "0").run {
                hangUpNotEnough?.let {
                    this.plus(
                        "hang_up_not_enough" to if (hangUpNotEnough) "1" else "0"
                    )
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch!!) "1" else "0")
                } ?: this
            }.plus(
                "is_black_screen" to if (isBlackScreen) "1" else "0"
            ).plus("is_first_call" to if (isFirstCall) "1" else "0").run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Sends call_exception. It has no enough field, and flag, room_id, is_free, is_match and from
     * are all optional.
     */
    fun reportCallException(
        channelType: RtmChannelType,
        invitationType: RtmInvitationType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        flag: Long?,
        scene: String,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?,
    ) {
        getReporter().reportEventWithStringMap(
            "call_exception", mapOf(
                "type" to channelType.code.toString(),
                "invitation_type" to invitationType.code.toString(),
                "target_uid" to targetUid.toString(),
                "target_gender" to targetGender.toString(),
                "scene" to scene
            ).run {
                flag?.let {
                    this.plus("flag" to flag.toString())
                } ?: this
            }.run {
                roomId?.let {
                    this.plus("room_id" to roomId)
                } ?: this
            }.run {
                isFree?.let {
                    this.plus("is_free" to if (isFree) "1" else "0")
                } ?: this
            }.run {
                isMatch?.let {
                    this.plus("is_match" to if (isMatch) "1" else "0")
                } ?: this
            }.run {
                from?.let {
                    this.plus("from" to it)
                } ?: this
            }, false
        )
    }

    /**
     * Forwards to reportCallInvite with hangUpNotEnough = null and isBlackScreen = isFirstCall =
     * false. The resulting event therefore always omits hang_up_not_enough and reports
     * is_black_screen and is_first_call as "0".
     */
    fun reportCallInviteSimple(
        channelType: RtmChannelType,
        targetUid: Long,
        targetGender: Int,
        roomId: String?,
        isAnswer: Boolean?,
        duration: Long?,
        useVideoCard: Boolean,
        flag: Long?,
        scene: String,
        enough: Boolean,
        isFree: Boolean?,
        isMatch: Boolean?,
        from: String?
    ) {
        // The arguments are positional, so their order must follow reportCallInvite's parameter
        // list exactly. The trailing false, false land on isBlackScreen and isFirstCall.
        reportCallInvite(
            channelType,
            targetUid,
            targetGender,
            roomId,
            isAnswer,
            duration,
            useVideoCard,
            flag,
            scene,
            enough,
            null,
            isFree,
            isMatch,
            from,
            false,
            false
        )
    }

    /**
     * Returns the lazily resolved EventReporter. The first access anywhere, including from the
     * report methods above, performs the registry lookup and throws IllegalStateException if no
     * implementation is registered. Later accesses return the stored instance.
     */
    fun getReporter() = reporter
}
