/*
 * Casts the intent to UploadVerificationVideo, which throws for other intents, then uploads with
 * null.
 */
package com.next.feature.anchor.register

internal suspend fun AnchorRegisterViewModel.uploadVerificationVideoStep(intent: RegisterIntent) {
    intent as RegisterIntent.UploadVerificationVideo
    uploadVerificationVideo(null)
}
