/*
 * Forwards the intent's picture and video info to face sex verification.
 */
package com.next.feature.anchor.register

internal suspend fun AnchorRegisterViewModel.faceSexVerificationStep(intent: RegisterIntent.SexVerification) {
    faceSexVerification(
        pictureInfo = intent.pictureInfo,
        videoInfo = intent.videoInfo,
    )
}
