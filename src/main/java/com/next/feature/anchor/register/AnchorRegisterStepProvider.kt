package com.next.feature.anchor.register

import kotlinx.coroutines.flow.asStateFlow
import com.next.data.model.user.Gender
import com.next.data.model.user.Role
import kotlinx.coroutines.flow.MutableStateFlow
import app.resources.state.CommonUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * Manages the logic for determining the sequence of registration steps
 * based on user-specific criteria like gender and role
 */
class AnchorRegisterStepProvider {

    // The different steps in the registration flow
    enum class StepId {
        BasicInfo, BindAgency, UploadAvatar, UploadPhoto,
        RealPersonVideoAuth, RoleSelection, GuildApplication
    }

    // Public properties
    val stepsState: MutableStateFlow<List<StepId>>
    val steps: StateFlow<List<StepId>>

    // Restricts step updates to the Agency role
    var agencyOnly = false

    // Basic info step
    val basicSteps = listOf(StepId.BasicInfo)

    // Female-specific steps
    val femaleSteps =
        listOf(
            StepId.BindAgency,
            StepId.UploadAvatar,
            StepId.UploadPhoto,
            StepId.RealPersonVideoAuth
        )

    // Role selection step
    val roleSteps = listOf(StepId.RoleSelection)

    // Male-specific steps
    val maleSteps = listOf(StepId.GuildApplication)

    // Maps each gender to a function from role to its steps
    val stepsByGender: Map<Gender, (Role) -> List<StepId>> =
        mapOf(
            Gender.Female to { _: Role -> femaleSteps },
            Gender.Male to { _: Role -> maleSteps }
        )

    init {
        // The steps start as an empty list until updateSteps or a transform fills them.
        stepsState = CommonUtils.createStateFlow(listOf<StepId>())
        steps = stepsState.asStateFlow()
    } // End init

    /**
     * Updates the current step sequence based on the user's gender and role
     */
    fun updateSteps(gender: Gender, role: Role) {
        // In agency-only mode, only the Agency role updates the steps
        if (agencyOnly && role != Role.Agency)
            // With agencyOnly false by default every role gets through. Once it is set, non-Agency
            // roles leave the steps unchanged.
            return

        // Both gender lambdas ignore the role, so only gender picks the list. A gender missing
        // from the map contributes an empty list. Its steps follow the current ones.
        stepsState.value =
            stepsState.value.plus(stepsByGender[gender]?.invoke(role) ?: listOf())
    } // End updateSteps
}// End AnchorRegisterStepProvider
