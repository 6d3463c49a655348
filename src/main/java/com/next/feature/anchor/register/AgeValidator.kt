package com.next.feature.anchor.register

import app.util2.MiscUtils

internal class AgeValidator(
    private val intent: RegisterIntent,
) : (String) -> String {
    override operator fun invoke(p1: String): String {
        // Throws unless intent is UpdateAge. The age is bounded by 18 and 60 as a number; an empty
        // or non-numeric age counts as 0, so it gives 18.
        return MiscUtils.clampInt(
            (intent as RegisterIntent.UpdateAge).age.toIntOrNull() ?: 0,
            18,
            60,
        ).toString()
    }
}
