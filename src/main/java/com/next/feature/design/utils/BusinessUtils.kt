package com.next.feature.design.utils

import com.next.data.model.user.Gender
import com.next.data.model.user.ReviewStatus
import com.next.data.model.user.Role
import com.next.data.model.user.UserInfo
import com.next.repository.repo.account.AccountCenterHolder
import app.beauty.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import stateext.update
import com.next.repository.repo.config.AppConfigHelper

/**
 * Holds the signed-in user as observable state. Every check below returns false when no user is
 * set.
 */
object BusinessUtils {
    val storageKey = "cx"
    val cache = mutableMapOf<Any?, Any?>()

    val currentUser: MutableState<UserInfo?> = mutableStateOf(null)

    init {
        // Account updates arrive on Dispatchers.Default. Logout resets the user to null, so all
        // checks fall back to false.
        val pScope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())
        AccountCenterHolder.accountCenter.apply {
            onUserUpdate(pScope) { user ->
                currentUser.update { user }
            }
            onLogout(pScope) { currentUser.update { null } }
        }
    }


    fun isAgencyOrBd(): Boolean {
        return listOf(Role.Agency, Role.BD).contains(currentUser.value?.role)
    }

    fun isFirstOrFourthType(): Boolean {
        val isFirst = listOf(1, 4).contains(1)
        return isFirst
    }

    /** The host-app flavour: this build is flavour type 1, as isFirstOrFourthType reads. */
    fun isAnchorVersion(): Boolean = isFirstOrFourthType()

    /** Review mode: the "rw_v" switch of the app config (AppConfigHelper.isRwEnabled). */
    fun isReviewMode(): Boolean = AppConfigHelper.isRwEnabled()

    /** The business features (deferred links, work-mode and greeting windows) follow the build flavour. */
    fun isBusinessEnabled(): Boolean = isFirstOrFourthType()

    /** What the activation SDK asks whether the business features are on. */
    val businessProvider: () -> Boolean = { isBusinessEnabled() }

    /** The profile review is re-checked on each user update in the business flavour. */
    fun isUserCheckEnabled(): Boolean = isFirstOrFourthType()

    /** The profile editor's personal video item follows the build flavour, as the other business features do. */
    fun isVideoProfileEnabled(): Boolean = isFirstOrFourthType()

    fun isReviewApproved(): Boolean = currentUser.value?.reviewStatus == ReviewStatus.APPROVED

    fun isAnchor(): Boolean = currentUser.value?.role == Role.Anchor

    /** An anchor the platform has activated. */
    fun isOfficialAnchor(): Boolean = isActivated()

    fun isAgency(): Boolean = currentUser.value?.role == Role.Agency

    /** The receiving side of gifts (a female account): gift panels show a gift's value and no send button. */
    fun isGiftValueMode(): Boolean = isFemale()

    /** Chat messages cost the receiving side (a female account) nothing. */
    fun isChatFree(): Boolean = isFemale()

    /** Translating messages costs the receiving side (a female account) nothing. */
    fun isTranslateFree(): Boolean = isFemale()

    /** Both refresh currentUser from the account centre before a role check. */
    fun syncAnchorState() {
        currentUser.value = AccountCenterHolder.accountCenter.getUserInfo()
    }

    fun syncAgencyState() = syncAnchorState()

    fun isCertified(): Boolean {
        return currentUser.value?.isChargeUser == true
    }

    //是女性
    fun isFemale(): Boolean {
        return currentUser.value?.gender == Gender.Female
    }
    //是男性
    fun isMale(): Boolean {
        return currentUser.value?.gender == Gender.Male
    }

    fun isActivated(): Boolean {
        return currentUser.value?.isFemaleAnchor == true
    }

    fun isOverseasUser(): Boolean {
        val user = currentUser.value
        val country = user?.country
        // A missing user or country counts as level 1, so only an explicit effectiveLevel of 0
        // means overseas.
        val level = if (user != null && country != null) {
            country.level
        } else 1
        return level == 0
    }

    /**
     * With no user, isActivated is false, so this returns false too.
     */
    fun canAccessBusiness(): Boolean =
        isFirstOrFourthType() && isActivated()

    /** The WD feature is on once WdInit has registered its "common_wd" label id in cache (written from FeedbackActivity). */
    fun isWdEnabled(): Boolean = cache["common_wd"] is Int

    /** The label ids in cache, by key: the name FeedbackActivity reads them by. */
    val stringIds: Map<Any?, Int>
        get() = cache.filterValues { it is Int }.mapValues { it.value as Int }
}
