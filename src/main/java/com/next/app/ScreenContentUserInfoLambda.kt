/*
 * Emits the profile-edit column: a centered avatar box with a camera badge and an optional
 * in-review tag, then editable rows for voice, photos, an optional personal video, name, about me,
 * interests and an optional guild id. Review flags for avatar, name and about me come from derived
 * states remembered per user value, while photo, video and guild data are read from the activity's
 * view models. Each row goes through EditProfileActivity.EditItem with a title, status text,
 * review status, tips and a content lambda. The avatar layout nodes are built with explicit group
 * and node calls, so every start must stay paired with its end.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.formattedStringRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.ReviewStatus
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.config.RemoteConfigHolder
import guild.GuildEntryState
import layout.MaterializerHelpers
import node.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Column content for the edit screen; it holds the observed user info and the activity whose view
 * models and item composables it calls.
 */
internal class ScreenContentUserInfoLambda(
    private val userInfo: State<UserInfo?>,
    private val screen: EditProfileActivity
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Builds the whole column in one pass; the order of group starts and ends below must stay
     * exactly as written.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller left the scope bits (0xE) clear, this fills them in: 4 if columnScope
        // changed, 2 if it is the same.
        if ((changed and 0xE) == 0) {
            changed = changed or if (composer.changed(columnScope)) 4 else 2
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping; a changed
        // scope sets 4 rather than 2, so bit 1 is missing and the content is recomposed.
        if ((changed and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            VerticalSpacer(1, composer, 6)
            val userInfoState = userInfo
            // This result is the key for the avatar's remembered derived state, not
            // userInfoState.value itself.
            val currentUserInfo = EditProfileActivity.screenUserInfo(userInfoState)
            composer.startReplaceableGroup(1157296644)
            val avatarKeyChanged = composer.changed(currentUserInfo)
            var avatarSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // The derived state is rebuilt when the key changes or on first composition (slot
            // still Empty); otherwise the stored one is reused, so its calculation reruns only
            // when the user info it reads changes.
            if (avatarKeyChanged || avatarSlot === empty) {
                avatarSlot = derivedStateOf(AvatarInReviewCalculation(userInfoState))
                composer.updateRememberedValue(avatarSlot)
            }
            composer.endReplaceableGroup()
            val avatarInReview = avatarSlot as State<*>

            // ---- Avatar with camera overlay ----
            val centerHorizontally = Alignment.CenterHorizontally
            // The inner column is centered horizontally within the outer ColumnScope.
            val columnModifier = with(columnScope) { Modifier.align(centerHorizontally) }
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.OZ.d(Arrangement.Top, centerHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnMaterializer = materializerOf(columnModifier)
            // invalidApplier throws, so composition stops here if the composer's applier is not an
            // Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, to avoid redundant updates.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            MaterializerHelpers.invokeMaterializer(0, columnMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // The same 80 dp drives both the clickable box size and the avatar drawn inside it.
            val avatarSize = 80.dp
            // The click handler receives the avatar review state, so clicks can depend on whether
            // the avatar is under review.
            val avatarModifier = bounceClick(
                Modifier.size(avatarSize),
                0.0f,
                false,
                0,
                ScreenContentAvatarClick(avatarInReview, screen),
                composer,
                7
            )
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxKt.iO(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterializer = materializerOf(avatarModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The key hash is set when this condition holds or when the remembered value differs
            // from the box's current hash, as with the column above.
            if (androidx.compose.animation.acZ.Fg(composer, boxPolicy, setMeasurePolicy, composer, boxLocals, setCompositionLocals)
                || composer.rememberedValue() != boxKeyHash
            ) {
                ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            MaterializerHelpers.invokeMaterializer(0, boxMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val boxScope = BoxScopeInstance
            // userInfoState.value may be null here; UserOutfit receives it as is.
            UserOutfit(userInfoState.value, avatarSize, false, null, composer, 56, 12)
            // Drawn after UserOutfit inside the box, so the 30 dp camera icon sits over the
            // avatar, aligned by the box scope and shifted by CameraIconOffsetLambda.
            Image(
                painterRes(R.drawable.ic_camera_black, false, false, false, composer, 0, 7),
                null,
                with(boxScope) { Modifier.align(Alignment.uX) }.size(30.dp).offset(CameraIconOffsetLambda),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            androidx.compose.animation.mZ.gX(composer)
            VerticalSpacer(10, composer, 6)
            composer.startReplaceableGroup(460566624)
            // Throws ClassCastException if the derived avatar state does not hold a Boolean.
            val avatarReviewing = avatarInReview.value as Boolean
            val reviewing = ReviewStatus.REVIEWING
            // The in-review tag appears only while the avatar flag is true; the surrounding group
            // keeps this conditional call stable.
            if (avatarReviewing) {
                screen.ReviewTag(null, stringRes(R.string.common_in_review, composer), reviewing, composer, 4480, 1)
            }
            composer.endReplaceableGroup()
            // These ends must balance the starts opened for the column above; adding or removing
            // one without its partner corrupts the composer's group structure.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Voice
            val user = userInfoState.value
            // A null user gives a null voice profile, so the voice row gets null status text and
            // null review status.
            val voiceProfile: MediaProfile? = user?.voiceProfile
            composer.startReplaceableGroup(460567018)
            // The title is built inside its own replaceable group because stringRes is a
            // composable call.
            val voiceTitleBuilder = AnnotatedString.Builder()
            voiceTitleBuilder.append(stringRes(R.string.user_profile_edit_categoty_voice, composer))
            val voiceTitle = voiceTitleBuilder.toAnnotatedString()
            composer.endReplaceableGroup()
            val voiceStatusText = voiceProfile?.statusText
            val voiceReviewStatus = voiceProfile?.reviewStatus
            EditProfileActivity.EditItem(
                screen,
                voiceTitle,
                voiceStatusText,
                voiceReviewStatus,
                null,
                ComposableLambdaKt.dA(composer, -1860228105, VoiceItemContent(voiceProfile, screen)),
                composer,
                289792,
                0
            )

            // Photos
            val photosInReview = SnapshotStateKt.aix(screen.albumViewModel.photosInReview, composer)
            val photoCountArgs = arrayOfNulls<Any>(2)
            val photos = SnapshotStateKt.aix(screen.albumViewModel.photos, composer).value as List<*>?
            photoCountArgs[0] = photos?.size ?: 0
            // The two format arguments are the photo count (0 when the list is null) and 6; for
            // example, three photos give [3, 6].
            photoCountArgs[1] = 6
            val photoTitle = EditProfileActivity.requiredTitle(
                screen,
                formattedStringRes(R.string.user_profile_edit_categoty_photo, photoCountArgs, composer),
                composer
            )
            // The photo tips string is formatted with the single argument 3.
            val photoTips = formattedStringRes(R.string.user_profile_edit_photo_tips, arrayOf<Any?>(3), composer)
            // Review status and status text both follow the same photosInReview flag: REVIEWING
            // plus the in-review text when true, both null when false.
            val photoReviewStatus = if (photosInReview.value as Boolean) reviewing else null
            composer.startReplaceableGroup(460583834)
            // The group wraps the conditional stringRes call so the composition structure stays
            // stable whether or not the text is shown.
            val photoStatusText = if (photosInReview.value as Boolean) {
                stringRes(R.string.common_in_review, composer)
            } else {
                null
            }
            composer.endReplaceableGroup()
            // Only the photo row among the first three passes tips, built from the formatted photo
            // tips above.
            EditProfileActivity.EditItem(
                screen,
                photoTitle,
                photoStatusText,
                photoReviewStatus,
                photoTips,
                ComposableLambdaKt.dA(composer, -1137157280, PhotoItemContent(photosInReview, screen)),
                composer,
                286720,
                0
            )

            // Personal video
            composer.startReplaceableGroup(460585452)
            // The video row exists only while the feature is enabled; the group around it keeps
            // the slot table consistent when that flag changes between compositions.
            if (BusinessUtils.isVideoProfileEnabled()) {
                val videoProfileState = SnapshotStateKt.aix(screen.videoProfileViewModel.videoProfile, composer)
                val videoTitle = EditProfileActivity.requiredTitle(
                    screen,
                    stringRes(R.string.user_profile_edit_personal_video, composer),
                    composer
                )
                // A null video profile gives null status text and null review status.
                val videoStatusText = (videoProfileState.value as MediaProfile?)?.statusText
                val videoProfile = videoProfileState.value as MediaProfile?
                EditProfileActivity.EditItem(
                    screen,
                    videoTitle,
                    videoStatusText,
                    videoProfile?.reviewStatus,
                    stringRes(R.string.user_profile_edit_personal_video_tips, composer),
                    ComposableLambdaKt.dA(composer, -872240964, VideoItemContent(videoProfileState, screen)),
                    composer,
                    286720,
                    0
                )
            }
            composer.endReplaceableGroup()

            // Name
            val nameKeyUser = userInfoState.value
            // Unlike the avatar, the name state is keyed on userInfoState.value directly; a new
            // user object rebuilds the derived state.
            composer.startReplaceableGroup(1157296644)
            val nameKeyChanged = composer.changed(nameKeyUser)
            var nameSlot = composer.rememberedValue()
            if (nameKeyChanged || nameSlot === empty) {
                nameSlot = derivedStateOf(NameInReviewCalculation(userInfoState))
                composer.updateRememberedValue(nameSlot)
            }
            composer.endReplaceableGroup()
            val nameInReview = nameSlot as State<*>
            // The name title goes through requiredTitle, as do photos, video and guild id; voice,
            // about me and interests use a plain AnnotatedString.
            val nameTitle = EditProfileActivity.requiredTitle(screen, stringRes(R.string.common_my_name, composer), composer)
            // The name flag sets both REVIEWING and the in-review text, or leaves both null when
            // false.
            val nameReviewStatus = if (nameInReview.value as Boolean) reviewing else null
            composer.startReplaceableGroup(460588509)
            val nameStatusText = if (nameInReview.value as Boolean) {
                stringRes(R.string.common_in_review, composer)
            } else {
                null
            }
            composer.endReplaceableGroup()
            EditProfileActivity.EditItem(
                screen,
                nameTitle,
                nameStatusText,
                nameReviewStatus,
                null,
                ComposableLambdaKt.dA(composer, -236089345, NameItemContent(nameInReview, screen)),
                composer,
                286720,
                8
            )

            // About me
            val aboutMeKeyUser = userInfoState.value
            composer.startReplaceableGroup(1157296644)
            val aboutMeKeyChanged = composer.changed(aboutMeKeyUser)
            var aboutMeSlot = composer.rememberedValue()
            if (aboutMeKeyChanged || aboutMeSlot === empty) {
                // Rebuilt only when the user value changes or on first composition, the same rule
                // as the name state.
                aboutMeSlot = derivedStateOf(AboutMeInReviewCalculation(userInfoState))
                composer.updateRememberedValue(aboutMeSlot)
            }
            composer.endReplaceableGroup()
            val aboutMeInReview = aboutMeSlot as State<*>
            composer.startReplaceableGroup(460589473)
            val aboutMeTitleBuilder = AnnotatedString.Builder()
            aboutMeTitleBuilder.append(stringRes(R.string.common_about_me, composer))
            val aboutMeTitle = aboutMeTitleBuilder.toAnnotatedString()
            composer.endReplaceableGroup()
            // When the about-me flag is true, the row shows REVIEWING and the in-review text; when
            // false, both stay null.
            val aboutMeReviewStatus = if (aboutMeInReview.value as Boolean) reviewing else null
            composer.startReplaceableGroup(460589668)
            val aboutMeStatusText = if (aboutMeInReview.value as Boolean) {
                stringRes(R.string.common_in_review, composer)
            } else {
                null
            }
            composer.endReplaceableGroup()
            EditProfileActivity.EditItem(
                screen,
                aboutMeTitle,
                aboutMeStatusText,
                aboutMeReviewStatus,
                null,
                ComposableLambdaKt.dA(composer, 664978590, AboutMeItemContent(aboutMeInReview, screen)),
                composer,
                286720,
                8
            )

            // Interests
            composer.startReplaceableGroup(460590526)
            val interestsTitleBuilder = AnnotatedString.Builder()
            interestsTitleBuilder.append(stringRes(R.string.common_interests, composer))
            val interestsTitle = interestsTitleBuilder.toAnnotatedString()
            composer.endReplaceableGroup()
            // Interests pass no status text, review status or tips, so that row never shows a
            // review state.
            EditProfileActivity.EditItem(
                screen,
                interestsTitle,
                null,
                null,
                null,
                ComposableLambdaKt.dA(composer, 1566046525, InterestsItemContent(screen)),
                composer,
                286720,
                14
            )

            // Guild id, only while the user has no guild yet
            composer.startReplaceableGroup(460591775)
            // The guild row needs all three: the feature enabled, no guildInfo on the user (a null
            // user counts as none), and the entry not hidden by remote config.
            if (BusinessUtils.isGuildEnabled()) {
                val guildUser = userInfoState.value
                if (guildUser?.guildInfo == null && !RemoteConfigHolder.isGuildEntryHidden()) {
                    // Its value must be a GuildEntryState; its tips become the row's tips, and the
                    // state itself goes to the content lambda.
                    val guildState = SnapshotStateKt.aix(screen.guildViewModel.guildEntryState, composer)
                    EditProfileActivity.EditItem(
                        screen,
                        EditProfileActivity.requiredTitle(
                            screen,
                            stringRes(R.string.user_profile_edit_guild_id, composer),
                            composer
                        ),
                        null,
                        null,
                        (guildState.value as GuildEntryState).tips,
                        ComposableLambdaKt.dA(composer, -869287195, GuildIdItemContent(guildState, screen)),
                        composer,
                        286720,
                        6
                    )
                }
            }
            composer.endReplaceableGroup()
            // A 50 dp spacer ends the column after the last row.
            VerticalSpacer(50, composer, 6)
        }
    }
}
