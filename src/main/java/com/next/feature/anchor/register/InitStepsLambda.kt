package com.next.feature.anchor.register

import kotlin.jvm.internal.Lambda

/**
 * Lambda for initSteps
 *
 * Replaces the given steps with the provider's basic steps.
 */
internal class InitStepsLambda(
    val provider: AnchorRegisterStepProvider
) : Lambda<List<AnchorRegisterStepProvider.StepId>>(1), (List<AnchorRegisterStepProvider.StepId>) -> List<AnchorRegisterStepProvider.StepId> {
    /**
     * The incoming steps are ignored, so any input, even an empty one, yields just BasicInfo.
     */
    override fun invoke(currentSteps: List<AnchorRegisterStepProvider.StepId>): List<AnchorRegisterStepProvider.StepId> {
        // Supply basic steps to the transform
        return provider.basicSteps
    } // End invoke
}
